// Stand-in for the host app's revoke message: deletes the message revokedId for everyone.
package X;

public class RevokeMessage extends Protocol {
    public final String revokedId;

    public RevokeMessage(MessageKey key, String revokedId) {
        super(key);
        this.revokedId = revokedId;
    }
}
