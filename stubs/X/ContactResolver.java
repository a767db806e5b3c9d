// Stand-in for the host app's contact lookup; the address book is not here, so each jid is a contact without a saved name.
package X;

public class ContactResolver {
    public ContactInfo getContact(ReceiverJid jid) {
        return new ContactInfo(jid);
    }
}
