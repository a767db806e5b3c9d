// Stand-in for the host app's common payments screen setup; its session logging has no counterpart here.
package X;

import android.app.Activity;

public class NoviActivityUtils {
    public static void prepareActivity(Activity activity, SessionLogger sessionLogger, NoviSharedPreferences preferences) {
    }
}
