/*
 * Rounded linear layout for settings screens whose background and corners depend on its own view
 * id. The ids top, bottom, single and category get fixed 20dp corners on the matching sides and
 * skip the styled attribute. The category ids use the category color. category_btm and every other
 * id fall through to the DELTARounded radius. The static methods build colors from preferences
 * with fallbacks to ColorManager.
 */
package com.dralavo.for_.rounded;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.dralavo.for_.utils.ColorManager;
import com.dralavo.for_.utils.Prefs;
import com.dralavo.for_.utils.Theme;
import com.dralavo.for_.utils.Tools;

public class SettingsRounded extends RoundedLinear {
    public SettingsRounded(Context context) {
        super(context);
        init(context, null);
    }

    public SettingsRounded(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SettingsRounded(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }
    
    public static int getListAnimation() {
        // Stored as a string with default "10". A non-numeric stored value makes parseInt throw
        // NumberFormatException.
        return Integer.parseInt(Prefs.getString("settings_animation_list", "10"));
    }

    public static int getSettingBackground() {
        // The stored color is used only when the boolean under the Tools.CHECK key is true.
        // Otherwise the card background is used.
        if (Prefs.getBoolean(Tools.CHECK("primary_surface"), false))
            return Prefs.getInt("primary_surface", ColorManager.getCardBackground());
        return ColorManager.getCardBackground();
    }

    public static int getSettingCategoryBackground() {
        // The fallbacks run in order: the stored primary color, then 0 (fully transparent) for a
        // transparent theme, then the setting background passed with alpha value 30.
        if (Prefs.getBoolean(Tools.CHECK("primary"), false))
            return Prefs.getInt("primary", getSettingBackground());
        if (Theme.isTransTheme())
            return 0;
        return ColorManager.getAlphaColor(getSettingBackground(), 30);
    }

    public void init(Context context, AttributeSet attrs) {
        // Converted once per view. For example, 20dp at density 3 gives 60px.
        int corner = Tools.dpToPx(getContext(), 20.0F);
        int settingBackground = getSettingBackground();
        // Computed up front even for ids that never use it.
        int categoryBackground = getSettingCategoryBackground();
        setBackgroundColor(settingBackground);

        // The view constructor has already applied android:id from XML, so inflated views match
        // here. Views built in code have no id and take the attribute path.
        if (getId() == Tools.intId("top")) {
            setCornerLeftTop(corner);
            setCornerRightTop(corner);
            // Returning here skips the styled radius, so these ids keep only the fixed corners.
            return;
        } else if (getId() == Tools.intId("bottom")) {
            setCornerLeftBottom(corner);
            setCornerRightBottom(corner);
            return;
        } else if (getId() == Tools.intId("single")) {
            setCornerAll(corner);
            return;
        } else if (getId() == Tools.intId("category")) {
            setCornerLeftTop(corner);
            setCornerRightTop(corner);
            setBackgroundColor(categoryBackground);
            return;
        } else if (getId() == Tools.intId("category_btm")) {
            // Only the color changes. The view then falls through and takes its corners from the
            // styled attribute like any other id.
            setBackgroundColor(categoryBackground);
        }
        // A failed attribute read is printed and leaves the corners unchanged.
        try {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, com.dralavo.for_.utils.Styleable.DELTARounded);
            setCornerAll(typedArray.getDimensionPixelSize(0, 0));
            typedArray.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
