/*
 * Accent-tinted icon whose look comes from preferences read once, at construction. init may draw a
 * translucent accent background, either the squircle drawable or a rounded rectangle, and then
 * tints the icon with the accent. It then hands off to iosIcon, which can replace that background
 * for two specific ids. setCustom lets callers replace the background and the tint later.
 */
package com.dralavo.for_.views;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.dralavo.for_.presenter.HomeListener;
import com.dralavo.for_.themming.home.Home;
import com.dralavo.for_.utils.ColorManager;
import com.dralavo.for_.utils.Prefs;
import com.dralavo.for_.utils.Tools;

public class AccentIconView extends ImageView {
    public AccentIconView(Context context) {
        super(context);
        init();
    }

    public AccentIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public AccentIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Corner radius in dp for the rounded-rectangle background, read from icon_rounded_key with a
     * default of 8; init converts it to pixels.
     */
    public static int getIconRounded() {
        return Prefs.getInt("icon_rounded_key", 8);
    }

    public static boolean isBackground() {
        return Prefs.getBoolean("icon_bg_key", true);
    }

    public static boolean isSquircle() {
        return Prefs.getBoolean("key_squircle_bg", false);
    }

    private void init() {
        // With icon_bg_key off, the view keeps whatever background it already had, and only the
        // accent tint below is applied.
        if (AccentIconView.isBackground()) {
            int color = ColorManager.getAlphaComponent(ColorManager.getAccentColor(), 50);
            Drawable background = Tools.getDrawable("cubanomodsircle");
            background.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            // The tinted squircle is kept only when key_squircle_bg is true; otherwise a
            // GradientDrawable in the same translucent color takes its place.
            if (!AccentIconView.isSquircle()) {
                // Plain rounded rectangle instead of the squircle shape
                GradientDrawable gradient = new GradientDrawable();
                gradient.setCornerRadius(Tools.dpToPx(getIconRounded()));
                gradient.setColor(color);
                background = gradient;
            }
            setBackground(background);
        }
        setColorFilter(ColorManager.getAccentColor());
        iosIcon();
    }

    /**
     * roundedCorner goes straight to setCornerRadius, so it is in pixels, unlike init, which
     * converts dp; the background gets the same alpha 50 as in init.
     */
    public void setCustom(int roundedCorner, int color, int iconColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(roundedCorner);
        drawable.setColor(ColorManager.getAlphaComponent(color, 50));
        setBackground(drawable);
        setColorFilter(iconColor);
    }

    private void iosIcon() {
        // Runs after init's styling. For idCamera and idText under the iOS home style, a fully
        // rounded pill replaces init's background, and taps go to a HomeListener keyed by the id's
        // resource entry name.
        if (Home.isIOS() && (getId() == Tools.intId("idCamera") ||
                getId() == Tools.intId("idText"))) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(Tools.dpToPx(100.0F));
            drawable.setColor(ColorManager.getAlphaColor(ColorManager.getDialogBackground(), 30));
            setBackground(drawable);
            setColorFilter(ColorManager.getAccentColor());
            setOnClickListener(new HomeListener(getResources().getResourceEntryName(getId())));
            setVisibility(VISIBLE);
        }
    }
}
