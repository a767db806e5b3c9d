// Stand-in for the host app's fee in an exchange quote.
package X;

import java.io.Serializable;

public class ExchangeFee implements Serializable {
    public final AmountValue amount;

    public ExchangeFee(AmountValue amount) {
        this.amount = amount;
    }
}
