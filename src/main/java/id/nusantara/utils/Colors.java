package id.nusantara.utils;

import android.graphics.Color;

import com.dralavo.for_.utils.ColorManager;
import com.dralavo.for_.utils.Prefs;

/**
 * Toolbar colours: the ones set in the settings, else the defaults.
 */
public class Colors {

	/** The primary colour, the toolbar's background. */
	public static int setWarnaPrimer() {
		// While unset, this falls back to ColorManager's primary colour, which is read on every
		// call.
		return Prefs.getInt("delta_primary_color_key", ColorManager.getPrimaryColor());
	}

	/** The colour of the toolbar's title and icons. */
	public static int getActionBarTitleColor() {
		return Prefs.getInt("delta_actionbar_title_color_key", Color.WHITE);
	}
}
