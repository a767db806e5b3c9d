// Stand-in for the host app's Statistics, which nothing here uses beyond getting it.
package shared;

public class Statistics {
    private static final Statistics instance = new Statistics();

    public static Statistics getInstance() {
        return instance;
    }
}
