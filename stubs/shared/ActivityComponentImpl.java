// Stand-in for the host app's activity dependency-injection component.
package shared;

public class ActivityComponentImpl {
    public final AppComponent appComponent;

    public ActivityComponentImpl(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /** The host's activity tracker, which nothing here uses: a plain object stands for it. */
    public static Object provideActivityTracker() {
        return new Object();
    }
}
