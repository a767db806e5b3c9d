// Stand-in for the host app's contact name formatter: a contact without a saved name is shown by its phone number.
package X;

public class ContactFormatter {
    public String getDisplayName(ContactInfo contact, int maxLength, boolean shortName, boolean phoneIfUnnamed) {
        return "+" + contact.jid.user;
    }
}
