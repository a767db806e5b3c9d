// Stand-in for the host app's transaction data: its sender and receiver.
package X;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class TransactionData implements Parcelable, Serializable {
    public static final Creator<TransactionData> CREATOR = new Creator<TransactionData>() {
        public TransactionData createFromParcel(Parcel in) {
            return (TransactionData) in.readSerializable();
        }

        public TransactionData[] newArray(int size) {
            return new TransactionData[size];
        }
    };

    public final TransactionParty senderInfo;
    public final TransactionParty receiverInfo;

    public TransactionData(TransactionParty senderInfo, TransactionParty receiverInfo) {
        this.senderInfo = senderInfo;
        this.receiverInfo = receiverInfo;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this);
    }
}
