// Stand-in for the host app's activity base that holds the app's injected services.
package X;

public class ServicesActivity extends LocalizedActivity {
    public Object taskRunner;
    public Object globalUi;
    public ErrorReporter errorReporter;
    public Object mediaFileUtils;
    public Object waPreferences;
    public Object serverProps;
    public Object networkState;
    public Object interactionTracker;
    public Object systemServices;
    public Object abProps;
}
