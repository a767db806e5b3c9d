// Stands in for the host app's analytics logger (the type of StickerStoreFeaturedTabFragment.eventLogger): records the events.
package core;

import java.util.ArrayList;
import java.util.List;

public class EventLogger {
    public final List<Object> events = new ArrayList<>();

    public void logEvent(Object event, Object sampling, boolean immediately) {
        events.add(event);
    }
}
