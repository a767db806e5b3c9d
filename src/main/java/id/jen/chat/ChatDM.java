package id.jen.chat;

import android.widget.TextView;

import com.dralavo.CashCubanoModSoon;

/**
 * Marks a deleted message's row with the delete icon.
 */
public class ChatDM implements Runnable {
    /**
     * This touches a view, so run it on the UI thread.
     */
    private final TextView dm;

    public ChatDM(TextView dm) {
        this.dm = dm;
    }

    @Override
    public void run() {
        CashCubanoModSoon.applyDeleteIcon(dm);
    }
}
