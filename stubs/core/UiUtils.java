// Stands in for the host app's class core.UiUtils.
package core;

import android.app.Activity;
import android.content.Context;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

public class UiUtils {
    public static boolean isFinishingOrDestroyed(Activity activity) {
        return activity.isFinishing() || activity.isDestroyed();
    }

    /** Has a screen reader, if one is on, speak the text. */
    public static void announceForAccessibility(Context context, SystemServices systemServices, String text) {
        AccessibilityManager manager = systemServices.getAccessibilityManager();
        if (manager.isEnabled()) {
            AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT);
            event.setPackageName(context.getPackageName());
            event.getText().add(text);
            manager.sendAccessibilityEvent(event);
        }
    }
}
