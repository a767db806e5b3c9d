// Stands in for the host app's class com.ralvivia.ConversationsFragment: the stock chats list, which starts a new chat in the contact picker.
package com.ralvivia;

import android.content.Intent;

import androidx.fragment.app.Fragment;

public class ConversationsFragment extends Fragment {
    public void startNewChat() {
        startActivity(new Intent(getContext(), ContactPicker.class));
    }
}
