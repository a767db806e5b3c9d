// Stand-in for the host app's lazy value: makes the one instance of its class on the first get().
package common;

public class LazyValue {
    private final Class type;
    private Object value;

    public LazyValue(Class type) {
        this.type = type;
    }

    public Object get() {
        if (value == null) {
            try {
                value = type.getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return value;
    }
}
