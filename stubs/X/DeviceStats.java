// Stand-in for the host app's DeviceStats, which nothing here uses beyond getting it.
package X;

public class DeviceStats {
    private static final DeviceStats instance = new DeviceStats();

    public static DeviceStats getInstance() {
        return instance;
    }
}
