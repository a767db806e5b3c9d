// Stand-in for the host app's exchange quote for a send: its fees, the two sides' rate pairs and the overall rate.
package X;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ExchangeQuote implements Parcelable, Serializable {
    public static final Creator<ExchangeQuote> CREATOR = new Creator<ExchangeQuote>() {
        public ExchangeQuote createFromParcel(Parcel in) {
            return (ExchangeQuote) in.readSerializable();
        }

        public ExchangeQuote[] newArray(int size) {
            return new ExchangeQuote[size];
        }
    };

    public final ExchangeFee transactionFee;
    public final ExchangeFee depositFee;
    public final ExchangeRatePair senderPair;
    public final ExchangeRatePair receiverPair;
    public final ExchangeRate exchangeRate;
    public final ExchangeRateFormatter rateFormatter = new ExchangeRateFormatter();

    public ExchangeQuote(ExchangeFee transactionFee, ExchangeFee depositFee, ExchangeRatePair senderPair, ExchangeRatePair receiverPair, ExchangeRate exchangeRate) {
        this.transactionFee = transactionFee;
        this.depositFee = depositFee;
        this.senderPair = senderPair;
        this.receiverPair = receiverPair;
        this.exchangeRate = exchangeRate;
    }

    public CharSequence getExchangeRateText(Context context, Locale locale) {
        return rateFormatter.formatExchangeRate(context, locale, this);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this);
    }
}
