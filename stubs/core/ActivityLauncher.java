// Stands in for the host app's activity launcher (the type of StickerStoreFeaturedTabFragment.activityLauncher).
package core;

import android.content.Context;
import android.content.Intent;

public class ActivityLauncher {
    public void launch(Context context, Intent intent) {
        context.startActivity(intent);
    }
}
