// Stand-in for the host app's payments analytics logger; the analytics server is not here, so events are recorded.
package X;

import java.util.ArrayList;
import java.util.List;

public class EventLogger {
    public final List<PaymentEvent> events = new ArrayList<>();

    public void logEvent(PaymentEvent event) {
        events.add(event);
    }
}
