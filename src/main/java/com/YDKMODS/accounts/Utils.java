package com.YDKMODS.accounts;

import android.content.Context;

public class Utils {

    /**
     * The app's private data folder, which holds the saved accounts.
     */
    public static String getApplicationPath(Context context) {
        // Private to this app and removed with it when it is uninstalled.
        return context.getApplicationInfo().dataDir;
    }
}
