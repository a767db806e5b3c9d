// Stand-in for the host app's ServerProps, which nothing here uses beyond getting it.
package shared;

public class ServerProps {
    private static final ServerProps instance = new ServerProps();

    public static ServerProps getInstance() {
        return instance;
    }
}
