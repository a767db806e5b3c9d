// Stand-in for the host app's Bloks screen loader, which fetches a server-driven screen by name from the screen server.
// There is no screen server here: it serves the layout of the same name from the app's resources, and fails for any other name.
package common;

import android.content.Context;

import com.ralvivia.yo.yo;

import java.util.Map;

public class BloksScreenLoader {
    public void load(String screenName, Map<String, String> params, ScreenLoadCallback callback) {
        Context context = yo.getCtx();
        int screen = context.getResources().getIdentifier(screenName, "layout", context.getPackageName());
        if (screen == 0) {
            callback.onFailed();
        } else {
            callback.onLoaded(screen);
        }
    }
}
