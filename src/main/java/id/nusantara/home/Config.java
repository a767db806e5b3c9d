package id.nusantara.home;

import com.dralavo.for_.utils.Prefs;

public class Config {

	/** Whether the home screen shows the stories strip; it does unless the setting turns it off. */
	public static boolean isStoriesView() {
		// Header.headerHeight reads this too, so the list offset follows this setting.
		return Prefs.getBoolean("key_stories_view", true);
	}
}
