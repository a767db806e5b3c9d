// Stand-in for the host app's button of the video selfie review that submits the selfie.
package shared;

import android.view.View;

import com.ralvivia.payments.ui.stepup.NoviReviewVideoSelfieActivity;

public class SubmitSelfieClickListener implements View.OnClickListener {
    private final NoviReviewVideoSelfieActivity activity;

    public SubmitSelfieClickListener(NoviReviewVideoSelfieActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.viewModel.handleAction(activity, new SelfieAction(2));
    }
}
