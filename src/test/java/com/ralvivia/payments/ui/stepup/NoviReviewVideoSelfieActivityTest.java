/*
 * Exercises the video selfie review activity. Each test writes a file of zero bytes of a chosen
 * size into the cache directory, opens the activity with that path plus the capture extras, and
 * presses submit. submitted checks the state just after the click: progress at zero and the action
 * buttons hidden. The tests then idle the main looper so the upload can finish. They expect either
 * a copy under selfie_uploads in the files directory with an OK result, or, on failure, a dialog
 * with the review controls restored.
 */
package com.ralvivia.payments.ui.stepup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ralvivia.R;
import com.ralvivia.payments.PaymentsArgs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class NoviReviewVideoSelfieActivityTest {
    private static NoviReviewVideoSelfieActivity submitted() throws IOException {
        // 2048 bytes display as "2.0 KB", so the progress starts at "0 B of 2.0 KB".
        return submitted(2048, "0 B of 2.0 KB");
    }

    private static NoviReviewVideoSelfieActivity submitted(int size, String progress) throws IOException {
        Context app = RuntimeEnvironment.getApplication();
        File video = new File(app.getCacheDir(), "video_selfie.mp4");
        // try-with-resources closes the stream, so the whole file is written before the activity
        // opens it.
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[size]);
        }
        Intent intent = new Intent(app, NoviReviewVideoSelfieActivity.class).putExtras(PaymentsArgs.capture()).putExtra("video_selfie_path", video.getPath());
        NoviReviewVideoSelfieActivity activity = Robolectric.buildActivity(NoviReviewVideoSelfieActivity.class, intent).setup().get();
        activity.findViewById(R.id.submit_selfie_button).performClick();
        // This runs before any idling, so it sees only the state set synchronously by the click.
        assertEquals(progress, text(activity, R.id.file_upload_progress));
        assertEquals(View.GONE, activity.findViewById(R.id.action_buttons_container).getVisibility());
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void submitUploadsWithProgressThenVerifiesAndFinishesOk() throws IOException {
        NoviReviewVideoSelfieActivity activity = submitted();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2.0 KB of 2.0 KB", text(activity, R.id.file_upload_progress));
        assertEquals("Verifying your video selfie", text(activity, R.id.selfie_upload_title));
        // A successful upload is expected to leave a copy of the video at
        // selfie_uploads/video_selfie.mp4 under the files directory.
        assertTrue(new File(activity.getFilesDir(), "selfie_uploads/video_selfie.mp4").exists());
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void anEmptyVideoUploadsWithoutProgress() throws IOException {
        // A zero-byte video shows "0 B of 0 B" and is still expected to complete and finish.
        NoviReviewVideoSelfieActivity activity = submitted(0, "0 B of 0 B");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedUploadShowsADialogAndTheReviewAgainAndBackCancels() throws IOException {
        // A plain file named selfie_uploads occupies the path where the upload directory would go,
        // which is what makes this upload fail.
        new File(RuntimeEnvironment.getApplication().getFilesDir(), "selfie_uploads").createNewFile();
        NoviReviewVideoSelfieActivity activity = submitted();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Your video selfie could not be uploaded. Try again.", shadowOf(dialog).getMessage().toString());
        // After the failure, the action buttons come back and the circular progress bar is hidden,
        // so the user can submit again.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.action_buttons_container).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.circular_progress_bar).getVisibility());

        activity.onBackPressed();
        // The exit click is expected as the second analytics event logged by the activity.
        assertEquals("EXIT_CLICK", activity.analyticsLogger.events.get(1).eventName);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
