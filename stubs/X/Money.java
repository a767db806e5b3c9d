// Stand-in for the host app's money value: a fixed-point amount with the given number of fraction digits.
package X;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;

public class Money implements Serializable {
    public final BigDecimal value;

    public Money(BigDecimal value, int fractionDigits) {
        this.value = value.setScale(fractionDigits, RoundingMode.HALF_EVEN);
    }
}
