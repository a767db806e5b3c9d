// Stand-in for the host app's retake button of the video selfie review: opens a new capture, which answers this review's caller, and leaves.
package shared;

import android.content.Intent;
import android.view.View;

import com.ralvivia.payments.ui.stepup.NoviCaptureVideoSelfieActivity;
import com.ralvivia.payments.ui.stepup.NoviReviewVideoSelfieActivity;

public class RetakeSelfieClickListener implements View.OnClickListener {
    private final NoviReviewVideoSelfieActivity activity;

    public RetakeSelfieClickListener(NoviReviewVideoSelfieActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, NoviCaptureVideoSelfieActivity.class).putExtras(activity.getIntent())
                .addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT));
        activity.finish();
    }
}
