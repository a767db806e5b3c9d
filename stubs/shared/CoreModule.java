// Stand-in for the host app's core module; the services it provides are not used here, so plain objects stand for them.
package shared;

public class CoreModule {
    public static Object provideSharedPreferences() {
        return new Object();
    }

    public static Object provideMeManager() {
        return new Object();
    }

    public static Object provideTime() {
        return new Object();
    }

    public static Object provideWamRuntime() {
        return new Object();
    }

    public static Object provideConnectivity() {
        return new Object();
    }
}
