// Stand-in for the host app's application module; the services it provides are not used here, so plain objects stand for them.
package X;

public class AppModule {
    public static Object provideSystemServices() {
        return new Object();
    }

    public static Object provideTime() {
        return new Object();
    }

    public static Object provideMeManager() {
        return new Object();
    }

    public static Object provideKeyboardUtils() {
        return new Object();
    }

    public static Object provideLinkifier() {
        return new Object();
    }

    public static SessionLogger provideSessionLogger() {
        return new SessionLogger();
    }
}
