// Stands in for the host app's class com.lanvedor.jid.Jid: an account or group identifier.
package com.lanvedor.jid;

import java.io.Serializable;

public class Jid implements Serializable {
    private final String rawString;

    public Jid(String rawString) {
        this.rawString = rawString;
    }

    public String getRawString() {
        return rawString;
    }
}
