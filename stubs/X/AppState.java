// Stand-in for the host app's AppState, which nothing here uses beyond getting it.
package X;

public class AppState {
    private static final AppState instance = new AppState();

    public static AppState getInstance() {
        return instance;
    }
}
