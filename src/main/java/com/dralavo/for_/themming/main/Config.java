/*
 * Tells whether the app currently runs in night mode.
 */
package com.dralavo.for_.themming.main;

import android.content.res.Configuration;

import com.dralavo.for_.utils.Tools;

public class Config {

    public static boolean isNightMode() {
        // The mask keeps only the night bits of uiMode; both NIGHT_NO and NIGHT_UNDEFINED give
        // false.
        return (Tools.getContext().getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
