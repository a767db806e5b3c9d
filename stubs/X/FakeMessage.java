// Stand-in for the host app's message key: the chat, the message id and whether it is from me.
package X;

public class FakeMessage {
    public Jid remoteJid;
    public String messageId;
    public boolean fromMe;

    public FakeMessage(Jid remoteJid, String messageId, boolean fromMe) {
        this.remoteJid = remoteJid;
        this.messageId = messageId;
        this.fromMe = fromMe;
    }
}
