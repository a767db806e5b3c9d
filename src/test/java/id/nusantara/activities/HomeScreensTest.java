/*
 * Covers the home screen activity and a few neighbouring screens under Robolectric, setting them
 * up through default shared preferences written before each activity is built. The tests check the
 * two-page pager and its title, the chats list header and the status container's half-speed
 * scroll, and the invisible toolbar's menu. They also check the settings result that either
 * restarts the process or recreates the activity, colour preferences applied to toolbars, the auto
 * reply screen, and the hide action that gathers chat ids into a string set.
 */
package id.nusantara.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.Process;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.Toolbar;

import com.ralvivia.CallsFragment;
import com.ralvivia.ContactPicker;
import com.ralvivia.HomeActivity;
import com.ralvivia.R;
import com.ralvivia.Settings;
import com.ralvivia.youbasha.ui.lockV2.LockOptions;

import id.nusantara.RcSwipeChat.HideClickListener;
import id.nusantara.home.AdapterPager;
import id.nusantara.home.FragmentHome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {

    /**
     * Tests write here with commit before calling home(), so the values are already stored when
     * the activity is set up.
     */
    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    private static DelightActivity home() {
        return Robolectric.buildActivity(DelightActivity.class).setup().get();
    }

    /**
     * findViewsWithText matches any view whose text contains the given text, ignoring case, and
     * this returns the first match. With no match, get(0) throws IndexOutOfBoundsException.
     */
    private static View button(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    /**
     * Each call removes the next started intent from the queue, so a later call returns the
     * following one or null.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void pagerHoldsChatsThenCallsAndTheTitleFollowsThePage() {
        DelightActivity home = home();
        AdapterPager pages = (AdapterPager) home.mViewPager.getAdapter();
        assertEquals(2, pages.getCount());
        assertTrue(pages.getItem(0) instanceof FragmentHome);
        assertTrue(pages.getItem(1) instanceof CallsFragment);
        // With key_stories_view unset, the stories fragment is expected to be created and
        // attached.
        assertTrue(home.mStoriesFragment.isAdded());
        home.mViewPager.setCurrentItem(1);
        assertEquals("Calls", home.mTitleChats.getText().toString());
        home.mViewPager.setCurrentItem(0);
        assertEquals("Chats", home.mTitleChats.getText().toString());
    }

    @Test
    public void chatsListStartsBelowTheHeaderAndMovesTheStatusContainerAtHalfSpeed() {
        prefs().edit().putBoolean("key_stories_view", false).commit();
        DelightActivity home = home();
        // Turning stories off is expected to leave the stories fragment null.
        assertNull(home.mStoriesFragment);
        ListView list = home.mHomeFragment.getListView();
        // Sixty rows are enough for the list to scroll by 100 pixels.
        home.mHomeFragment.setListAdapter(new ArrayAdapter<>(home, android.R.layout.simple_list_item_1, java.util.Collections.nCopies(60, "chat")));
        shadowOf(Looper.getMainLooper()).idle();
        // Without stories the header is the 56 dp title row, and 8 dp more lie between it and the first chat.
        assertEquals(1, list.getHeaderViewsCount());
        // 56 + 8 = 64 dp, converted by density; at density 1.5 the header is 96 pixels, and half a
        // pixel of tolerance absorbs rounding.
        assertEquals(64 * home.getResources().getDisplayMetrics().density, list.getChildAt(0).getHeight(), 0.5f);
        list.scrollListBy(100);
        // Scrolling 100 pixels moves the status container up by 50, half the scrolled distance.
        assertEquals(-50f, home.mStatusContainer.getTranslationY(), 0.01f);
    }

    @Test
    public void hiddenToolbarServesTheMenuAndTheSettingsResultRestartsOrRecreates() {
        DelightActivity home = home();
        Toolbar toolbar = home.findViewById(R.id.mToolbar);
        // The toolbar is invisible, yet its menu is still expected to work: item index 1 is
        // Settings, and invoking it starts the settings screen.
        assertEquals(View.INVISIBLE, toolbar.getVisibility());
        MenuItem settings = toolbar.getMenu().getItem(1);
        assertEquals("Settings", settings.getTitle().toString());
        ((MenuItemImpl) settings).invoke();
        assertEquals(Settings.class.getName(), nextStarted().getComponent().getClassName());

        // With restart set, nothing starts right away. After 100 ms of looper time, HomeActivity
        // is expected to start with FLAG_ACTIVITY_CLEAR_TASK and the process to be killed.
        home.onActivityResult(PreferenceActivity.REFRESH, Activity.RESULT_OK, new Intent().putExtra("restart", true));
        assertNull(nextStarted());
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        Intent restart = nextStarted();
        assertEquals(HomeActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));

        // A refresh request only takes effect with RESULT_OK. The cancelled one leaves the
        // activity alive, while the OK one recreates it, destroying this instance.
        home.onActivityResult(PreferenceActivity.REFRESH, Activity.RESULT_CANCELED, new Intent().putExtra("refresh", true));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(home.isDestroyed());
        home.onActivityResult(PreferenceActivity.REFRESH, Activity.RESULT_OK, new Intent().putExtra("refresh", true));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isDestroyed());
    }

    @Test
    public void newChatStartsAChatThroughTheStockChatsList() {
        DelightActivity home = home();
        button(home, "New chat").performClick();
        assertEquals(ContactPicker.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void toolbarsTakeTheHomeColoursAndTheArrowGoesBack() {
        // Each preference colours one part: the primary colour sets the toolbar background, the
        // title colour tints the overflow icon, and the pager colour tints the schedule screen's
        // navigation icon.
        prefs().edit().putInt("delta_primary_color_key", 0xFF112233).putInt("delta_actionbar_title_color_key", 0xFF445566)
                .putInt("mainspagercolor", 0xFF778899).commit();
        DelightActivity home = home();
        Toolbar toolbar = new Toolbar(home);
        home.setToolbar(toolbar);
        assertEquals(0xFF112233, ((ColorDrawable) toolbar.getBackground()).getColor());
        assertEquals(new PorterDuffColorFilter(0xFF445566, PorterDuff.Mode.SRC_IN), toolbar.getOverflowIcon().getColorFilter());
        // Clicking every ImageButton child reaches the navigation arrow, which is expected to
        // finish the home activity.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        assertTrue(home.isFinishing());

        BaseSchedule schedule = Robolectric.buildActivity(BaseSchedule.class).setup().get();
        Toolbar scheduleBar = new Toolbar(schedule);
        schedule.setToolbar(scheduleBar);
        // The schedule screen's action bar is expected to take its title from the toolbar handed
        // to setToolbar.
        assertEquals(scheduleBar.getTitle(), schedule.getSupportActionBar().getTitle());
        assertEquals(new PorterDuffColorFilter(0xFF778899, PorterDuff.Mode.SRC_IN), scheduleBar.getNavigationIcon().getColorFilter());
    }

    @Test
    public void autoReplyHasItsToolbarAndItsButtonToasts() {
        AddAutoReplyActivity screen = Robolectric.buildActivity(AddAutoReplyActivity.class).setup().get();
        assertEquals("Auto reply", screen.getSupportActionBar().getTitle().toString());
        // The button labelled "W" is expected to toast its own label.
        button(screen, "W").performClick();
        assertEquals("W", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void hideClickAddsEachChatToTheHiddenChatsAndHidesItsItem() {
        RoboMenuItem item = new RoboMenuItem();
        // A null view is passed to onClick. Both listeners share one menu item and each is given
        // its own chat id.
        new HideClickListener(new LockOptions("1@s.example.net"), item).onClick(null);
        new HideClickListener(new LockOptions("2@s.example.net"), item).onClick(null);
        // Both ids must be in hidden_chats, so the second click adds to the set rather than
        // replacing it.
        assertEquals(new HashSet<>(Arrays.asList("1@s.example.net", "2@s.example.net")), prefs().getStringSet("hidden_chats", null));
        assertFalse(item.isVisible());
    }
}
