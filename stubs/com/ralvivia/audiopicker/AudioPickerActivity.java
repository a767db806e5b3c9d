// Stand-in for the host app's audio picker: the selected audios and a send button whose listener is the add-on's Activity9.
package com.ralvivia.audiopicker;

import android.os.Bundle;
import android.widget.Button;

import app.AudioItem;
import app.BaseActivity;

import com.MelnoTix.audio.Activity9;

import java.util.LinkedHashMap;
import java.util.Map;

public class AudioPickerActivity extends BaseActivity {
    public final Map<Long, AudioItem> selectedAudios = new LinkedHashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button send = new Button(this);
        send.setText("Send");
        send.setOnClickListener(new Activity9(this));
        setContentView(send);
    }
}
