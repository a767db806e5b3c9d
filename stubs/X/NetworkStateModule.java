// Stand-in for the host app's NetworkState module; the service it provides is not used here, so a plain object stands for it.
package X;

public class NetworkStateModule {
    public static Object provideNetworkState() {
        return new Object();
    }
}
