package com.dralavo.for_.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import com.dralavo.for_.utils.StringManager;
import com.ralvivia.settings.Settings;

/**
 * The dialog of the home screen's floating chat button: the add-on's tools, then restart and
 * settings (StringManager.getHomeDialogLabel).
 */
public class DialogFabChat {

    private final Context context;

    public DialogFabChat(Context context) {
        this.context = context;
    }

    /**
     * The settings entry opens the host's Settings; the tools' own screens are not part of the
     * add-on here.
     */
    public void showDialog() {
        // Taps are matched by label text, so only the label equal to getTitleSettings() acts; any
        // other tap just closes the dialog.
        new AlertDialog.Builder(context).setItems(StringManager.getHomeDialogLabel, (dialog, which) -> {
            if (StringManager.getHomeDialogLabel[which].equals(StringManager.getTitleSettings())) {
                context.startActivity(new Intent(context, Settings.class));
            }
        }).show();
    }
}
