/*
 * Shows the sticker store dialog fragment in a plain host activity and checks its behaviour. It
 * opens expanded on Featured and cannot be cancelled by default; the tabs and pager follow each
 * other; a pack-added result turns to My stickers; and the back key or the toolbar arrow closes
 * it. Both tests share show() and idle(). idle advances the main looper one second, so delayed
 * page changes and dismissals finish before the checks. The second test also covers a
 * right-to-left locale, where the tab order is reversed.
 */
package com.lanvedor.stickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ralvivia.R;
import com.ralvivia.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class StickerStoreDialogFragmentTest {

    private static StickerStoreDialogFragment show() {
        Start.HostActivity host = Robolectric.buildActivity(Start.HostActivity.class).setup().get();
        StickerStoreDialogFragment store = new StickerStoreDialogFragment();
        store.show(host.getSupportFragmentManager(), "store");
        idle();
        return store;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void opensExpandedOnFeaturedKeepsTabAndPageInStepTurnsToMyStickersAfterAPackIsAddedAndClosesOnBack() {
        StickerStoreDialogFragment store = show();
        Dialog dialog = store.getDialog();
        assertTrue(dialog.isShowing());
        // Since the dialog itself is not cancelable, the close on back seen at the end comes from
        // the fragment's own handling.
        assertFalse(shadowOf(dialog).isCancelable());
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());
        assertEquals("Featured", store.tabLayout.getTabAt(0).getText().toString());
        assertEquals("My stickers", store.tabLayout.getTabAt(1).getText().toString());
        assertEquals(0, store.tabLayout.getSelectedTabPosition());
        assertEquals(0, store.viewPager.getCurrentItem());
        assertTrue(store.featuredTabFragment.freshInstance);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, store.bottomSheetBehavior.getState());

        // Selecting a tab moves the pager, and moving the pager without animation selects the
        // matching tab.
        store.tabLayout.getTabAt(1).select();
        assertEquals(1, store.viewPager.getCurrentItem());
        store.viewPager.setCurrentItem(0, false);
        assertEquals(0, store.tabLayout.getSelectedTabPosition());

        // Only result code 1 for request 1 turns the pager to My stickers; code 2 leaves it on
        // Featured.
        store.onActivityResult(1, 2, null);
        idle();
        assertEquals(0, store.viewPager.getCurrentItem());
        store.onActivityResult(1, 1, null);
        idle();
        assertEquals(1, store.viewPager.getCurrentItem());

        // A full key-down and key-up pair is sent, after which the dialog closes and the fragment
        // is no longer added.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(store.isAdded());
    }

    @Test
    public void rightToLeftReversesTheTabsStillOpensOnFeaturedAndItsBackArrowCloses() {
        Locale before = Locale.getDefault();
        // An Arabic default locale gives a right-to-left layout. The earlier locale is restored in
        // finally, so later tests keep theirs.
        Locale.setDefault(new Locale("ar"));
        try {
            StickerStoreDialogFragment store = show();
            // Tab order is reversed, so Featured sits at index 1 and is still the tab opened
            // first. A pack-added result then turns to My stickers at index 0.
            assertEquals("My stickers", store.tabLayout.getTabAt(0).getText().toString());
            assertEquals("Featured", store.tabLayout.getTabAt(1).getText().toString());
            assertEquals(1, store.tabLayout.getSelectedTabPosition());
            assertEquals(1, store.viewPager.getCurrentItem());

            store.onActivityResult(1, 1, null);
            idle();
            assertEquals(0, store.viewPager.getCurrentItem());

            ArrayList<View> arrow = new ArrayList<>();
            // The arrow is found within the toolbar by its content description, Back.
            store.rootView.findViewById(R.id.toolbar).findViewsWithText(arrow, "Back", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            arrow.get(0).performClick();
            idle();
            assertFalse(store.isAdded());
        } finally {
            Locale.setDefault(before);
        }
    }
}
