// Stand-in for the host app's MainHandler, which nothing here uses beyond getting it.
package shared;

public class MainHandler {
    private static final MainHandler instance = new MainHandler();

    public static MainHandler getInstance() {
        return instance;
    }
}
