// Stand-in for the host app's sender or receiver of a transaction: what it is debited or credited.
package X;

import java.io.Serializable;

public class TransactionParty implements Serializable {
    public final TransactionAmount debitAmount;
    public final TransactionAmount creditAmount;

    public TransactionParty(TransactionAmount debitAmount, TransactionAmount creditAmount) {
        this.debitAmount = debitAmount;
        this.creditAmount = creditAmount;
    }
}
