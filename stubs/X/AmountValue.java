// Stand-in for the host app's amount value: an amount of money tagged with its currency.
package X;

import java.io.Serializable;

public class AmountValue implements Serializable {
    public final PaymentCurrency currency;
    public final Money money;

    public AmountValue(PaymentCurrency currency, Money money) {
        this.currency = currency;
        this.money = money;
    }
}
