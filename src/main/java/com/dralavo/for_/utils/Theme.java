package com.dralavo.for_.utils;

public class Theme {

	/**
	 * The transparent theme: surfaces are drawn without their own colour.
	 */
	public static boolean isTransTheme() {
		// Off unless the setting is stored as true; it is read on every call.
		return Prefs.getBoolean("delta_trans_theme", false);
	}
}
