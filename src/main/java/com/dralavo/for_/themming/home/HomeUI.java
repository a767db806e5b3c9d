/*
 * Reads the home screen's colours: the card colour from theme resources, and the floating button's
 * icon and border from preferences, with defaults.
 */
package com.dralavo.for_.themming.home;

import android.graphics.Color;

import com.dralavo.for_.utils.ColorManager;
import com.dralavo.for_.utils.Prefs;

/**
 * Home-screen colours: the cards and the floating button.
 */
public class HomeUI {

    public static int getCardHomeColor() {
        return ColorManager.getCardBackground();
    }

    /**
     * White when no icon colour is saved.
     */
    public static int getFloatingIc() {
        return Prefs.getInt("delta_fab_icon_color", Color.WHITE);
    }

    /**
     * Transparent by default, so a border stays invisible until a colour is set.
     */
    public static int getFloatingBorderColor() {
        return Prefs.getInt("delta_fab_border_color", Color.TRANSPARENT);
    }

    /**
     * In pixels; 0 draws no border.
     */
    public static int getFloatingBorderWidth() {
        return Prefs.getInt("delta_fab_border_width", 0);
    }
}
