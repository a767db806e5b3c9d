// Stand-in for the host app's transaction amount: the same amount in crypto and in fiat.
package X;

import java.io.Serializable;

public class TransactionAmount implements Serializable {
    public final AmountValue cryptoAmount;
    public final AmountValue fiatAmount;

    public TransactionAmount(AmountValue cryptoAmount, AmountValue fiatAmount) {
        this.cryptoAmount = cryptoAmount;
        this.fiatAmount = fiatAmount;
    }
}
