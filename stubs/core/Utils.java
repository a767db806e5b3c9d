// Stands in for the host app's class core.Utils.
package core;

import com.lanvedor.util.Log;

public class Utils {
    public static void logAppend(StringBuilder sb, String value) {
        sb.append(value);
        Log.i(sb.toString());
    }

    public static void logWithValue(String message, int value) {
        Log.i(message + value);
    }

    public static void putBoolean(Preferences preferences, String key, boolean value) {
        preferences.sharedPreferences.edit().putBoolean(key, value).apply();
    }
}
