// Stand-in for the host app's payments backend module; the backend client it provides is not used here, so a plain object stands for it.
package shared;

public class NoviModule {
    public static Object provideNoviClient() {
        return new Object();
    }
}
