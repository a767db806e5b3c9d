// Stand-in for the host app's exchange rate pair of one side of a send: its fiat currency, and the rate from the base to the quote currency.
package X;

import java.io.Serializable;
import java.math.BigDecimal;

public class ExchangeRatePair implements Serializable {
    public final PaymentCurrency fiatCurrency;
    public final PaymentCurrency baseCurrency;
    public final PaymentCurrency quoteCurrency;
    public final BigDecimal rate;

    public ExchangeRatePair(PaymentCurrency fiatCurrency, PaymentCurrency baseCurrency, PaymentCurrency quoteCurrency, BigDecimal rate) {
        this.fiatCurrency = fiatCurrency;
        this.baseCurrency = baseCurrency;
        this.quoteCurrency = quoteCurrency;
        this.rate = rate;
    }
}
