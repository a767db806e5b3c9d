/*
 * Holds the default shared preferences, fetched once at class load through the context Activity2
 * returns.
 */
package com.MelnoTix.audio;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class Activity6 {
    public static SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(new Activity2().getAppContext());
}
