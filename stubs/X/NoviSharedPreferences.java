// Stand-in for the host app's payments preferences.
package X;

import android.content.Context;
import android.content.SharedPreferences;

public class NoviSharedPreferences {
    private final SharedPreferences preferences;

    public NoviSharedPreferences(Context context) {
        preferences = context.getSharedPreferences("novi", Context.MODE_PRIVATE);
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }
}
