// Stand-in for the host app's AbProps module; the service it provides is not used here, so a plain object stands for it.
package X;

public class AbPropsModule {
    public static Object provideAbProps() {
        return new Object();
    }
}
