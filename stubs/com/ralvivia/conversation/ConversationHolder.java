// Stand-in for the host app's holder of a conversation's views.
package com.ralvivia.conversation;

public class ConversationHolder {
    public ConversationListView listView;
}
