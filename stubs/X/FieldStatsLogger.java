// Stand-in for the host app's field statistics logger, which nothing here calls.
package X;

public class FieldStatsLogger {
}
