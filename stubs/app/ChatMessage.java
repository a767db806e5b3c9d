// Stand-in for the host app's chat message, as the forward list holds it.
package app;

public class ChatMessage {
    public int type;
}
