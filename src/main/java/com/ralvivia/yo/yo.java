package com.ralvivia.yo;

import android.content.Context;
import android.content.Intent;

import com.dralavo.for_.utils.Prefs;
import com.ralvivia.HomeActivity;

public class yo {

    private static Context ctx;

    /**
     * The home screen, set by the host's HomeActivity when it is created.
     */
    public static HomeActivity Homeac;

    public static void setCtx(Context context) {
        ctx = context;
    }

    public static Context getCtx() {
        return ctx;
    }

    public static boolean yoHideSeen() {
        return Prefs.getBoolean("hide_seen", false);
    }

    public static boolean getAirplaneMode() {
        return Prefs.getBoolean("airplane_mode", false);
    }

    /**
     * Opens the home screen on the chats that are hidden from the chat list.
     */
    public static void openHiddenChats() {
        ctx.startActivity(new Intent(ctx, HomeActivity.class).putExtra("hidden_chats", true)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
