/*
 * Click handler that ends an audio picker. It turns every selected audio item's id into a
 * media-store content URI, returns the list under "result_uris" with RESULT_OK, and finishes the
 * picker.
 */
package com.MelnoTix.audio;

import app.AudioItem;

import android.content.ContentUris;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.ralvivia.audiopicker.AudioPickerActivity;

import java.util.ArrayList;
import java.util.Iterator;

public final class Activity8 implements DialogInterface.OnClickListener {
    public final AudioPickerActivity pickerActivity;

    public Activity8(AudioPickerActivity pickerActivity) {
        this.pickerActivity = pickerActivity;
    }

    /**
     * The dialog and button arguments are ignored, which lets Activity2 call this with null and 0.
     */
    public final void onClick(DialogInterface dialogInterface, int which) {
        ArrayList<Uri> uris = new ArrayList<>();
        // URIs follow the iteration order of the picker's selectedAudios values.
        Iterator<AudioItem> it = pickerActivity.selectedAudios.values().iterator();
        while (it.hasNext()) {
            // An item with id 42 becomes the external audio content URI with "/42" appended.
            uris.add(ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, it.next().id));
        }
        // An empty selection still finishes with RESULT_OK and an empty list.
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("result_uris", uris);
        pickerActivity.setResult(android.app.Activity.RESULT_OK, intent);
        pickerActivity.finish();
    }
}
