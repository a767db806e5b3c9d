// Stands in for the host app's class com.ralvivia.twofactor.SettingsTwoFactorAuthActivity$ConfirmDisableDialog: the "turn off two-step verification?" dialog.
package com.ralvivia.twofactor;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public class SettingsTwoFactorAuthActivity$ConfirmDisableDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getContext()).setMessage("Turn off two-step verification?")
                .setPositiveButton("Turn off", null).setNegativeButton("Cancel", null).create();
    }
}
