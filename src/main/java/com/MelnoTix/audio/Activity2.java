/*
 * Helper methods used by the other audio classes, created as throwaway instances with no state of
 * their own. Its run method walks the activity tracker and relaunches each open Conversation's
 * list view. Activity3 calls it to test a conversation for forward messages and to confirm an
 * audio picker selection, which it passes on to Activity8's click handler.
 */
package com.MelnoTix.audio;

import app.ActivityTracker;
import app.ChatMessage;

import android.content.Context;

import com.ralvivia.Conversation;
import com.ralvivia.Resources;
import com.ralvivia.audiopicker.AudioPickerActivity;
import com.ralvivia.conversation.ConversationListView;

public class Activity2 implements Runnable {
    public final String emptyString = Activity5.decodeString("");

    @Override
    public void run() {
        for (Object object : ActivityTracker.instance.activities) {
            if (object instanceof Conversation) {
                ConversationListView listView = ((Conversation) object).holder.listView;
                // Finishing the screen and then starting its own intent relaunches the same screen
                // with the same extras.
                listView.finish();
                listView.startActivity(listView.getIntent());
                listView.overridePendingTransition(0, 0);// restart without transition animation
            }
        }
    }

    public boolean hasForwardMessages(Conversation conversation) {
        boolean isForward = false;
        for (ChatMessage message : conversation.getForwardMessages()) {
            // Only messages of type 2 count, and the loop stops at the first one, so an empty list
            // gives false.
            if (message.type == 2) {
                isForward = true;
                break;
            }
        }
        return isForward;
    }

    public String getEmptyString() {
        return Activity5.decodeString("");
    }

    public Context getAppContext() {
        return Resources.appContext;
    }

    public void confirmPicker(AudioPickerActivity pickerActivity) {
        // A null dialog and 0 are enough here because Activity8's onClick ignores both and reads
        // only the picker's selection.
        new Activity8(pickerActivity).onClick(null, 0);
    }

    public void configureActionBar(Activity activity) {
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}
