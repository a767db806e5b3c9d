// Stand-in for the host app's check that a provider gave a value.
package shared;

public class ProvisionChecks {
    public static void checkProvided(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
