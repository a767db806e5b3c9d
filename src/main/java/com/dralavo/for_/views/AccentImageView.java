package com.dralavo.for_.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.dralavo.for_.utils.ColorManager;

/**
 * Image tinted with the accent colour.
 */
public class AccentImageView extends ImageView {
    /**
     * An ImageView tinted with the accent colour. Each of the three constructors calls tint, so
     * every way of creating the view applies it. The colour is read once, so a later change in
     * settings shows only in views created after it.
     */
    public AccentImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tint();
    }

    public AccentImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tint();
    }

    public AccentImageView(Context context) {
        super(context);
        tint();
    }

    private void tint() {
        // The single-colour form of setColorFilter blends with SRC_ATOP, so only the image's
        // opaque pixels take the accent.
        setColorFilter(ColorManager.getAccentColor());
    }
}
