package id.nusantara.value;

import android.content.Context;
import android.content.res.Resources;

import id.nusantara.home.Config;

/**
 * The height of the home header that lies over the top of the list, in dp.
 */
public class Header {

	/** The title row, and the stories strip when it is shown. */
	public static int headerHeight(Context context) {
		// For example, a 56dp title plus a 90dp strip gives 146.
		int height = dimenDp(context, "delta_title_height");
		if (Config.isStoriesView()) {
			height += dimenDp(context, "delta_stories_height");
		}
		return height;
	}

	/** The space between the header and the first row. */
	public static int paddingMain() {
		return 8;
	}

	private static int dimenDp(Context context, String name) {
		Resources resources = context.getResources();
		// An unknown dimen name gives id 0, and getDimension then throws.
		float px = resources.getDimension(resources.getIdentifier(name, "dimen", context.getPackageName()));
		// This turns pixels back into dp, rounded. For example, 168px at density 3.0 gives 56.
		return Math.round(px / resources.getDisplayMetrics().density);
	}
}
