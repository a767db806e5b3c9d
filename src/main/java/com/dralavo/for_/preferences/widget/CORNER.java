package com.dralavo.for_.preferences.widget;

/**
 * Corner names, appended to a preference key (for example "delta_fab_roundedTL").
 */
public enum CORNER {
    /**
     * Clockwise from the top left, so the ordinals 0..3 match RoundedBackground's
     * LEFT_TOP..LEFT_BOTTOM.
     */
    TL, TR, BR, BL
}
