/*
 * Shows one dialog whose message is the status text passed through Translator.translate into the
 * default locale's language code. The title is a string looked up by name, and the OK button only
 * dismisses.
 */
package id.jen.home.status;

import android.app.Activity;
import android.app.AlertDialog;

import X.Protocol;

import com.ralvivia.yo.yo;

import java.util.Locale;

import translate.Translator;

/**
 * Translates a status's text into the device's language and shows it.
 */
public class TranslateStatus {

    public static void translte(Protocol message, Activity activity) {
        // The translation runs while the builder's arguments are evaluated, on the calling thread,
        // so the dialog shows only after it returns.
        new AlertDialog.Builder(activity)
                .setTitle(yo.getString("jen_smaliz_translatez"))
                .setMessage(Translator.translate(message.text, Locale.getDefault().getLanguage()))
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
