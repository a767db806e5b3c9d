// Stands in for the host app's registration funnel logger (the type of RegisterName.funnelLogger): records the steps.
package core;

import java.util.ArrayList;
import java.util.List;

public class FunnelLogger {
    public final List<String> steps = new ArrayList<>();

    public void log(String step, String action) {
        steps.add(step + "/" + action);
    }
}
