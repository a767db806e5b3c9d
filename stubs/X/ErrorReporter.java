// Stand-in for the host app's crash reporter, which nothing here calls.
package X;

public class ErrorReporter {
    public static ErrorReporter instance = new ErrorReporter();
}
