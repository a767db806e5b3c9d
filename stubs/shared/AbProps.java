// Stand-in for the host app's AbProps, which nothing here uses beyond getting it.
package shared;

public class AbProps {
    private static final AbProps instance = new AbProps();

    public static AbProps getInstance() {
        return instance;
    }
}
