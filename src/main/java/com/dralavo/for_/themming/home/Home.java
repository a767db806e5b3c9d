package com.dralavo.for_.themming.home;

import com.dralavo.for_.utils.Prefs;

public class Home {

    /**
     * The iOS home layout, with round camera and new-chat buttons in the header.
     */
    public static boolean isIOS() {
        // Off unless the setting is stored as true.
        return Prefs.getBoolean("delta_home_ios", false);
    }
}
