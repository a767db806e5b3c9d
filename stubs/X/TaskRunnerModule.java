// Stand-in for the host app's TaskRunner module; the service it provides is not used here, so a plain object stands for it.
package X;

public class TaskRunnerModule {
    public static Object provideTaskRunner() {
        return new Object();
    }
}
