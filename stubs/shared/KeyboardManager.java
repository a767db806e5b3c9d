// Stand-in for the host app's KeyboardManager, which nothing here uses beyond getting it.
package shared;

public class KeyboardManager {
    private static final KeyboardManager instance = new KeyboardManager();

    public static KeyboardManager getInstance() {
        return instance;
    }
}
