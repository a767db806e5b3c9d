// Stand-in for the host app's listener that injects an activity once its context is there.
package X;

import android.content.Context;

public class ActivityInitListener {
    private final InjectedActivity activity;

    public ActivityInitListener(InjectedActivity activity) {
        this.activity = activity;
    }

    public void onContextAvailable(Context context) {
        activity.inject();
    }
}
