package com.dralavo.for_.rounded;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout drawn on a rounded background: a radius per corner, a solid or gradient colour and a
 * stroke, set from the RoundableLayout attributes and from the setters below (sizes in pixels).
 */
public class RoundedFrame extends FrameLayout {

    private final RoundedBackground background;

    public RoundedFrame(Context context) {
        this(context, null);
    }

    public RoundedFrame(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedFrame(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every constructor ends here, so background is never null once construction is done; it
        // reads the same attrs as the view.
        background = new RoundedBackground(context, attrs);
        setBackground(background);
    }

    /**
     * Fills the rounded background instead of replacing it.
     */
    @Override
    public void setBackgroundColor(int color) {
        // No super call, so the view keeps its RoundedBackground, with its corners and stroke.
        background.setColor(color);
    }

    /**
     * orientation is 0..7, as in RoundedBackground.setGradient.
     */
    public void setGradientColors(int start, int end, int orientation) {
        background.setGradient(start, end, orientation);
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

    public void setStrokeLineColor(int color) {
        background.setStrokeColor(color);
    }

    /**
     * The dash width and gap from the attributes are kept.
     */
    public void setStrokeLineWidth(int width) {
        background.setStrokeWidth(width);
    }
}
