// Stand-in for the host app's WaContext, which nothing here uses beyond getting it.
package shared;

public class WaContext {
    private static final WaContext instance = new WaContext();

    public static WaContext getInstance() {
        return instance;
    }
}
