// Stand-in for the host app's message entry field that takes @mentions.
package com.ralvivia.mentions;

import android.content.Context;
import android.widget.EditText;

public class MentionableEntry extends EditText {
    public MentionableEntry(Context context) {
        super(context);
    }
}
