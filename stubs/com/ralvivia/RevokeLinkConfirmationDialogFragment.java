// Stands in for the host app's class com.ralvivia.RevokeLinkConfirmationDialogFragment: the "reset invite link?" dialog.
package com.ralvivia;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import core.GroupJid;

public class RevokeLinkConfirmationDialogFragment extends DialogFragment {
    public static RevokeLinkConfirmationDialogFragment newInstance(GroupJid groupJid, boolean fromQrCode) {
        RevokeLinkConfirmationDialogFragment fragment = new RevokeLinkConfirmationDialogFragment();
        Bundle args = new Bundle();
        args.putString("jid", groupJid.getRawString());
        args.putBoolean("from_qr_code", fromQrCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getContext()).setMessage("Reset this invite link?")
                .setPositiveButton("Reset link", null).setNegativeButton("Cancel", null).create();
    }
}
