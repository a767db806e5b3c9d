// Stand-in for the host app's listener of the review player: hides the loading ring once the clip is ready.
package shared;

import android.media.MediaPlayer;
import android.view.View;

import com.ralvivia.payments.ui.stepup.NoviReviewVideoSelfieActivity;

public class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    private final NoviReviewVideoSelfieActivity activity;

    public VideoPreparedListener(NoviReviewVideoSelfieActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        activity.loadingProgress.setVisibility(View.GONE);
    }
}
