/*
 * A menu item click calls CashCubanoModSoon.tra with the stored activity, and its boolean result
 * is returned as whether the click was handled.
 */
package id.jen.home.status;

import android.app.Activity;
import android.view.MenuItem;

import com.dralavo.CashCubanoModSoon;

/**
 * The status viewer's translate menu item.
 */
public class Trans implements MenuItem.OnMenuItemClickListener {
    private final Activity activity;

    public Trans(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return CashCubanoModSoon.tra(activity);
    }
}
