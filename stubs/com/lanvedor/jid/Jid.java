// Stands in for the host app's class com.lanvedor.jid.Jid: an account or group identifier.
package com.lanvedor.jid;

public class Jid {
    private final String rawString;

    public Jid(String rawString) {
        this.rawString = rawString;
    }

    public String getRawString() {
        return rawString;
    }
}
