// Stand-in for the host app's card payment method.
package X;

public class CreditPaymentMethod extends PaymentMethod {
    public CreditPaymentMethod(String name) {
        super(name);
    }
}
