/*
 * Each dialog choice is passed to CashCubanoModSoon.saveLanguageChoice, along with the dialog, the
 * chosen index, the item labels and the checked flag fixed at construction. The listener keeps no
 * other state.
 */
package id.jen.chat;

import android.content.DialogInterface;

import com.dralavo.CashCubanoModSoon;

/**
 * The chat's language choice dialog.
 */
public class Trans$1 implements DialogInterface.OnClickListener {
    private final CharSequence[] items;
    private final boolean isChecked;

    public Trans$1(CharSequence[] items, boolean isChecked) {
        this.items = items;
        this.isChecked = isChecked;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        CashCubanoModSoon.saveLanguageChoice(items, isChecked, dialog, which);
    }
}
