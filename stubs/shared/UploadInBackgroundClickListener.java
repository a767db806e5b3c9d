// Stand-in for the host app's "continue in background" button of the video selfie upload: the app goes to the background while the upload goes on.
package shared;

import android.view.View;

import com.ralvivia.payments.ui.stepup.NoviReviewVideoSelfieActivity;

public class UploadInBackgroundClickListener implements View.OnClickListener {
    private final NoviReviewVideoSelfieActivity activity;

    public UploadInBackgroundClickListener(NoviReviewVideoSelfieActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.moveTaskToBack(true);
    }
}
