// Stand-in for the host app's status page: the status that the status viewer shows.
package X;

public class StatusPage {
    private final Protocol message;

    public StatusPage(Protocol message) {
        this.message = message;
    }

    public Protocol getMessage() {
        return message;
    }
}
