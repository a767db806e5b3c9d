// Stand-in for the host app's outgoing message: its sender.
package X;

public class OutgoingMessage {
    public Jid senderJid;
}
