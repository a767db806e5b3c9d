package com.ralvivia.yo;

import android.content.Context;

public class yo {

    private static Context ctx;

    public static void setCtx(Context context) {
        ctx = context;
    }

    public static Context getCtx() {
        return ctx;
    }

    public static int getID(String name, String type) {
        return ctx.getResources().getIdentifier(name, type, ctx.getPackageName());
    }
}
