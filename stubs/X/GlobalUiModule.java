// Stand-in for the host app's GlobalUi module; the service it provides is not used here, so a plain object stands for it.
package X;

public class GlobalUiModule {
    public static Object provideGlobalUi() {
        return new Object();
    }
}
