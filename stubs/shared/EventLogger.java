// Stand-in for the host app's step-up analytics logger; the analytics server is not here, so events are recorded.
package shared;

import java.util.ArrayList;
import java.util.List;

public class EventLogger {
    public final List<PaymentEvent> events = new ArrayList<>();

    public void log(PaymentEvent event) {
        events.add(event);
    }
}
