/*
 * Lets a list fragment hand its view to the host activity's initScroll. It does nothing when the
 * host is not a BaseActivity or the fragment is not attached.
 */
package id.nusantara.activities;

import X.HostActivity;
import X.ScrollHelper;

import android.view.View;

import androidx.fragment.app.ListFragment;

public class BaseListFragment extends ListFragment {

	public ScrollHelper scrollHelper;

	public void loadScroll(View view) {
		HostActivity activity = (HostActivity) getActivity();
		if (activity instanceof BaseActivity) {
			((BaseActivity) activity).initScroll(view);
		}
	}
}
