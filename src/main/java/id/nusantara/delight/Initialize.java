package id.nusantara.delight;

import android.view.Menu;
import android.view.MenuItem;

import com.ralvivia.R;

import id.nusantara.activities.DelightActivity;

public class Initialize {

	/**
	 * The home options menu: a new chat and the settings, as the home screen's buttons do.
	 */
	public static void setHomeMenu(final DelightActivity activity, Menu menu) {
		// Neither item has an id, so each listener tells its own item apart. Both pass null as the
		// view and return true, so the click counts as handled.
		menu.add(R.string.newchat).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
				@Override
				public boolean onMenuItemClick(MenuItem item) {
					activity.newChat(null);
					return true;
				}
			});
		menu.add(R.string.action_settings).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
				@Override
				public boolean onMenuItemClick(MenuItem item) {
					activity.onSet(null);
					return true;
				}
			});
	}
}
