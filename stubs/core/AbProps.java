// Stands in for the host app's server-side feature flags (the type of core.AppActivity.abProps): the enabled flag codes.
package core;

import java.util.HashSet;
import java.util.Set;

public class AbProps {
    public final Set<Integer> enabled = new HashSet<>();

    public boolean isEnabled(int code) {
        return enabled.contains(code);
    }
}
