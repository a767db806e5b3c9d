// Stands in for the host app's UI helper (the type of core.AppActivity.globalUi).
package core;

import android.app.Activity;
import android.widget.Toast;

public class GlobalUi {
    private final Activity activity;

    public GlobalUi(Activity activity) {
        this.activity = activity;
    }

    public boolean canShowDialog() {
        return !UiUtils.isFinishingOrDestroyed(activity);
    }

    public void showToast(int resId, int duration) {
        Toast.makeText(activity, resId, duration).show();
    }
}
