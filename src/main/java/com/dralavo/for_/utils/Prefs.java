package com.dralavo.for_.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import com.ralvivia.yo.yo;

/**
 * The app's default preferences file, the one store that the add-on's settings are read from.
 */
public class Prefs {

	private static SharedPreferences getPrefs() {
		// Not kept in a field; each call fetches it again.
		return PreferenceManager.getDefaultSharedPreferences(yo.getCtx());
	}

	public static int getInt(String key, int def) {
		return getPrefs().getInt(key, def);
	}

	public static boolean getBoolean(String key) {
		return getBoolean(key, false);
	}

	public static boolean getBoolean(String key, boolean def) {
		return getPrefs().getBoolean(key, def);
	}

	public static String getString(String key, String def) {
		return getPrefs().getString(key, def);
	}

	public static void putInt(String key, int value) {
		// apply writes in the background, but a read made right after already sees the new value.
		getPrefs().edit().putInt(key, value).apply();
	}

	/**
	 * A copy of the stored set, free to change and store again.
	 */
	public static Set<String> getStringSet(String key) {
		// The set that SharedPreferences returns must not be modified, hence the copy.
		return new HashSet<>(getPrefs().getStringSet(key, Collections.<String>emptySet()));
	}

	public static void putStringSet(String key, Set<String> value) {
		getPrefs().edit().putStringSet(key, value).apply();
	}
}
