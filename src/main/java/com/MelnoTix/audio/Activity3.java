/*
 * Shows choice dialogs over a conversation or an audio picker and acts on the button the user
 * presses. Each button gets its own Activity3, built with either a conversation and intent or a
 * picker, and that choice decides which branch onClick takes. The positive and negative buttons
 * set Activity4.overrideMode (true for positive, false for negative). The conversation path then
 * hands the saved result back to the conversation, and the picker path confirms the selection. The
 * static forwardDialogShown flag is shared by all instances and decides whether the next call to
 * showForwardDialog shows the dialog or clears the flag.
 */
package com.MelnoTix.audio;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Base64;
import android.widget.TextView;

import com.ralvivia.Conversation;
import com.ralvivia.audiopicker.AudioPickerActivity;

public class Activity3 implements Runnable, DialogInterface.OnClickListener {
    /**
     * Static, so it carries over from the call that showed the dialog to the click handlers and to
     * the next showForwardDialog call.
     */
    public static boolean forwardDialogShown = false;
    private boolean pending = false;
    private boolean checked;
    private TextView textView;
    private Conversation conversation;
    private Intent intent;
    private AudioPickerActivity pickerActivity;

    private Activity3() {
    }

    public Activity3(Conversation conversation, Intent intent) {
        this.conversation = conversation;
        this.intent = intent;
    }

    public Activity3(AudioPickerActivity pickerActivity) {
        this.pickerActivity = pickerActivity;
    }

    public static boolean showForwardDialog(Conversation conversation, int requestCode, Intent intent) {
        // The dialog is offered only for request code 2 with a non-null result intent, and only
        // when no forward dialog is already marked as shown.
        if (requestCode == 2 && intent != null && !forwardDialogShown) {
            if (new Activity2().hasForwardMessages(conversation)) {
                // Activity7 resolves the dialog's string resources by name within the
                // conversation's own package.
                Activity7 activity7 = new Activity7(conversation);
                // Not cancelable, so the dialog only closes through one of its three buttons, and
                // each of them clears or acts on the flag in onClick.
                new AlertDialog.Builder(conversation).setTitle(activity7.getMdgId("Acme_Nota_note_title", "string"))
                        .setCancelable(false).setMessage(activity7.getMdgId("Acme_Nota_note_summary", "string"))
                        .setNeutralButton(activity7.getMdgId("Acme_Nota_voice_cancel", "string"), new Activity3(conversation, intent))
                        .setPositiveButton(activity7.getMdgId("Acme_Nota_voice_note", "string"), new Activity3(conversation, intent))
                        .setNegativeButton(activity7.getMdgId("Acme_Nota_audio", "string"), new Activity3(conversation, intent))
                        .show();
                // Returning true tells the caller the dialog has taken over the result.
                forwardDialogShown = true;
                return true;
            }
        }
        // Any call that shows no dialog clears the flag. If a result arrives while the flag is
        // set, it passes through and the next one can show the dialog again.
        forwardDialogShown = false;
        return false;
    }

    public static void showPickerDialog(AudioPickerActivity pickerActivity) {
        Activity7 handler = new Activity7(pickerActivity);

        // This dialog stays cancelable, and its neutral button has no listener, so cancelling only
        // dismisses it and never touches overrideMode or the flag.
        new AlertDialog.Builder(pickerActivity).setTitle(handler.getMdgId("Acme_Nota_note_title", "string"))
                .setMessage(handler.getMdgId("Acme_Nota_note_summary", "string"))
                .setPositiveButton(handler.getMdgId("Acme_Nota_voice_note", "string"), new Activity3(pickerActivity))
                .setNegativeButton(handler.getMdgId("Acme_Nota_audio", "string"), new Activity3(pickerActivity))
                .setNeutralButton(handler.getMdgId("Acme_Nota_voice_cancel", "string"), null).show();
    }

    public String getAlgorithm() {
        return Activity5.decodeString("");
    }

    public byte[] getEncoded() {
        return Base64.decode(Activity5.decodeString(""), Base64.DEFAULT);
    }

    public String getFormat() {
        return Activity5.decodeString("");
    }

    @Override
    public void run() {
        // nothing to run
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Cancelling a forward dialog only clears the flag, so overrideMode keeps whatever value
        // it had.
        if (which == DialogInterface.BUTTON_NEUTRAL) {
            forwardDialogShown = false;
            return;
        }
        // Activity4.resolveMode reads this to return mode 1 instead of the caller's mode.
        Activity4.overrideMode = (which == DialogInterface.BUTTON_POSITIVE);
        // Only the picker constructor sets pickerActivity, so a null here means this instance was
        // built with a conversation and intent.
        if (pickerActivity != null) {
            // confirm the current picker selection
            new Activity2().confirmPicker(pickerActivity);
        } else {
            // deliver the original result to the conversation again
            conversation.onActivityResult(2, android.app.Activity.RESULT_OK, intent);
        }
    }
}
