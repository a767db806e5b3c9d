/*
 * Holds a static override switch and reads boolean settings from Activity6.settings. Activity3's
 * dialog buttons set overrideMode, and resolveMode applies it.
 */
package com.MelnoTix.audio;

public class Activity4 {
    public static boolean overrideMode;

    public static int resolveMode(int originalMode) {
        // With overrideMode true, resolveMode(3) returns 1. With it false, it returns 3 unchanged.
        return overrideMode ? 1 : originalMode;
    }

    public static boolean isFlagOn() {
        return Activity6.settings.getBoolean(Activity5.decodeString(""), false);
    }

    public static boolean checkFlag(boolean isAudio) {
        if (isAudio) {
            // Only audio cases read the setting, and the result is its inverse. Non-audio cases
            // always give false.
            return !Activity6.settings.getBoolean(Activity5.decodeString(""), false);
        }
        return false;
    }

    public static boolean isOtherFlagOn() {
        return Activity6.settings.getBoolean(Activity5.decodeString(""), true);
    }
}
