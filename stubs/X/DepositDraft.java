// Stand-in for the host app's pending top-up deposit: the method it is paid with and its amount.
package X;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class DepositDraft implements Parcelable, Serializable {
    public static final Creator<DepositDraft> CREATOR = new Creator<DepositDraft>() {
        public DepositDraft createFromParcel(Parcel in) {
            return (DepositDraft) in.readSerializable();
        }

        public DepositDraft[] newArray(int size) {
            return new DepositDraft[size];
        }
    };

    public PaymentMethod paymentMethod;
    public final TransactionAmount amount;

    public DepositDraft(PaymentMethod paymentMethod, TransactionAmount amount) {
        this.paymentMethod = paymentMethod;
        this.amount = amount;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this);
    }
}
