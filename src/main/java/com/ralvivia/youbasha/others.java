package com.ralvivia.youbasha;

import android.graphics.Color;

import com.dralavo.for_.utils.Prefs;

/**
 * Colours set in the settings (the app's default preferences).
 */
public class others {

    /**
     * def is returned while key has no stored colour.
     */
    public static int getColor(String key, int def) {
        return Prefs.getInt(key, def);
    }

    /**
     * Black (-16777216) when the colour is unset.
     */
    public static int getColor(String key) {
        return getColor(key, Color.BLACK);
    }
}
