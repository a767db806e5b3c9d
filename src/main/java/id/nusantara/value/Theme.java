package id.nusantara.value;

import android.app.Activity;

public class Theme {

	/**
	 * The home theme has no action bar of its own: the home screens set their toolbar as one.
	 */
	public static void setHomeTheme(Activity activity) {
		// For the theme to take effect, call this before setContentView.
		activity.setTheme(activity.getResources().getIdentifier("DeltaHomeTheme", "style", activity.getPackageName()));
	}
}
