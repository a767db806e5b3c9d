// Stands in for the host app's class com.facebook.redex.RunnableBRunnable0Shape8S0100000_I1_2: a background task picked
// by kind. The host's work behind it (sending the receipts held back while read receipts were off) is not here.
package com.facebook.redex;

public class RunnableBRunnable0Shape8S0100000_I1_2 implements Runnable {
    public final Object target;
    public final int kind;

    public RunnableBRunnable0Shape8S0100000_I1_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
