// Stand-in for the host app's conversation screen: it hands the forward picker's result to the add-on's hook, then forwards.
package com.ralvivia;

import android.content.Intent;

import app.ChatMessage;

import com.MelnoTix.audio.Activity3;
import com.ralvivia.conversation.ConversationHolder;
import com.ralvivia.conversation.ConversationListView;

import java.util.ArrayList;
import java.util.Collection;

public class Conversation extends ConversationListView {
    public final ConversationHolder holder = new ConversationHolder();
    public final Collection<ChatMessage> forwardMessages = new ArrayList<>();
    public Intent forwarded;

    public Conversation() {
        holder.listView = this;
    }

    public Collection<ChatMessage> getForwardMessages() {
        return forwardMessages;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity3.showForwardDialog(this, requestCode, data)) {
            return;
        }
        if (requestCode == 2 && resultCode == RESULT_OK) {
            forwarded = data;
        }
    }
}
