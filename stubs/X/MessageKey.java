// Stand-in for the host app's message key: the chat, the message id and whether it is from me.
package X;

import com.lanvedor.jid.Jid;

public class MessageKey {
    public final Jid remoteJid;
    public final String id;
    public final boolean fromMe;

    public MessageKey(Jid remoteJid, String id, boolean fromMe) {
        this.remoteJid = remoteJid;
        this.id = id;
        this.fromMe = fromMe;
    }
}
