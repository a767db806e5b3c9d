/*
 * Binds one conversation screen and one message to a dialog listener. Each click forwards both,
 * with the dialog and the chosen index, to CashCubanoModSoon.onSlideReplyChoice, which decides
 * what that index means.
 */
package id.jen.utils;

import android.content.DialogInterface;

import X.Protocol;

import com.dralavo.CashCubanoModSoon;
import com.ralvivia.Conversation;

/**
 * The slide-reply choice dialog's answer: quote the message or open its details.
 */
public class SlideReply implements DialogInterface.OnClickListener {
    private final Conversation activity;
    private final Protocol message;

    public SlideReply(Conversation activity, Protocol message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        CashCubanoModSoon.onSlideReplyChoice(activity, message, dialog, which);
    }
}
