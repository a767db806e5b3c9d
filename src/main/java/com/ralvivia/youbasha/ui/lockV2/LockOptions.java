package com.ralvivia.youbasha.ui.lockV2;

/**
 * The lock options of one chat: the chat that hiding or locking acts on.
 */
public class LockOptions {

    /**
     * This is final, so the chat an options object acts on never changes.
     */
    public final String jid;

    public LockOptions(String jid) {
        this.jid = jid;
    }
}
