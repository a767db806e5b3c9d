// Stand-in for the host app's result of a selfie upload; the server that verifies the selfie is not here, so an upload that arrived counts as verified and the step-up is done, and a failed one is told to the review screen.
package shared;

import android.os.Handler;
import android.os.Looper;

import com.ralvivia.payments.ui.stepup.NoviReviewVideoSelfieActivity;

public class SelfieUploadCallback {
    private final NoviReviewVideoSelfieActivity activity;

    public SelfieUploadCallback(NoviReviewVideoSelfieActivity activity, SelfieServiceEvent event) {
        this.activity = activity;
    }

    public void onUploaded(boolean success) {
        if (!success) {
            activity.viewModel.serviceEvents.setValue(new SelfieServiceEvent(8));
            return;
        }
        activity.viewModel.serviceEvents.setValue(new SelfieServiceEvent(4));
        new Handler(Looper.getMainLooper()).post(() -> activity.viewModel.serviceEvents.setValue(new SelfieServiceEvent(5)));
    }
}
