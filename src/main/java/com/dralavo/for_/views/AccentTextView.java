/*
 * Label built on SettingLabel that always uses the accent color. Because init runs after the
 * superclass constructor, it overrides any color that SettingLabel set for a 'cat' tag.
 */
package com.dralavo.for_.views;

import android.content.Context;
import android.util.AttributeSet;

import com.dralavo.for_.utils.ColorManager;

public class AccentTextView extends SettingLabel {


    public AccentTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public AccentTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AccentTextView(Context context) {
        super(context);
        init();
    }

    public void init() {
        setTextColor(ColorManager.getAccentColor());
    }
}
