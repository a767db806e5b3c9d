// Stand-in for the host app's payment currency, fiat or crypto: its code, symbol and fraction digits, and how amounts in it are written.
package X;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.NumberFormat;

public class PaymentCurrency implements Parcelable, Serializable {
    public static final Creator<PaymentCurrency> CREATOR = new Creator<PaymentCurrency>() {
        public PaymentCurrency createFromParcel(Parcel in) {
            return (PaymentCurrency) in.readSerializable();
        }

        public PaymentCurrency[] newArray(int size) {
            return new PaymentCurrency[size];
        }
    };

    public final String code;
    public final String symbol;
    public final int fractionDigits;

    public PaymentCurrency(String code, String symbol, int fractionDigits) {
        this.code = code;
        this.symbol = symbol;
        this.fractionDigits = fractionDigits;
    }

    public String getCode() {
        return code;
    }

    public int getFractionDigits() {
        return fractionDigits;
    }

    /** The text as shown beside this currency's amounts; plain text here. */
    public CharSequence toDisplayText(Context context, String text) {
        return text;
    }

    /** The amount with the currency symbol in front, e.g. "$12.50". */
    public String formatAmount(Locale locale, Money money) {
        return formatAmountWithStyle(locale, money, 0);
    }

    public String formatAmountWithStyle(Locale locale, Money money, int style) {
        return formatValue(locale, money.value, style);
    }

    /** Style 0 puts the symbol in front ("$12.50"); any other style puts the code after ("12.50 USD"). */
    public String formatValue(Locale locale, BigDecimal value, int style) {
        NumberFormat format = NumberFormat.getNumberInstance(locale.getLocale());
        format.setMinimumFractionDigits(value.scale());
        format.setMaximumFractionDigits(value.scale());
        return style == 0 ? symbol + format.format(value) : format.format(value) + " " + code;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this);
    }
}
