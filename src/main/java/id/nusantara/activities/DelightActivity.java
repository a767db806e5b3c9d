/*
 * Home screen that pages between the home and calls fragments, with a title that follows the
 * current page. It also adds optional stories and a conversations fragment to their own
 * containers. Scroll events from the lists move the status container, and results from the
 * preferences screen can recreate or restart the app. onCreate must run first, because it finds
 * the views and creates the fragments that the other handlers use.
 */
package id.nusantara.activities;

import X.PageChangeListener;
import X.PageItem;
import X.ScrollCallbacks;
import X.ScrollSource;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.eftimoff.Pager;
import com.ralvivia.CallsFragment;
import com.ralvivia.ConversationsFragment;
import com.ralvivia.Settings;

import id.nusantara.delight.Initialize;
import id.nusantara.home.AdapterPager;
import id.nusantara.home.Config;
import id.nusantara.home.FragmentHome;
import id.nusantara.stories.FragmentStories;
import id.nusantara.utils.Actions;
import id.nusantara.utils.Tools;
import id.nusantara.views.BadgeTextView;
import id.nusantara.views.HomeViewPager;

public class DelightActivity extends BaseActivity implements ScrollCallbacks {

	public HomeViewPager mViewPager;

	public TextView mTitleChats;
	public View mStatusContainer;

	private void initPager() {
		mHomeFragment = new FragmentHome();
		mCallsFragment = new CallsFragment();

		AdapterPager adapterPager = new AdapterPager(getFragmentManagerCompat());
		adapterPager.addFrag(mHomeFragment);
		adapterPager.addFrag(mCallsFragment);

		mViewPager.setAdapter(adapterPager);
		Pager.setTransformerPager(mViewPager);
		// Page 0 is the home fragment and page 1 the calls fragment, matching the order they were
		// added, so the title tracks that order.
		mViewPager.setOnPageChangeListener(new PageChangeListener() {

				@Override
				public void onPageScrollStateChanged(int state) {}

				@Override
				public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

				@Override
				public void onPageSelected(int position) {
					if (position == 0) {
						mTitleChats.setText("Chats");
					} else if (position == 1) {
						mTitleChats.setText("Calls");
					}
				}
			});
		// The limit equals the page count, 2 here, so both pages stay loaded while switching.
		mViewPager.setOffscreenPageLimit(adapterPager.getCount());
	}

	@Override
	public void onScrollStopped(ScrollSource scrollSource) {
		
	}

	@Override
	public void onDownMotionEvent() {
		
	}

	@Override
	public void onScrollChanged(ScrollSource scrollSource, int scrollY, boolean firstScroll, boolean dragging) {
		// Moves the container up at half the scroll speed: scrollY 200 gives a translation of
		// -100.
		mStatusContainer.setTranslationY(-scrollY / 2.0F);
	}

	@Override
	public void onPageItemSelected(PageItem pageItem) {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(Tools.intLayout("delta_activity_home"));

		mViewPager = (HomeViewPager) findViewById(Tools.intId("mViewPager"));
		mStatusContainer = findViewById(Tools.intId("mStatusContainer"));
		mTitleChats = (TextView) findViewById(Tools.intId("mTitleChats"));
		mTotalCounter = (BadgeTextView) findViewById(Tools.intId("mTotalCounter"));

		// Stories are added only when enabled; otherwise mStoriesFragment stays null.
		if (Config.isStoriesView()) {
			mStoriesFragment = new FragmentStories();
			Tools.addFragment(this, mStoriesFragment, Tools.intId("mStoriesFragment"));
		}

		initPager();
		showStockConversation();

		final Toolbar toolbar = (Toolbar)findViewById(Tools.intId("mToolbar"));
		setActionBarToolbar(toolbar);
		// The toolbar backs the action bar but stays hidden; INVISIBLE keeps its layout space.
		toolbar.setVisibility(View.INVISIBLE);
	}

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		// Handles the result before passing it on to the base class.
		onResult(requestCode, resultCode, data);
		super.onActivityResult(requestCode, resultCode, data);}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Fills the menu before the base class's handler runs.
		Initialize.setHomeMenu(this, menu);
		return super.onCreateOptionsMenu(menu);
	}

	public void onSet(View view) {
		Actions.startActivity(this, Settings.class);
	}

	public void newChat(View view) {
		// Relies on the fragment created in onCreate by showStockConversation.
		mStockConversation.startNewChat();
	}

	private void onResult(int requestCode, int resultCode, Intent data) {
		try {
			// Only OK results of the REFRESH request count. A null data intent throws inside the
			// try and is printed.
			if (requestCode == PreferenceActivity.REFRESH && resultCode == RESULT_OK) {
				boolean refresh = data.getBooleanExtra("refresh", false);
				boolean restart = data.getBooleanExtra("restart", false);
				if (refresh) {
					recreate();
				}
				// Both flags can be set: the activity is recreated, and the restart still runs 100
				// ms later.
				if (restart) {
					new Handler().postDelayed(new Runnable() {
							@Override
							public void run() {
								Actions.restart();
							}
						}, 100L);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void showStockConversation() {
		mStockConversation = new ConversationsFragment();
		// Added to its own container, separate from the pager, so newChat reaches it whichever
		// page is shown.
		Tools.addFragment(this, mStockConversation, Tools.intId("mStockConversation"));
	}
}
