// Stand-in for the host app's bank account payment method.
package X;

public class BankPaymentMethod extends PaymentMethod {
    public BankPaymentMethod(String name) {
        super(name);
    }
}
