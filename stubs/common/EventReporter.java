// Stand-in for the host app's telemetry reporter, which sends events to the telemetry server.
// There is no telemetry server here: each event is written to the log instead.
package common;

import android.util.Log;

public class EventReporter {
    private static final EventReporter instance = new EventReporter();

    public static EventReporter getInstance() {
        return instance;
    }

    public void report(CrashCountEvent event, Object sampling, boolean immediate) {
        Log.i("EventReporter", "crash count event: code " + event.code + ", count " + event.count + ", kind " + event.kind);
    }
}
