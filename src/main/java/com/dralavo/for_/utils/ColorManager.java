package com.dralavo.for_.utils;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.dralavo.CashCubanoModSoon;

/**
 * Theme colours: the ones set in the settings, else the defaults in res/values/theme.xml.
 */
public class ColorManager {

	/**
	 * The colour resource of that name.
	 */
	public static int getColor(String name) {
		// The colour resource is looked up by name on every call.
		return ContextCompat.getColor(Tools.getContext(), CashCubanoModSoon.getResID(name, "color"));
	}

	public static int getAccentColor() {
		// A stored accent takes precedence over the resource default.
		return Prefs.getInt("delta_accent_color_key", getColor("delta_accent"));
	}

	public static int getCardBackground() {
		return getColor("delta_card_background");
	}

	/**
	 * The see-through colour of surfaces and borders that are not set.
	 */
	public static int getTransAlpha() {
		return getColor("delta_trans_alpha");
	}

	public static int getPrimaryColor() {
		return getColor("delta_primary");
	}

	public static int getPrimaryTextColor() {
		return getColor("delta_primary_text");
	}

	public static int getDefaultWindowsBackground() {
		return getColor("delta_windows_background");
	}

	/**
	 * See-through with the transparent theme, else the default.
	 */
	public static int getWindowsBackground() {
		// Read on every call, so switching the theme applies to the next lookup.
		return Theme.isTransTheme() ? getTransAlpha() : getDefaultWindowsBackground();
	}

	public static int getBorderColor(String key, int def) {
		return Prefs.getInt(key, def);
	}

	public static int getDialogBackground() {
		return getColor("delta_dialog_background");
	}

	/**
	 * alpha is a percentage of full opacity, 0..100.
	 */
	public static int getAlphaColor(int color, int alpha) {
		// Integer maths, e.g. 50 gives 50 * 255 / 100 = 127 and 100 gives 255; values outside
		// 0..100 leave 0..255 and make setAlphaComponent throw IllegalArgumentException.
		return ColorUtils.setAlphaComponent(color, alpha * 255 / 100);
	}

	/**
	 * alpha is the alpha component itself, 0..255.
	 */
	public static int getAlphaComponent(int color, int alpha) {
		// Outside 0..255 setAlphaComponent throws IllegalArgumentException.
		return ColorUtils.setAlphaComponent(color, alpha);
	}

	/**
	 * A custom colour is set under key (Tools.CHECK), with a second colour for a gradient.
	 */
	public static boolean isColorChecked(String key) {
		return Prefs.getBoolean(Tools.CHECK(key), false);
	}

	public static int getStartColor(String key, int def) {
		return Prefs.getInt(key, def);
	}

	public static int getSecondColor(String key, int def) {
		// Key "x" reads "x_second"; with nothing stored, start and second both fall back to def,
		// giving a flat fill.
		return Prefs.getInt(key + "_second", def);
	}

	/**
	 * 0..7, the order of GradientDrawable.Orientation from TOP_BOTTOM round to TL_BR.
	 */
	public static int getOrientation(String key) {
		// 0, the default, is TOP_BOTTOM.
		return Prefs.getInt(key + "_orientation", 0);
	}
}
