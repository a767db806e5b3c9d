// Stand-in for the host app's step-up analytics event.
package shared;

public class PaymentEvent {
    public String eventName;
    public String screen;
    public String origin;
    public String flow;
    public String stepUpId;
    public String stepUpType;
}
