/*
 * Reads and writes two preference stores. prefs is a static field that must be set before any
 * method that uses it, or those calls throw NullPointerException. The private store is fetched
 * again on each call from yo.getCtx under the name yo.pname. Writes use apply, and
 * getGradientDrawable builds a drawable from the colour keys ColorManager reads.
 */
package com.ralvivia.yo;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.dralavo.CashCubanoModSoon;
import com.dralavo.for_.utils.ColorManager;
import com.dralavo.for_.utils.Tools;

/**
 * The add-on's two stores: prefs, the app's default preferences (the settings screens, shared with
 * Prefs and others), and the private store (yo.pname) for per-chat flags and marks.
 */
public class shp {

    /**
     * Set by yo.setCtx.
     */
    public static SharedPreferences prefs;

    /**
     * Looked up by name on every call, so it needs the context to be set first.
     */
    private static SharedPreferences priv() {
        return yo.getCtx().getSharedPreferences(yo.pname, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean def) {
        return prefs.getBoolean(key, def);
    }

    public static String getPrefString(String key) {
        // A missing key reads as an empty string.
        return getPrefString(key, "");
    }

    public static String getPrefString(String key, String def) {
        return prefs.getString(key, def);
    }

    public static void putString(String key, String value) {
        // apply updates memory at once and writes to disk in the background, reporting no failure.
        prefs.edit().putString(key, value).apply();
    }

    public static boolean getBooleanPriv(String key) {
        return getBooleanPriv(key, false);
    }

    public static boolean getBooleanPriv(String key, boolean def) {
        return priv().getBoolean(key, def);
    }

    public static void setBooleanPriv(String key, boolean value) {
        priv().edit().putBoolean(key, value).apply();
    }

    public static String getStringPriv(String key) {
        return priv().getString(key, "");
    }

    public static void setStringPriv(String key, String value) {
        priv().edit().putString(key, value).apply();
    }

    public static boolean getIsGradiet(String key) {
        // Key "home", for example, reads the flag "home_gradient".
        return prefs.getBoolean(Tools.ISGRADIENT(key), false);
    }

    /**
     * The gradient set under key: its two colours and orientation (ColorManager's keys).
     */
    public static Drawable getGradientDrawable(String key) {
        // The card colour is the fallback for both ends, so an unset key gives a flat
        // card-coloured fill.
        int def = ColorManager.getCardBackground();
        // Key "home" reads "home", "home_second" and "home_orientation", whose default index is 0.
        return new GradientDrawable(CashCubanoModSoon.getOrientation(ColorManager.getOrientation(key)),
                new int[]{ColorManager.getStartColor(key, def), ColorManager.getSecondColor(key, def)});
    }
}
