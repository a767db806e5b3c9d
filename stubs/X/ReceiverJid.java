// Stand-in for the host app's receiver id: the user part of a user jid (a phone number).
package X;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanvedor.jid.Jid;

import java.io.Serializable;

public class ReceiverJid extends Jid implements Parcelable, Serializable {
    public static final Creator<ReceiverJid> CREATOR = new Creator<ReceiverJid>() {
        public ReceiverJid createFromParcel(Parcel in) {
            return (ReceiverJid) in.readSerializable();
        }

        public ReceiverJid[] newArray(int size) {
            return new ReceiverJid[size];
        }
    };

    public final String user;

    public ReceiverJid(String user) {
        super(user);
        this.user = user;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this);
    }
}
