// Stand-in for the host app's jid (a chat or user address), kept as its raw string.
package X;

public class Jid {
    private final String rawString;

    public Jid(String rawString) {
        this.rawString = rawString;
    }

    public String getRawString() {
        return rawString;
    }
}
