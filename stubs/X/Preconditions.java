// Stand-in for the host app's precondition checks.
package X;

public class Preconditions {
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void assertNotNull(Object value) {
        if (value == null) {
            throw new AssertionError("null");
        }
    }
}
