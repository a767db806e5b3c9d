// Stands in for the host app's class com.ralvivia.shareinvitelink.ShareInviteLinkActivity: the screen sharing a group's invite link.
package com.ralvivia.shareinvitelink;

import android.os.Bundle;

import core.AppActivity;
import core.GroupJid;

public class ShareInviteLinkActivity extends AppActivity {
    public GroupJid groupJid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String jid = getIntent().getStringExtra("jid");
        if (jid != null) {
            groupJid = new GroupJid(jid);
        }
    }
}
