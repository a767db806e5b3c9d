// Stand-in for the host app's contact.
package X;

public class ContactInfo {
    public final ReceiverJid jid;

    public ContactInfo(ReceiverJid jid) {
        this.jid = jid;
    }
}
