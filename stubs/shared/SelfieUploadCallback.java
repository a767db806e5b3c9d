// Stand-in for the host app's result of a selfie upload: on success the selfie is verified and the step-up is done; on failure the review screen is told.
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
