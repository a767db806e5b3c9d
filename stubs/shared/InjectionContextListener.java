// Stand-in for the host app's listener that injects an activity once its context is there.
package shared;

import android.content.Context;

public class InjectionContextListener {
    private final WaBaseActivity activity;

    public InjectionContextListener(WaBaseActivity activity) {
        this.activity = activity;
    }

    public void onContextAvailable(Context context) {
        activity.injectDependencies();
    }
}
