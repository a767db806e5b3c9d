/*
 * Click listener that opens Activity3's picker dialog for the picker it holds. The dialog's
 * buttons then set the override mode and confirm the selection.
 */
package com.MelnoTix.audio;

import android.view.View;

import com.ralvivia.audiopicker.AudioPickerActivity;

public final class Activity9 implements View.OnClickListener {
    public final AudioPickerActivity pickerActivity;

    public Activity9(AudioPickerActivity pickerActivity) {
        this.pickerActivity = pickerActivity;
    }

    public final void onClick(View view) {
        Activity3.showPickerDialog(pickerActivity);
    }
}
