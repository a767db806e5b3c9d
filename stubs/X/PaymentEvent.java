// Stand-in for the host app's payments analytics event.
package X;

public class PaymentEvent {
    public String action;
    public String screen;
    public String flow;
    public String target;
    public String subScreen;
}
