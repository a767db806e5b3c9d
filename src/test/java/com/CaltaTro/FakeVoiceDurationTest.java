/*
 * Checks the voice durations dialog: it opens titled with seven choices whose ticks reflect stored
 * flags. Each tick toggles the value its FakeVoice getter reports between 0 and 1, and the
 * positive button closes it.
 */
package com.CaltaTro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.ListView;

import com.ralvivia.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.function.IntSupplier;

@RunWith(RobolectricTestRunner.class)
public class FakeVoiceDurationTest {

    @Test
    public void clickShowsStoredFlagsAndTickingStoresEachFlagTheHostReads() {
        // Only this flag is set beforehand, so the test expects item 2 ticked and item 0 not.
        FakeVoice.setPrivacyB("CuBanoModsFakeAudio5555", true);
        Start.PreferenceHost host = Start.preferenceHost();
        Start.click(host, new FakeVoiceDuration(host));

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Voice Durations", shadowOf(dialog).getTitle().toString());
        ListView list = dialog.getListView();
        assertEquals(7, list.getAdapter().getCount());
        assertTrue(list.isItemChecked(2));
        assertFalse(list.isItemChecked(0));

        IntSupplier[] getters = {FakeVoice::CubanoIncrease1111, FakeVoice::CubanoIncrease4444,
                FakeVoice::CubanoIncrease5555, FakeVoice::CubanoIncrease9999, FakeVoice::CubanoIncrease1000,
                FakeVoice::Fake_Decrease_Cubano, FakeVoice::Fake_Increase_Cubano};
        // Each click must flip the getter at the same index: read it, click, then expect the
        // opposite. This means the getter order must match the dialog's item order.
        for (int i = 0; i < getters.length; i++) {
            boolean wasSet = getters[i].getAsInt() == 1;
            shadowOf(dialog).clickOnItem(i);
            assertEquals("choice " + i, wasSet ? 0 : 1, getters[i].getAsInt());
        }

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the dismissal run before isShowing is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }
}
