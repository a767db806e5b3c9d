/*
 * Resolves resources by name and type through CashCubanoModSoon.getResID, always against the
 * context yo.getCtx returns. Also builds the suffixed flag keys used with preferences, converts dp
 * to pixels and shows short toasts.
 */
package com.dralavo.for_.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.dralavo.CashCubanoModSoon;
import com.ralvivia.yo.yo;

public class Tools {

	public static Context getContext() {
		return yo.getCtx();
	}

	public static int intAttr(String name) {
		return CashCubanoModSoon.getResID(name, "attr");
	}

	public static int intId(String name) {
		return CashCubanoModSoon.getResID(name, "id");
	}

	public static int intDrawable(String name) {
		return CashCubanoModSoon.getResID(name, "drawable");
	}

	public static int intString(String name) {
		return CashCubanoModSoon.getResID(name, "string");
	}

	/**
	 * The name is resolved to a drawable id first, then loaded.
	 */
	public static Drawable getDrawable(String name) {
		return ContextCompat.getDrawable(getContext(), intDrawable(name));
	}

	public static String getString(String name) {
		return getContext().getString(intString(name));
	}

	/**
	 * The key of the flag that says a custom value is set under key.
	 */
	public static String CHECK(String key) {
		// For example "delta_fab" gives "delta_fab_check".
		return key + "_check";
	}

	/**
	 * The key of the flag that says the colour under key is a gradient.
	 */
	public static String ISGRADIENT(String key) {
		// For example "delta_fab" gives "delta_fab_gradient".
		return key + "_gradient";
	}

	public static int dpToPx(float dp) {
		return dpToPx(getContext(), dp);
	}

	public static int dpToPx(Context context, float dp) {
		// Rounds to the nearest pixel: 10 dp at density 2.75 is 27.5, which becomes 28.
		return Math.round(dp * context.getResources().getDisplayMetrics().density);
	}

	public static void showToast(String text) {
		Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
	}
}
