package com.dralavo.for_.rounded;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A LinearLayout drawn on a rounded background: a radius per corner, a colour and a stroke, set
 * from the RoundableLayout attributes; corners and colour also from the setters below (pixels).
 */
public class RoundedLinear extends LinearLayout {

    private final RoundedBackground background;

    public RoundedLinear(Context context) {
        this(context, null);
    }

    public RoundedLinear(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedLinear(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every constructor ends here, so background is never null once construction is done.
        background = new RoundedBackground(context, attrs);
        setBackground(background);
    }

    /**
     * Fills the rounded background instead of replacing it.
     */
    @Override
    public void setBackgroundColor(int color) {
        // No super call, so the corners and stroke of the rounded background stay.
        background.setColor(color);
    }

    /**
     * Overrides all four corners, including those set from attributes.
     */
    public void setCornerAll(int radius) {
        background.setCornerAll(radius);
    }

    public void setCornerLeftTop(int radius) {
        background.setCorner(RoundedBackground.LEFT_TOP, radius);
    }

    public void setCornerRightTop(int radius) {
        background.setCorner(RoundedBackground.RIGHT_TOP, radius);
    }

    public void setCornerRightBottom(int radius) {
        background.setCorner(RoundedBackground.RIGHT_BOTTOM, radius);
    }

    public void setCornerLeftBottom(int radius) {
        background.setCorner(RoundedBackground.LEFT_BOTTOM, radius);
    }
}
