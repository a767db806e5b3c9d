/*
 * Passes through to Theme.setHomeTheme, so both apply the same style.
 */
package id.nusantara.utils;

import android.app.Activity;

import id.nusantara.value.Theme;

public class Themes {

	public static void setHomeTheme(Activity activity) {
		Theme.setHomeTheme(activity);
	}
}
