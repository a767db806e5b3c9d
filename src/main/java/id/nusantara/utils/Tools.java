package id.nusantara.utils;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dralavo.CashCubanoModSoon;

/**
 * Resources by name and small UI helpers of the home screens; the shared ones are those of
 * com.dralavo.for_.utils.Tools.
 */
public class Tools {

	public static int intId(String name) {
		return com.dralavo.for_.utils.Tools.intId(name);
	}

	public static int intLayout(String name) {
		return CashCubanoModSoon.getResID(name, "layout");
	}

	public static void showToast(String text) {
		com.dralavo.for_.utils.Tools.showToast(text);
	}

	public static int dpToPx(int dp) {
		return com.dralavo.for_.utils.Tools.dpToPx(dp);
	}

	/**
	 * The named drawable, tinted with color; the resource's own drawable is left untouched.
	 */
	public static Drawable colorDrawable(String name, int color, PorterDuff.Mode mode) {
		// Without mutate, the tint would reach every drawable that shares this resource's state.
		Drawable drawable = com.dralavo.for_.utils.Tools.getDrawable(name).mutate();
		drawable.setColorFilter(color, mode);
		return drawable;
	}

	public static void addFragment(FragmentActivity activity, Fragment fragment, int containerId) {
		// commit only schedules the transaction, so the fragment is not yet added when this
		// returns. Committing after the activity's state is saved throws.
		activity.getSupportFragmentManager().beginTransaction().add(containerId, fragment).commit();
	}
}
