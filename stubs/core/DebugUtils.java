// Stands in for the host app's class core.DebugUtils.
package core;

public class DebugUtils {
    /** Logs the current stack. */
    public static void logStack() {
        android.util.Log.i("ralvivia", "stack", new Throwable());
    }
}
