/*
 * Label built on SettingLabel that always shows the accent color. Its init runs after the
 * superclass constructor has finished, so the accent replaces any category color that a 'cat' tag
 * applied.
 */
package com.dralavo.for_.views;

import android.content.Context;
import android.util.AttributeSet;

import com.dralavo.for_.utils.ColorManager;

public class AccentHeaderText extends SettingLabel {

    public AccentHeaderText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public AccentHeaderText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AccentHeaderText(Context context) {
        super(context);
        init();
    }

    public void init() {
        setTextColor(ColorManager.getAccentColor());
    }
}
