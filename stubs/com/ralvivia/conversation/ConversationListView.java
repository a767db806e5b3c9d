// Stand-in for the host app's ConversationListView: the screen that shows a chat's messages.
package com.ralvivia.conversation;

import app.BaseActivity;

public class ConversationListView extends BaseActivity {
}
