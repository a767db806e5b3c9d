// Stand-in for the host app's conversation screen: hands its chat (extra "jid") to the add-on and records a quoted reply.
package com.ralvivia;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import X.Protocol;

import com.ralvivia.yo.yo;

public class Conversation extends AppCompatActivity {
    public Protocol quoted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        yo.setCurr_sJid(getIntent().getStringExtra("jid"));
    }

    public void quoteMessage(Protocol message, boolean b) {
        quoted = message;
    }
}
