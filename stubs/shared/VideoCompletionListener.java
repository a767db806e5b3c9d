// Stand-in for the host app's listener of the review player: offers a replay once the clip has ended.
package shared;

import android.media.MediaPlayer;
import android.view.View;

import com.ralvivia.payments.ui.stepup.NoviReviewVideoSelfieActivity;

public class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    private final NoviReviewVideoSelfieActivity activity;

    public VideoCompletionListener(NoviReviewVideoSelfieActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        activity.replayButton.setVisibility(View.VISIBLE);
    }
}
