// Stand-in for the host app's ScreenLock, which nothing here uses beyond getting it.
package X;

public class ScreenLock {
    private static final ScreenLock instance = new ScreenLock();

    public static ScreenLock getInstance() {
        return instance;
    }
}
