// Stand-in for the host app's capture state observer: shows the countdown, shows and speaks each prompt while the camera records, and opens the review screen with the recording.
package X;

import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;

import androidx.lifecycle.Observer;

import com.ralvivia.payments.ui.stepup.NoviCaptureVideoSelfieActivity;
import com.ralvivia.payments.ui.stepup.NoviReviewVideoSelfieActivity;

import java.io.File;
import java.util.Collections;

public class CaptureStateObserver implements Observer<Integer> {
    private final NoviCaptureVideoSelfieActivity activity;

    public CaptureStateObserver(NoviCaptureVideoSelfieActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Integer state) {
        NoviCaptureVideoSelfieActivity a = activity;
        VideoSelfieViewModel model = a.viewModel;
        if (state == VideoSelfieViewModel.COUNTDOWN) {
            a.startVideoCaptureView.setVisibility(View.GONE);
            a.captureInstructionsView.setVisibility(View.GONE);
            a.countdownTimerView.setVisibility(View.VISIBLE);
            a.countdownTimerView.setText(LocaleText.format(a.localeProvider.getLocale(), String.valueOf(model.countdown)));
        } else if (state == VideoSelfieViewModel.PROMPT) {
            String prompt = model.headDirections.get(model.prompt);
            a.countdownTimerView.setVisibility(View.GONE);
            a.faceAnimationView.setVisibility(View.VISIBLE);
            a.faceAnimationView.startAnimation(Collections.singletonList(prompt));
            if (a.audioEnabled && a.faceAnimationView.textToSpeech != null) {
                a.faceAnimationView.textToSpeech.speak(prompt, TextToSpeech.QUEUE_FLUSH, null, "prompt");
            }
            if (model.prompt == 0) {
                a.cameraView.record(new File(a.getCacheDir(), "video_selfie.mp4"), model.headDirections.size() * VideoSelfieViewModel.STEP_MILLIS,
                        () -> model.sendEvent(a, new SelfieEvent(2)));
            }
        } else if (state == VideoSelfieViewModel.RECORDED) {
            a.faceAnimationView.stopAnimation();
            Intent review = new Intent(a, NoviReviewVideoSelfieActivity.class).putExtras(model.extras)
                    .putExtra("video_selfie_path", a.cameraView.videoFile.getPath());
            a.startActivityForResult(review, 0);
        }
    }
}
