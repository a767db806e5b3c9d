// Stand-in for the host app's message: its key, its text and, once it is deleted for everyone, its revoke info.
package X;

public class Protocol {
    public final MessageKey key;
    public String text;
    public Object revokeInfo;

    public Protocol(MessageKey key) {
        this.key = key;
    }
}
