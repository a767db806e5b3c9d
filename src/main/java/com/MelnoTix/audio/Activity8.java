package com.MelnoTix.audio;

import app.AudioItem;

import android.content.ContentUris;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;

import com.ralvivia.audiopicker.AudioPickerActivity;

import java.util.ArrayList;
import java.util.Iterator;

public final class Activity8 implements DialogInterface.OnClickListener {
    public final AudioPickerActivity pickerActivity;

    public Activity8(AudioPickerActivity pickerActivity) {
        this.pickerActivity = pickerActivity;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        AudioPickerActivity audioPickerActivity = pickerActivity;
        ArrayList arrayList = new ArrayList();
        Iterator it = audioPickerActivity.selectedAudios.values().iterator();
        while (it.hasNext()) {
            arrayList.add(ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, ((AudioItem) it.next()).id));
        }
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("result_uris", arrayList);
        audioPickerActivity.setResult(-1, intent);
        audioPickerActivity.finish();
    }
}
