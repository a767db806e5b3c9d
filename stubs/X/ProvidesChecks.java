// Stand-in for the host app's check that a provider gave a value.
package X;

public class ProvidesChecks {
    public static void requireProvided(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
