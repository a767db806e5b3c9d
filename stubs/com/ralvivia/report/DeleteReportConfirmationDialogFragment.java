// Stands in for the host app's class com.ralvivia.report.DeleteReportConfirmationDialogFragment: the "delete report?" dialog.
package com.ralvivia.report;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import core.DeleteReportListener;

public class DeleteReportConfirmationDialogFragment extends DialogFragment {
    public DeleteReportListener listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getContext()).setMessage("Delete report?")
                .setPositiveButton("Delete", null).setNegativeButton("Cancel", null).create();
    }
}
