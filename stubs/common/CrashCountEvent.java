// Stand-in for the host app's crash count telemetry event.
package common;

public class CrashCountEvent {
    public int code;
    public long count;
    public String kind;
}
