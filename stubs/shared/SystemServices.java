// Stand-in for the host app's SystemServices, which nothing here uses beyond getting it.
package shared;

public class SystemServices {
    private static final SystemServices instance = new SystemServices();

    public static SystemServices getInstance() {
        return instance;
    }
}
