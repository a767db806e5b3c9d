// Stand-in for the host app's ServerProps module; the service it provides is not used here, so a plain object stands for it.
package X;

public class ServerPropsModule {
    public static Object provideServerProps() {
        return new Object();
    }
}
