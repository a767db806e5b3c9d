/*
 * The view is built in code rather than inflated from a layout. It is one centred white label
 * inside a horizontal scroll view, and its height comes from resources.
 */
package id.nusantara.stories;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ralvivia.R;

/**
 * The stories strip of the home header, starting with the user's own status.
 */
public class FragmentStories extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		TextView myStatus = new TextView(getContext());
		myStatus.setText(R.string.jen_smaliz_myupdtsttsz);
		myStatus.setTextColor(Color.WHITE);
		myStatus.setGravity(Gravity.CENTER);
		// This padding is in raw pixels, not dp, so it looks narrower on denser screens.
		myStatus.setPadding(48, 0, 48, 0);
		// This is the same dimen that Header adds to the header height when stories are shown, so
		// the strip fills that space.
		myStatus.setMinHeight(getResources().getDimensionPixelSize(R.dimen.delta_stories_height));
		HorizontalScrollView strip = new HorizontalScrollView(getContext());
		strip.addView(myStatus);
		return strip;
	}
}
