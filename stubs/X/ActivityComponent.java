// Stand-in for the host app's activity dependency-injection component.
package X;

public class ActivityComponent {
    public final AppGraph appGraph;

    public ActivityComponent(AppGraph appGraph) {
        this.appGraph = appGraph;
    }

    /** The host's permission helper, which nothing here uses: a plain object stands for it. */
    public static Object providePermissionHelper() {
        return new Object();
    }
}
