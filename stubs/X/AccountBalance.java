// Stand-in for the host app's wallet balance.
package X;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class AccountBalance implements Parcelable, Serializable {
    public static final Creator<AccountBalance> CREATOR = new Creator<AccountBalance>() {
        public AccountBalance createFromParcel(Parcel in) {
            return (AccountBalance) in.readSerializable();
        }

        public AccountBalance[] newArray(int size) {
            return new AccountBalance[size];
        }
    };

    public final AmountValue balance;

    public AccountBalance(AmountValue balance) {
        this.balance = balance;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this);
    }
}
