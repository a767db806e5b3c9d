// Stand-in for the host app's audio chip of the capture screen: turns the spoken prompts on or off.
package X;

import android.view.View;

import com.ralvivia.payments.ui.stepup.NoviCaptureVideoSelfieActivity;

public class AudioToggleClickListener implements View.OnClickListener {
    private final NoviCaptureVideoSelfieActivity activity;

    public AudioToggleClickListener(NoviCaptureVideoSelfieActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.audioEnabled = !activity.audioEnabled;
        if (!activity.audioEnabled && activity.faceAnimationView.textToSpeech != null) {
            activity.faceAnimationView.textToSpeech.stop();
        }
        activity.updateAudioChip();
    }
}
