// Stands in for the host app's class com.ralvivia.settings.SettingsPrivacy: the privacy settings screen, here its read receipts switch.
package com.ralvivia.settings;

import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.ralvivia.R;

import core.WorkerActivity;

public class SettingsPrivacy extends WorkerActivity {
    public static int[] privacyOptions = {R.string.privacy_everyone, R.string.privacy_my_contacts, R.string.privacy_nobody};
    public CompoundButton readReceiptsSwitch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readReceiptsSwitch = new Switch(this);
        readReceiptsSwitch.setText("Read receipts");
        readReceiptsSwitch.setChecked(!"none".equals(preferences.sharedPreferences.getString("read_receipts_enabled", "all")));
        setContentView(readReceiptsSwitch);
    }

    /** A setting is named by its preference key. */
    public static String findSetting(String name) {
        return name;
    }

    public void updateSetting(String setting, String value) {
        preferences.sharedPreferences.edit().putString(setting, value).apply();
    }

    public void setReadReceipts(boolean enabled) {
        readReceiptsSwitch.setChecked(enabled);
    }

    public void showPrivacyPicker(String[] options, int type, int titleRes, int current) {
        new AlertDialog.Builder(this).setTitle(titleRes).setSingleChoiceItems(options, current, null).show();
    }
}
