// Stands in for the host app's class core.PhoneUtils.
package core;

import android.telephony.TelephonyManager;

public class PhoneUtils {
    public static boolean isSimAbsent(SystemServices systemServices) {
        return systemServices.getTelephonyManager().getSimState() == TelephonyManager.SIM_STATE_ABSENT;
    }
}
