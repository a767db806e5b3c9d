// Stands in for the host app's system services holder (the type of core.AppActivity.systemServices).
package core;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.view.accessibility.AccessibilityManager;

public class SystemServices {
    private final Context context;

    public SystemServices(Context context) {
        this.context = context;
    }

    public TelephonyManager getTelephonyManager() {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    public AccessibilityManager getAccessibilityManager() {
        return (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }
}
