// Stand-in for the host app's BackgroundExecutor, which nothing here uses beyond getting it.
package shared;

public class BackgroundExecutor {
    private static final BackgroundExecutor instance = new BackgroundExecutor();

    public static BackgroundExecutor getInstance() {
        return instance;
    }
}
