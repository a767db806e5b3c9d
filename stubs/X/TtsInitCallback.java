// Stand-in for the host app's text-to-speech result of the capture screen: without speech the audio chip goes and the prompts are shown only.
package X;

import android.speech.tts.TextToSpeech;
import android.view.View;

import com.ralvivia.payments.ui.stepup.NoviCaptureVideoSelfieActivity;

public class TtsInitCallback implements TextToSpeech.OnInitListener {
    private final NoviCaptureVideoSelfieActivity activity;

    public TtsInitCallback(NoviCaptureVideoSelfieActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInit(int status) {
        if (status != TextToSpeech.SUCCESS) {
            activity.audioEnabled = false;
            activity.audioInstructionsChip.setVisibility(View.GONE);
        }
    }
}
