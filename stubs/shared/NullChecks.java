// Stand-in for the host app's null assertion.
package shared;

public class NullChecks {
    public static void assertNotNull(Object value) {
        if (value == null) {
            throw new AssertionError("null");
        }
    }
}
