/*
 * Runs the video selfie capture activity under Robolectric with the challenge extras from
 * PaymentsArgs. The first test steps the main looper's clock through the capture timeline: a
 * three-second countdown, then one head direction prompt per second, then a hand-off to the review
 * activity for a result. The second test covers closing the screen and both outcomes of the camera
 * education result, which arrives under request code 30.
 */
package com.ralvivia.payments.ui.stepup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.ralvivia.R;
import com.ralvivia.payments.PaymentsArgs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class NoviCaptureVideoSelfieActivityTest {
    private static NoviCaptureVideoSelfieActivity start() {
        // The extras carry the challenge id and two head directions, "Turn left" then "Turn
        // right", which the prompts are expected to follow in order.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoviCaptureVideoSelfieActivity.class).putExtras(PaymentsArgs.capture());
        return Robolectric.buildActivity(NoviCaptureVideoSelfieActivity.class, intent).setup().get();
    }

    private static void wait(int seconds) {
        // Each step of the capture comes a few milliseconds after its second, behind the screen's frames.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds).plusMillis(100));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void countdownThenSpokenPromptsWhileRecordingThenTheReviewAndItsResult() {
        NoviCaptureVideoSelfieActivity activity = start();
        activity.findViewById(R.id.start_video_capture).performClick();
        // Right after the click, the countdown is expected to show its first value, 3.
        assertEquals("3", text(activity, R.id.selfie_countdown_timer));
        wait(3);
        // After the three seconds, the first direction is both shown and spoken.
        assertEquals("Turn left", text(activity, R.id.novi_selfie_animation_prompt));
        assertEquals("Turn left", shadowOf(activity.faceAnimationView.textToSpeech).getLastSpokenText());

        // Audio is switched off between prompts. The next prompt is then shown but not spoken, so
        // the last spoken text stays "Turn left".
        activity.audioInstructionsChip.performClick();
        assertEquals("Audio off", activity.audioInstructionsChip.getText().toString());
        wait(1);
        assertEquals("Turn right", text(activity, R.id.novi_selfie_animation_prompt));
        assertEquals("Turn left", shadowOf(activity.faceAnimationView.textToSpeech).getLastSpokenText());

        // One more second after the last direction ends recording, and the review activity is
        // expected to be started for a result with request code 0.
        wait(1);
        ShadowActivity.IntentForResult review = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(NoviReviewVideoSelfieActivity.class.getName(), review.intent.getComponent().getClassName());
        assertEquals(0, review.requestCode);
        // The recording must have written a non-empty file before the review starts.
        assertTrue(activity.cameraView.videoFile.length() > 0);
        // An OK result under request code 0, the review's code, is expected to finish capture with
        // OK as well.
        activity.onActivityResult(0, Activity.RESULT_OK, null);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void closeCancelsAndTheCameraEducationResultStartsTheCameraOrCancels() {
        NoviCaptureVideoSelfieActivity closed = start();
        closed.findViewById(R.id.close).performClick();
        assertTrue(closed.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(closed).getResultCode());

        NoviCaptureVideoSelfieActivity educated = start();
        // An OK result under code 30 is expected to record in preferences that the education was
        // seen and to start the camera preview. Idling lets that start run.
        educated.onActivityResult(30, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(educated.sharedPreferencesProvider.getPreferences().getBoolean("wavi_seen_camera_permission_education", false));
        assertTrue(educated.cameraView.previewing);
        assertFalse(educated.isFinishing());

        NoviCaptureVideoSelfieActivity refused = start();
        // A cancelled education result ends capture with RESULT_CANCELED.
        refused.onActivityResult(30, Activity.RESULT_CANCELED, null);
        assertTrue(refused.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(refused).getResultCode());
    }
}
