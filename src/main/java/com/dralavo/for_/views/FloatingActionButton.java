/*
 * Floating button built as a RoundedFrame that holds one centered icon. Construction adds the icon
 * view, applies per-corner radii, then colors, border and elevation from preferences, and last
 * reads an optional imageIcon drawable from XML attributes. Public setters later change the icon,
 * its tint and rotation, the corner radii and the background, and most of them call invalidate.
 * The icon setters do nothing until init has created mIcon.
 */
package com.dralavo.for_.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Environment;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dralavo.for_.preferences.widget.CORNER;
import com.dralavo.for_.rounded.RoundedFrame;
import com.dralavo.for_.themming.home.HomeUI;
import com.dralavo.for_.utils.ColorManager;
import com.dralavo.for_.utils.Icons;
import com.dralavo.for_.utils.Path;
import com.dralavo.for_.utils.Prefs;
import com.dralavo.for_.utils.Tools;

import com.squareup.picasso.Picasso;

import java.io.File;

public class FloatingActionButton extends RoundedFrame {

    /**
     * Icon child created in init; the setters check it for null, so calls made before init has run
     * are ignored.
     */
    ImageView mIcon;


    public FloatingActionButton(Context context) {
        super(context);
        init(context, null);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FloatingActionButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        // The icon is fixed at 24dp with 16dp margins on each side, which gives 16 + 24 + 16 =
        // 56dp of content in each direction.
        mIcon = new ImageView(getContext());
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        lp.height = Tools.dpToPx(24.0F);
        lp.width = Tools.dpToPx(24.0F);
        int margin = Tools.dpToPx(16.0F);
        lp.setMargins(margin, margin, margin, margin);
        lp.gravity = Gravity.CENTER;
        mIcon.setLayoutParams(lp);
        addView(mIcon);
        // Corner radii come first, read from delta_fab_rounded plus a corner suffix with 28dp as
        // each default; colors follow in initFab.
        setFloatingCorner("delta_fab_rounded");
        initFab();

        // Attributes are read last, so an XML imageIcon wins. getDrawable returns null when the
        // attribute is absent, which clears the icon. Any exception is only printed, so
        // construction still completes.
        try {
            final TypedArray a = context.obtainStyledAttributes(attrs, DELTAFab);
            final Drawable imageIcon = a.getDrawable(DELTAFab_imageIcon);
            setIconDrawable(imageIcon);

            a.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The background is the ModFabNormalColor gradient when that option is checked, else the
     * accent; the icon tint and the border color and width come from HomeUI.
     */
    public void initFab() {

                setFloatingGradient("ModFabNormalColor", ColorManager.getAccentColor());

                setIconColor(HomeUI.getFloatingIc());
                setStrokeLineColor(HomeUI.getFloatingBorderColor());
                setStrokeLineWidth(HomeUI.getFloatingBorderWidth());

        // setElevation needs API 21; delta_fab_elevation (default true) chooses between a 3dp
        // shadow and none.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (Prefs.getBoolean("delta_fab_elevation", true)) {
                setElevation(Tools.dpToPx(3.0F));
            } else {
                setElevation(Tools.dpToPx(0.0F));
            }
        }
    }

    /**
     * The preference key is key followed by corner, e.g. delta_fab_rounded plus the TL suffix; def
     * is returned when nothing is stored.
     */
    public static int getRoundedCorner(String key, String corner, int def) {
        return Prefs.getInt(key + corner, def);
    }

    /**
     * Attribute array for obtainStyledAttributes, resolved by name when the class loads;
     * DELTAFab_imageIcon must stay the index of imageIcon within it.
     */
    public static final int[] DELTAFab = new int[]{
            Tools.intAttr("imageIcon")
    };

    public static final int DELTAFab_imageIcon = 0;

    public void setIconDrawable(Drawable drawable) {
        if (mIcon != null) {
            mIcon.setImageDrawable(drawable);
            invalidate();
        }
    }

    /**
     * With custom icons on, Picasso loads the file under Path.iconPath in external storage, named
     * icon plus Icons.fileType, asynchronously; otherwise a drawable resource of the same name is
     * set at once.
     */
    public void setIcon(String icon) {
        if (mIcon != null) {
                            if (Icons.isCustomIcons()) {
                Picasso.with(getContext())
                        .load(new File(Environment.getExternalStorageDirectory(),
                                Path.iconPath + icon + Icons.fileType))
                        .into(mIcon);
            } else {
                mIcon.setImageResource(Tools.intDrawable(icon));
            }
            invalidate();
        }
    }


    public void setIconColor(int color) {
        if (mIcon != null) {
            mIcon.setColorFilter(color);
        }
    }


    public void setIconResource(int icon_res) {
        if (mIcon != null) {
            mIcon.setImageResource(icon_res);
            invalidate();
        }
    }


    /**
     * Animates to an absolute angle, not by an offset: calling this with 45 twice leaves the icon
     * at 45 degrees.
     */
    public void setIconRotation(float icon_rotation) {
        if (mIcon != null) {
            mIcon.animate().rotation(icon_rotation);
            invalidate();
        }
    }

    /**
     * def is in dp and applies to all four corners.
     */
    public void setCornerRounded(int def) {
        setCornerAll(Tools.dpToPx(def));
        invalidate();
    }

    /**
     * Arguments run clockwise from top-left and are in dp; each corner is converted to pixels on
     * its own, so the order of the setter calls does not matter.
     */
    public void setCornerRounded(int topLeft, int topRight, int bottomRight, int bottomLeft) {
        setCornerLeftBottom(Tools.dpToPx(bottomLeft));
        setCornerLeftTop(Tools.dpToPx(topLeft));
        setCornerRightTop(Tools.dpToPx(topRight));
        setCornerRightBottom(Tools.dpToPx(bottomRight));
        invalidate();
    }


    public void setFloatingBackground(int color) {
        setBackgroundColor(color);
        invalidate();
    }

    public void setFloatingBackground(int start, int secondColor, int orientation) {
        setGradientColors(start, secondColor, orientation);
        invalidate();
    }


    public void setFloatingCorner(String key) {
        setCornerRounded(
                getRoundedCorner(key, CORNER.TL.toString(), 28),
                getRoundedCorner(key, CORNER.TR.toString(), 28),
                getRoundedCorner(key, CORNER.BR.toString(), 28),
                getRoundedCorner(key, CORNER.BL.toString(), 28)
        );
        invalidate();
    }

    /**
     * When the key's gradient option is checked, the start color, second color and orientation all
     * come from ColorManager under that key, with defaultColor as fallback; otherwise the
     * background is a flat accent.
     */
    public void setFloatingGradient(String key, int defaultColor) {
        if (ColorManager.isColorChecked(key)) {
            setFloatingBackground(
                    ColorManager.getStartColor(key, defaultColor),
                    ColorManager.getSecondColor(key, defaultColor),
                    ColorManager.getOrientation(key)
            );
        } else {
            setFloatingBackground(ColorManager.getAccentColor());
        }
    }

}
