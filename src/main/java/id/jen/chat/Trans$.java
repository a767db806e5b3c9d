/*
 * Each toggle of the switch is forwarded, with the activity captured at construction, to
 * CashCubanoModSoon.onCustomLanguageToggled, and all the work happens there.
 */
package id.jen.chat;

import android.app.Activity;
import android.widget.CompoundButton;

import com.dralavo.CashCubanoModSoon;

/**
 * The chat's custom translator switch.
 */
public class Trans$ implements CompoundButton.OnCheckedChangeListener {
    /**
     * This is held so the handler gets the screen that built the switch.
     */
    private final Activity activity;

    public Trans$(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        CashCubanoModSoon.onCustomLanguageToggled(activity, buttonView, isChecked);
    }
}
