/*
 * Each click of the dialog button is handed, with the context captured at construction, to
 * CashCubanoModSoon.openChangelogVideo. Nothing else is done here.
 */
package id.jen.utils;

import android.content.Context;
import android.content.DialogInterface;

import com.dralavo.CashCubanoModSoon;

/**
 * The changelog dialog's "Watch Video" button.
 */
public class Changelog$1 implements DialogInterface.OnClickListener {
    private final Context context;

    public Changelog$1(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        CashCubanoModSoon.openChangelogVideo(context, dialog, which);
    }
}
