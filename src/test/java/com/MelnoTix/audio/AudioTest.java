/*
 * Drives the forwarding and audio-picker screens under Robolectric and checks what a chooser
 * dialog hands back. The helpers build a Conversation with one queued forward message and press a
 * button on the newest AlertDialog. Static flags on Activity3 and Activity4 carry the choice
 * between calls, so each test reads them right after the click that set them.
 */
package com.MelnoTix.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;

import app.AudioItem;
import app.ChatMessage;

import com.ralvivia.Conversation;
import com.ralvivia.audiopicker.AudioPickerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AudioTest {

    /**
     * The queued message's type decides whether a result must first be chosen: type 2 raises the
     * dialog, type 0 does not.
     */
    private static Conversation conversationForwarding(int type) {
        Conversation conversation = Robolectric.buildActivity(Conversation.class).setup().get();
        ChatMessage message = new ChatMessage();
        message.type = type;
        conversation.getForwardMessages().add(message);
        return conversation;
    }

    private static AlertDialog click(int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(button).performClick();
        // Button listeners and the work they post run on the main looper; without idling, the
        // asserts would see the state from before the click.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void forwardedAudioAsksOnceThenHandsTheResultBackAsVoiceNote() {
        Conversation conversation = conversationForwarding(2);
        Intent result = new Intent();
        // -1 is Activity.RESULT_OK; the intent is held back while the dialog is open.
        conversation.onActivityResult(2, -1, result);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Voice note or audio", shadowOf(dialog).getTitle().toString());
        assertNull(conversation.forwarded);
        click(DialogInterface.BUTTON_POSITIVE);
        assertSame(result, conversation.forwarded);
        // After the positive button, resolveMode maps 3 to 1 and forwardDialogShown is false
        // again.
        assertEquals(1, Activity4.resolveMode(3));
        assertFalse(Activity3.forwardDialogShown);
    }

    @Test
    public void cancelOnlyResetsAndOtherForwardsPassStraightThrough() {
        Conversation conversation = conversationForwarding(2);
        conversation.onActivityResult(2, -1, new Intent());
        click(DialogInterface.BUTTON_NEUTRAL);
        assertNull(conversation.forwarded);
        assertFalse(Activity3.forwardDialogShown);

        Conversation texts = conversationForwarding(0);
        // Clears the dialog record so the null check below sees only a dialog raised by this call.
        ShadowAlertDialog.reset();
        Intent result = new Intent();
        // With only a type 0 message queued, showForwardDialog returns false and onActivityResult
        // stores the intent at once.
        assertFalse(Activity3.showForwardDialog(texts, 2, result));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        texts.onActivityResult(2, -1, result);
        assertSame(result, texts.forwarded);
    }

    @Test
    public void pickerSendReturnsTheSelectedAudiosAsAudio() {
        AudioPickerActivity picker = Robolectric.buildActivity(AudioPickerActivity.class).setup().get();
        // Ids 5 and 7 must come back in this order, each appended to the external audio media URI.
        for (long id : new long[]{5, 7}) {
            AudioItem item = new AudioItem();
            item.id = id;
            picker.selectedAudios.put(id, item);
        }
        // With overrideMode set, tapping the content view's first child raises the chooser, and
        // its negative button leaves resolveMode returning its input, 3.
        Activity4.overrideMode = true;
        ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0).performClick();
        click(DialogInterface.BUTTON_NEGATIVE);

        assertEquals(3, Activity4.resolveMode(3));
        assertEquals(-1, shadowOf(picker).getResultCode());
        assertEquals(Arrays.asList(Uri.parse("content://media/external/audio/media/5"), Uri.parse("content://media/external/audio/media/7")),
                shadowOf(picker).getResultIntent().getParcelableArrayListExtra("result_uris"));
        assertTrue(picker.isFinishing());
    }

    @Test
    public void runRestartsEveryOpenConversationWithoutAnimation() {
        Conversation first = conversationForwarding(0);
        Conversation second = conversationForwarding(0);
        // The restart must skip this non-Conversation screen, whose action bar shows home-as-up.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue((screen.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);

        new Activity2().run();

        for (Conversation conversation : new Conversation[]{first, second}) {
            assertTrue(conversation.isFinishing());
            // Each Conversation is finished and started again with an equal intent and an enter
            // animation id of 0.
            assertTrue(conversation.getIntent().filterEquals(shadowOf(conversation).getNextStartedActivity()));
            assertEquals(0, shadowOf(conversation).getPendingTransitionEnterAnimationResourceId());
        }
        assertFalse(screen.isFinishing());
    }
}
