// Stands in for the host app's preferences (the type of core.AppActivity.preferences): the app's shared preferences.
package core;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class Preferences {
    public final SharedPreferences sharedPreferences;

    public Preferences(Context context) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void setFlashCallType(String type) {
        sharedPreferences.edit().putString("flash_call_type", type).apply();
    }

    public int getCodeRequestCount() {
        return sharedPreferences.getInt("code_request_count", 0);
    }

    public int getProfilePhotoPrivacy() {
        return sharedPreferences.getInt("privacy_profile_photo", 0);
    }
}
