// Stand-in for the host app's start button of the capture screen: starts the countdown and the recording.
package X;

import android.view.View;

import com.ralvivia.payments.ui.stepup.NoviCaptureVideoSelfieActivity;

public class StartCaptureClickListener implements View.OnClickListener {
    private final NoviCaptureVideoSelfieActivity activity;

    public StartCaptureClickListener(NoviCaptureVideoSelfieActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.viewModel.sendEvent(activity, new SelfieEvent(1));
    }
}
