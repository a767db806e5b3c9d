// Stand-in for the host app's service locator: one lazy instance of each service class for the whole app.
package common;

import java.util.HashMap;
import java.util.Map;

public class ServiceLocator {
    private static final Map<Class, LazyValue> services = new HashMap<>();

    public static LazyValue lazy(Class type) {
        LazyValue service = services.get(type);
        if (service == null) {
            service = LazyFactory.create(type);
            services.put(type, service);
        }
        return service;
    }
}
