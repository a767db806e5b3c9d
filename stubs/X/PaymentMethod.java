// Stand-in for the host app's payment method, by its name.
package X;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class PaymentMethod implements Parcelable, Serializable {
    public static final Creator<PaymentMethod> CREATOR = new Creator<PaymentMethod>() {
        public PaymentMethod createFromParcel(Parcel in) {
            return (PaymentMethod) in.readSerializable();
        }

        public PaymentMethod[] newArray(int size) {
            return new PaymentMethod[size];
        }
    };

    public final String name;

    public PaymentMethod(String name) {
        this.name = name;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this);
    }
}
