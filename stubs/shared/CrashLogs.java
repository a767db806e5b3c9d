// Stand-in for the host app's crash logs, which nothing here calls.
package shared;

public class CrashLogs {
    public static CrashLogs instance = new CrashLogs();
}
