package com.ralvivia.yo;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import java.util.Collection;
import java.util.HashSet;

/**
 * Conversation state: the ids of the messages that were deleted for everyone, kept by the host.
 */
public class Conversation {

    /**
     * A set, so an id added twice is kept once; it lasts only as long as the process.
     */
    public static Collection<String> deletedMessageIds = new HashSet<>();

    /**
     * Tints the deleted-message icon beside the text in the text's colour.
     */
    public static void paintDelIcon(TextView dm) {
        for (Drawable icon : dm.getCompoundDrawables()) {
            if (icon != null) {
                // SRC_IN keeps each icon's shape and gives it the text colour; icons on all four
                // sides are tinted.
                icon.setColorFilter(dm.getCurrentTextColor(), PorterDuff.Mode.SRC_IN);
            }
        }
    }
}
