/*
 * Plain view whose background is filled with the accent color. Every constructor calls init, so
 * views built from XML or from code are both painted, and the color is read once when the view is
 * built.
 */
package com.dralavo.for_.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.dralavo.for_.utils.ColorManager;

public class AccentView extends View {
    public AccentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public AccentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AccentView(Context context) {
        super(context);
        init();
    }

    private void init() {
        setBackgroundColor(ColorManager.getAccentColor());
    }
}
