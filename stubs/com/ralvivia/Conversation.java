// Stand-in for the host app's conversation screen: hands its chat (extra "jid") to the add-on, records a quoted reply, and hands the forward picker's result to the add-on's hook, then forwards.
package com.ralvivia;

import android.content.Intent;
import android.os.Bundle;

import X.Protocol;
import app.ChatMessage;

import com.MelnoTix.audio.Activity3;
import com.ralvivia.conversation.ConversationHolder;
import com.ralvivia.conversation.ConversationListView;
import com.ralvivia.yo.yo;

import java.util.ArrayList;
import java.util.Collection;

public class Conversation extends ConversationListView {
    public final ConversationHolder holder = new ConversationHolder();
    public final Collection<ChatMessage> forwardMessages = new ArrayList<>();
    public Intent forwarded;
    public Protocol quoted;

    public Conversation() {
        holder.listView = this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        yo.setCurr_sJid(getIntent().getStringExtra("jid"));
    }

    public void quoteMessage(Protocol message, boolean b) {
        quoted = message;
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
