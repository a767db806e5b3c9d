/*
 * Checks the corner radii and fill colours that SettingsRounded, SettingsFrame and RoundedFrame
 * give their GradientDrawable backgrounds. SettingsRounded picks its corners from its id name,
 * falling back to the rnd attribute, and takes its fill from the preferences
 * "primary_surface_check", "primary_surface" and "delta_trans_theme". Radii arrays follow
 * GradientDrawable's order of x and y pairs: top-left, top-right, bottom-right, bottom-left.
 */
package com.dralavo.for_.rounded;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.preference.PreferenceManager;
import android.util.AttributeSet;

import com.ralvivia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each view is built from layout attributes, as the host's settings layouts inflate it. */
@RunWith(RobolectricTestRunner.class)
public class RoundedViewsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private static AttributeSet layout(String id) {
        // Every set carries rnd of 12px, read as 12, so a radius of 20 below comes from the id,
        // not the attribute.
        org.robolectric.android.AttributeSetBuilder attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.rnd, "12px");
        // A null id leaves the attribute out, which gives the view no id name.
        if (id != null) attrs.addAttribute(android.R.attr.id, "@id/" + id);
        return attrs.build();
    }

    private static GradientDrawable shape(android.view.View view) {
        return (GradientDrawable) view.getBackground();
    }

    @Test
    public void settingsCardsRoundTheCornersTheirIdNamesAndTakeTheSettingsColours() {
        // apply updates the in-memory preferences at once, so the views built next already see the
        // surface colour.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("primary_surface_check", true)
                .putInt("primary_surface", 0xFF336699).apply();
        SettingsRounded top = new SettingsRounded(context, layout("top"));
        // "top" rounds only the upper two corners, at 20.
        assertArrayEquals(new float[]{20, 20, 20, 20, 0, 0, 0, 0}, shape(top).getCornerRadii(), 0f);
        assertEquals(0xFF336699, shape(top).getColor().getDefaultColor());
        assertArrayEquals(new float[]{0, 0, 0, 0, 20, 20, 20, 20}, shape(new SettingsRounded(context, layout("bottom"))).getCornerRadii(), 0f);
        assertArrayEquals(new float[]{20, 20, 20, 20, 20, 20, 20, 20}, shape(new SettingsRounded(context, layout("single"))).getCornerRadii(), 0f);

        SettingsRounded category = new SettingsRounded(context, layout("category"));
        assertArrayEquals(new float[]{20, 20, 20, 20, 0, 0, 0, 0}, shape(category).getCornerRadii(), 0f);
        // A category keeps the colour's RGB but with alpha 0x4C, 76 of 255 or about 30 percent.
        assertEquals(0x4C336699, shape(category).getColor().getDefaultColor());

        SettingsRounded other = new SettingsRounded(context, layout(null));
        assertArrayEquals(new float[]{12, 12, 12, 12, 12, 12, 12, 12}, shape(other).getCornerRadii(), 0f);
        assertEquals(0xFF336699, shape(other).getColor().getDefaultColor());

        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("delta_trans_theme", true).apply();
        SettingsRounded categoryEnd = new SettingsRounded(context, layout("category_btm"));
        // With the transparent theme on, the category end gets a fully transparent fill and falls
        // back to the rnd radius of 12.
        assertEquals(0, shape(categoryEnd).getColor().getDefaultColor());
        assertArrayEquals(new float[]{12, 12, 12, 12, 12, 12, 12, 12}, shape(categoryEnd).getCornerRadii(), 0f);

        SettingsFrame frame = new SettingsFrame(context, layout(null));
        assertArrayEquals(new float[]{12, 12, 12, 12, 12, 12, 12, 12}, shape(frame).getCornerRadii(), 0f);
        assertEquals(0xFF336699, shape(frame).getColor().getDefaultColor());
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("primary_surface_check", false).apply();
        // With the check off and no attributes, the frame is plain opaque white.
        assertEquals(0xFFFFFFFF, shape(new SettingsFrame(context)).getColor().getDefaultColor());
    }

    @Test
    public void roundableLayoutAttributesSetSidesAndSingleCorners() {
        RoundedFrame frame = new RoundedFrame(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.cornerAll, "4px").addAttribute(R.attr.cornerLeftSide, "6px")
                .addAttribute(R.attr.cornerRightBottom, "9px").addAttribute(R.attr.backgroundColor, "#ff00ff00").build());
        // cornerAll sets 4 everywhere, the left side overrides top-left and bottom-left with 6,
        // and the single corner sets bottom-right to 9, leaving top-right at 4.
        assertArrayEquals(new float[]{6, 6, 4, 4, 9, 9, 6, 6}, shape(frame).getCornerRadii(), 0f);
        assertEquals(0xFF00FF00, shape(frame).getColor().getDefaultColor());
    }
}
