/*
 * Label that recolors itself only when tagged 'cat', using a category title color backed by a
 * preference.
 */
package com.dralavo.for_.views;

import android.content.Context;
import android.util.AttributeSet;

import com.dralavo.for_.utils.ColorManager;
import com.dralavo.for_.utils.Prefs;
import com.ralvivia.yo.tf;

public class SettingLabel extends tf {
    public SettingLabel(Context context) {
        super(context);
        init(context);
    }

    public SettingLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SettingLabel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Color int stored under key_cat_tc, falling back to the current accent color when nothing is
     * stored.
     */
    public static int getCategoryTitle() {
        return Prefs.getInt("key_cat_tc",
                ColorManager.getAccentColor());
    }

    private void init(Context context) {
        // The tag is read during construction, so only a tag that is already set, such as one from
        // XML, counts; a null, empty or other tag leaves the text color alone.
        if (getTag() != null) {
            String tag = getTag().toString();
            if (!tag.isEmpty()) {
                if (tag.equals("cat")) {
                    setTextColor(getCategoryTitle());
                }
            }
        }
    }
}
