// Stand-in for the host app's Notifier, which nothing here uses beyond getting it.
package shared;

public class Notifier {
    private static final Notifier instance = new Notifier();

    public static Notifier getInstance() {
        return instance;
    }
}
