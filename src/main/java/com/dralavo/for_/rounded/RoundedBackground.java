/*
 * A GradientDrawable that keeps its own copy of the corner radii and stroke settings, because the
 * drawable's setters take all corners or all stroke values at once. The constructor reads the
 * view's attributes, and every setter changes one stored value and then applies the full set
 * again.
 */
package com.dralavo.for_.rounded;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

/**
 * The background of RoundedFrame and RoundedLinear: a rectangle with its own radius at each corner,
 * a solid or two-colour gradient fill and a stroke, plain or dashed. It starts from the
 * RoundableLayout attributes of the view.
 */
class RoundedBackground extends GradientDrawable {

    /**
     * Corner indexes in the order setCornerRadii expects; each corner owns two slots of radii, and
     * setCornerAll loops from LEFT_TOP to LEFT_BOTTOM, so the values must stay 0..3.
     */
    static final int LEFT_TOP = 0;
    static final int RIGHT_TOP = 1;
    static final int RIGHT_BOTTOM = 2;
    static final int LEFT_BOTTOM = 3;

    /**
     * Eight floats, an x and a y radius per corner; setCorner writes both, so corners are always
     * circular.
     */
    private final float[] radii = new float[8];
    /**
     * Kept because setStroke needs all four values, so changing one setter must resend the others.
     */
    private int strokeWidth;
    private int strokeColor;
    private float dashWidth;
    private float dashGap;

    RoundedBackground(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, Styleable.INSTANCE.getRoundableLayout());
        // Each corner falls back to its side, then to cornerAll, then to 0: with cornerAll 8 and
        // cornerLeftSide 4, the left corners get 4 and the right ones 8.
        int all = a.getDimensionPixelSize(Styleable.RoundableLayout_cornerAll, 0);
        int left = a.getDimensionPixelSize(Styleable.RoundableLayout_cornerLeftSide, all);
        int right = a.getDimensionPixelSize(Styleable.RoundableLayout_cornerRightSide, all);
        setCorner(LEFT_TOP, a.getDimensionPixelSize(Styleable.RoundableLayout_cornerLeftTop, left));
        setCorner(RIGHT_TOP, a.getDimensionPixelSize(Styleable.RoundableLayout_cornerRightTop, right));
        setCorner(RIGHT_BOTTOM, a.getDimensionPixelSize(Styleable.RoundableLayout_cornerRightBottom, right));
        setCorner(LEFT_BOTTOM, a.getDimensionPixelSize(Styleable.RoundableLayout_cornerLeftBottom, left));
        setColor(a.getColor(Styleable.RoundableLayout_backgroundColor, Color.TRANSPARENT));
        strokeWidth = a.getDimensionPixelSize(Styleable.RoundableLayout_strokeLineWidth, 0);
        strokeColor = a.getColor(Styleable.RoundableLayout_strokeLineColor, Color.TRANSPARENT);
        // A dash width of 0 draws a solid stroke.
        dashWidth = a.getDimension(Styleable.RoundableLayout_dashLineWidth, 0);
        dashGap = a.getDimension(Styleable.RoundableLayout_dashLineGap, 0);
        // Recycled only after every value is copied into fields.
        a.recycle();
        setStroke(strokeWidth, strokeColor, dashWidth, dashGap);
    }

    void setCorner(int corner, int radius) {
        // RIGHT_BOTTOM (2), for example, writes radii[4] and radii[5].
        radii[2 * corner] = radius;
        radii[2 * corner + 1] = radius;
        // A fresh copy goes out on each call, so the drawable never holds the array this class
        // keeps writing to.
        setCornerRadii(radii.clone());
    }

    void setCornerAll(int radius) {
        for (int corner = LEFT_TOP; corner <= LEFT_BOTTOM; corner++) {
            setCorner(corner, radius);
        }
    }

    /**
     * orientation is 0..7, in the order of GradientDrawable.Orientation.
     */
    void setGradient(int start, int end, int orientation) {
        // An index outside 0..7 throws ArrayIndexOutOfBoundsException; 0 is TOP_BOTTOM and 6 is
        // LEFT_RIGHT.
        setOrientation(Orientation.values()[orientation]);
        setColors(new int[]{start, end});
    }

    /**
     * The width and dash settings stay as they are; only the colour changes.
     */
    void setStrokeColor(int color) {
        strokeColor = color;
        setStroke(strokeWidth, strokeColor, dashWidth, dashGap);
    }

    void setStrokeWidth(int width) {
        strokeWidth = width;
        setStroke(strokeWidth, strokeColor, dashWidth, dashGap);
    }
}
