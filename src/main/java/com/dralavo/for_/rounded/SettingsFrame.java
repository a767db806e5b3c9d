/*
 * Rounded frame that takes its background color from SettingsRounded.getSettingBackground. Its
 * corner radius comes from the first attribute of the DELTARounded styleable and defaults to 0
 * when the attribute is absent.
 */
package com.dralavo.for_.rounded;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public class SettingsFrame extends RoundedFrame {
    public SettingsFrame(Context context) {
        super(context);
        // Code-created frames pass null attributes, so the styled lookup finds nothing and all
        // corners get radius 0.
        init(context, null);
    }

    public SettingsFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SettingsFrame(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public void init(Context context, AttributeSet attrs) {
        setBackgroundColor(SettingsRounded.getSettingBackground());
        // On any exception the trace is printed and the frame keeps its background with corners
        // left as they were.
        try {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, com.dralavo.for_.utils.Styleable.DELTARounded);
            setCornerAll(typedArray.getDimensionPixelSize(0, 0));
            // Recycling returns the TypedArray for reuse and is skipped if an earlier call throws.
            typedArray.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
