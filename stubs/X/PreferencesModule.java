// Stand-in for the host app's Preferences module; the service it provides is not used here, so a plain object stands for it.
package X;

public class PreferencesModule {
    public static Object providePreferences() {
        return new Object();
    }
}
