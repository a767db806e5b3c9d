package id.nusantara.utils;

import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.dralavo.for_.utils.Prefs;
import com.ralvivia.R;

/**
 * Toolbar colours: the ones set in the settings, else the defaults.
 */
public class Colors {

	/** The primary colour, the toolbar's background. */
	public static int setWarnaPrimer() {
		return Prefs.getInt("delta_primary_color_key", ContextCompat.getColor(com.dralavo.for_.utils.Tools.getContext(), R.color.delta_primary));
	}

	/** The colour of the toolbar's title and icons. */
	public static int getActionBarTitleColor() {
		return Prefs.getInt("delta_actionbar_title_color_key", Color.WHITE);
	}
}
