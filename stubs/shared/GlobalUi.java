// Stand-in for the host app's GlobalUi, which nothing here uses beyond getting it.
package shared;

public class GlobalUi {
    private static final GlobalUi instance = new GlobalUi();

    public static GlobalUi getInstance() {
        return instance;
    }
}
