// Stand-in for the host app's factory of lazy values.
package common;

public class LazyFactory {
    public static LazyValue create(Class type) {
        return new LazyValue(type);
    }
}
