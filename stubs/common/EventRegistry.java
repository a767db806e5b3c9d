// Stand-in for the host app's Bloks event registry (the type of BkFragment.eventRegistry): stores each handler under its event type.
package common;

import java.util.HashMap;
import java.util.Map;

public class EventRegistry {
    private final Map<Class, BloksEventHandler> handlers = new HashMap<>();

    public void register(Class eventType, Object owner, BloksEventHandler handler) {
        handlers.put(eventType, handler);
    }
}
