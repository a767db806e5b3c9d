// Stand-in for the host app's shared state holder: the one instance.
package common;

public class SharedState {
    private static final SharedState instance = new SharedState();

    public static SharedState getInstance() {
        return instance;
    }
}
