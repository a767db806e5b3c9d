// Stand-in for the host app's face animation of the video selfie: shows the head-movement prompts one a second, and holds the text-to-speech engine (a device) that speaks them.
package com.ralvivia.payments.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvivia.R;

import java.util.List;

public class NoviSelfieFaceAnimationView extends LinearLayout {
    public final Context context;
    public TextToSpeech textToSpeech;
    public boolean animationFinished;
    public View placeholderView;
    public Handler handler;
    private final TextView promptView;

    public NoviSelfieFaceAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setOrientation(VERTICAL);
        inflate(context, R.layout.novi_selfie_face_animation, this);
        placeholderView = findViewById(R.id.novi_selfie_animation_placeholder);
        promptView = findViewById(R.id.novi_selfie_animation_prompt);
    }

    public void startAnimation(List frames) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        animationFinished = false;
        show(frames, 0);
    }

    private void show(List frames, int index) {
        if (index == frames.size()) {
            animationFinished = true;
            return;
        }
        promptView.setText(String.valueOf(frames.get(index)));
        handler.postDelayed(() -> show(frames, index + 1), 1000);
    }

    public void stopAnimation() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    public void release() {
        stopAnimation();
        handler = null;
        promptView.setText(null);
    }
}
