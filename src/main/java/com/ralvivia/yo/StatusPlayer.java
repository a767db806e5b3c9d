package com.ralvivia.yo;

import X.StatusPage;

/**
 * The host's status viewer as the add-on sees it: the viewer sets mode and current as it shows a
 * status (mode 1 offers the translate item), and reads paused.
 */
public class StatusPlayer {

    public static int mode;
    /**
     * null until the viewer first sets it.
     */
    public static StatusPage current;
    public static boolean paused;

    public static int getMode() {
        return mode;
    }

    public static StatusPage getCurrent() {
        return current;
    }

    /**
     * Only sets the flag; nothing here clears it.
     */
    public static void pause() {
        paused = true;
    }
}
