// Stand-in for the host app's StorageState, which nothing here uses beyond getting it.
package X;

public class StorageState {
    private static final StorageState instance = new StorageState();

    public static StorageState getInstance() {
        return instance;
    }
}
