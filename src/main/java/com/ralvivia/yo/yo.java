package com.ralvivia.yo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.MenuItem;

import com.dralavo.CashCubanoModSoon;
import com.dralavo.for_.themming.main.Config;
import com.dralavo.for_.utils.Prefs;
import com.ralvivia.HomeActivity;
import com.ralvivia.youbasha.ui.lockV2.LockOptions;

import java.util.Set;

public class yo {

    private static Context ctx;

    /**
     * The name of the add-on's own (private) preferences file, beside the app's default one.
     */
    public static String pname = "yo_private";

    private static String curr_sJid;

    /**
     * The home screen, set by the host's HomeActivity when it is created.
     */
    public static HomeActivity Homeac;

    /**
     * Must run before getString or openHiddenChats, which read ctx. It also points shp.prefs at
     * the app's default preferences.
     */
    public static void setCtx(Context context) {
        ctx = context;
        shp.prefs = PreferenceManager.getDefaultSharedPreferences(context);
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
        // ctx need not be an activity, so the new task flag is needed to start one from it.
        ctx.startActivity(new Intent(ctx, HomeActivity.class).putExtra("hidden_chats", true)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static int getID(String name, String type) {
        return CashCubanoModSoon.getResID(name, type);
    }

    public static String getString(String name) {
        // The string is looked up by name, so ctx must already be set.
        return ctx.getString(getID(name, "string"));
    }

    public static boolean isNightModeActive() {
        return Config.isNightMode();
    }

    /**
     * The jid of the chat that is open, set by the host's Conversation when it is created.
     */
    public static String getCurr_sJid() {
        return curr_sJid;
    }

    public static void setCurr_sJid(String jid) {
        curr_sJid = jid;
    }

    /**
     * The jid without its server part ("123@s.example.net" gives "123").
     */
    public static String stripJID(String jid) {
        // Only the first '@' counts. A jid without one comes back whole. jid must not be null.
        int at = jid.indexOf('@');
        return at < 0 ? jid : jid.substring(0, at);
    }

    public static boolean wantsSpecific(String jid) {
        return CashCubanoModSoon.wantsSpecific(jid);
    }

    /**
     * Hides the chat of the lock options: its jid joins the "hidden_chats" set, the chats that
     * the home screen lists when openHiddenChats opens it. The hide item goes with it.
     */
    public static void onHideClick(LockOptions lockOptions, MenuItem menuItem) {
        // The whole set is written back. Hiding a jid that is already in it leaves the set as it
        // was.
        Set<String> hiddenChats = Prefs.getStringSet("hidden_chats");
        hiddenChats.add(lockOptions.jid);
        Prefs.putStringSet("hidden_chats", hiddenChats);
        menuItem.setVisible(false);
    }

    /**
     * The colour of the titles and icons on the home bars.
     */
    public static int mainspagercolor() {
        // Stays white until the setting is stored.
        return Prefs.getInt("mainspagercolor", Color.WHITE);
    }
}
