// Stand-in for the host app's message details screen (it reads the extras key_id and key_remote_jid).
package com.ralvivia.conversation.conversationrow.message;

import android.app.Activity;

public class MessageDetailsActivity extends Activity {
}
