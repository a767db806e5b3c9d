// Stand-in for the host app's close arrow of the video selfie review: acts as Back.
package shared;

import android.view.View;

import com.ralvivia.payments.ui.stepup.NoviReviewVideoSelfieActivity;

public class CloseClickListener implements View.OnClickListener {
    private final NoviReviewVideoSelfieActivity activity;

    public CloseClickListener(NoviReviewVideoSelfieActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
