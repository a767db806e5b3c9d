// Stand-in for the host app's exchange rate formatter: writes a rate as "1 USD = 0.92 EUR".
package X;

import android.content.Context;

import com.ralvivia.R;

import java.io.Serializable;
import java.math.BigDecimal;

public class ExchangeRateFormatter implements Serializable {
    /** The overall rate, from the sender's fiat currency to the receiver's. */
    public CharSequence formatExchangeRate(Context context, Locale locale, ExchangeQuote quote) {
        return format(context, locale, quote.senderPair.fiatCurrency, quote.receiverPair.fiatCurrency, quote.exchangeRate.rate, 2);
    }

    public CharSequence formatConversionRate(Context context, Locale locale, ExchangeRatePair pair, ExchangeQuote quote, int style) {
        return format(context, locale, pair.baseCurrency, pair.quoteCurrency, pair.rate, style);
    }

    private static String format(Context context, Locale locale, PaymentCurrency from, PaymentCurrency to, BigDecimal rate, int style) {
        return context.getString(R.string.novi_send_money_review_transaction_exchange_rate, from.formatValue(locale, BigDecimal.ONE, style), to.formatValue(locale, rate, style));
    }
}
