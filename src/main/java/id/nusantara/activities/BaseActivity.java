/*
 * Base screen for the home activities. It applies the home theme, holds the fragments and badge
 * that subclasses fill in, and offers helpers to style the toolbar and to route a list's scrolling
 * back to the activity.
 */
package id.nusantara.activities;

import X.ScrollCallbacks;
import X.WhatsAppActivity;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.appcompat.widget.Toolbar;

import com.ralvivia.CallsFragment;
import com.ralvivia.ConversationsFragment;
import com.ralvivia.observablelistview.ObservableListView;

import id.nusantara.home.FragmentHome;
import id.nusantara.stories.FragmentStories;
import id.nusantara.utils.Colors;
import id.nusantara.utils.Tools;
import id.nusantara.value.Header;
import id.nusantara.value.Theme;
import id.nusantara.views.BadgeTextView;

public abstract class BaseActivity extends WhatsAppActivity {

	public FragmentHome mHomeFragment;
	public CallsFragment mCallsFragment;
	public ConversationsFragment mStockConversation;
	public FragmentStories mStoriesFragment;

	public BadgeTextView mTotalCounter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Runs before super.onCreate, so its changes are in place before the base class's onCreate
		// runs.
		Theme.setHomeTheme(this);
		super.onCreate(savedInstanceState);
	}

	public void initScroll(View view) {
		final ObservableListView listView = (ObservableListView) view.findViewById(android.R.id.list);
		// The cast requires the concrete activity to implement ScrollCallbacks; otherwise this
		// throws.
		listView.setScrollViewCallbacks((ScrollCallbacks) this);
		
		View placeholderView = new View(this);
		// Header height plus main padding, in dp, converted to pixels. A non-selectable blank
		// header of that height pushes the first row down by the same amount.
		int heightDp = Header.headerHeight(this) + Header.paddingMain();
		int height = Tools.dpToPx(heightDp);
		placeholderView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,height));
		listView.addHeaderView(placeholderView, null, false);
	}

	public void setToolbar(Toolbar toolbar) {
		// A null toolbar is ignored, leaving the action bar as it was.
		if (toolbar != null) {
			setActionBarToolbar(toolbar);
			
			toolbar.setBackgroundColor(Colors.setWarnaPrimer());
			toolbar.setTitleTextColor(Colors.getActionBarTitleColor());
			
			toolbar.setNavigationIcon(Tools.colorDrawable("ic_back", Colors.getActionBarTitleColor(), PorterDuff.Mode.SRC_IN));
			toolbar.setOverflowIcon(Tools.colorDrawable("delta_ic_overflow", Colors.getActionBarTitleColor(), PorterDuff.Mode.SRC_IN));
			
			// The navigation icon acts as back.
			toolbar.setNavigationOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						onBackPressed();
					}
				});
		}
	}
}
