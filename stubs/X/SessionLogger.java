// Stand-in for the host app's SessionLogger, which nothing here calls.
package X;

public class SessionLogger {
}
