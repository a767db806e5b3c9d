// Stand-in for the host app's receiver of the selfie upload's events: hands each to the review screen.
package shared;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ralvivia.payments.ui.stepup.NoviReviewVideoSelfieActivity;

public class SelfieServiceEventReceiver extends BroadcastReceiver {
    private final NoviReviewVideoSelfieActivity activity;

    public SelfieServiceEventReceiver(NoviReviewVideoSelfieActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.handleServiceEvent((SelfieServiceEvent) intent.getSerializableExtra("event"));
    }
}
