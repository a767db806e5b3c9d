// Stand-in for the host app's exchange rate of a quote.
package X;

import java.io.Serializable;
import java.math.BigDecimal;

public class ExchangeRate implements Serializable {
    public final BigDecimal rate;

    public ExchangeRate(BigDecimal rate) {
        this.rate = rate;
    }
}
