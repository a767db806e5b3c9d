// Stand-in for the host app's close button of the capture screen: cancels the capture.
package X;

import android.view.View;

import com.ralvivia.payments.ui.stepup.NoviCaptureVideoSelfieActivity;

public class CloseClickListener implements View.OnClickListener {
    private final NoviCaptureVideoSelfieActivity activity;

    public CloseClickListener(NoviCaptureVideoSelfieActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.cancelCapture();
    }
}
