/*
 * Spinner that also calls its item-selected listener when the current position is selected again,
 * which the base spinner does not do.
 */
package com.ralvivia.payments.ui.stepup;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

public class NoviTextInputSpinner extends AppCompatSpinner {
    public NoviTextInputSpinner(Context context, AttributeSet attr) {
        super(context, attr);
    }

    @Override
    public void setSelection(int position) {
        // Routes through the two-argument form with no animation, so both ways of selecting report
        // a reselection.
        setSelection(position, false);
    }

    // Notifies the listener even when the already selected position is selected again
    @Override
    public void setSelection(int position, boolean animate) {
        // Compared before calling super, since afterwards the positions would always match.
        boolean reselected = position == this.getSelectedItemPosition();
        super.setSelection(position, animate);
        if (reselected && this.getOnItemSelectedListener() != null) {
            this.getOnItemSelectedListener().onItemSelected(this, this.getSelectedView(), position, this.getSelectedItemId());
        }
    }
}
