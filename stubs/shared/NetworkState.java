// Stand-in for the host app's NetworkState, which nothing here uses beyond getting it.
package shared;

public class NetworkState {
    private static final NetworkState instance = new NetworkState();

    public static NetworkState getInstance() {
        return instance;
    }
}
