// Stand-in for the host app's video selfie review model: plays the recording with its prompts, and turns submit into an upload and back into a cancel.
package shared;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import java.io.File;
import java.util.Collections;
import java.util.List;

public class ReviewSelfieViewModel extends ViewModelBase {
    public final MutableLiveData<SelfieServiceEvent> serviceEvents = new MutableLiveData<>();
    private final Bundle extras;

    public ReviewSelfieViewModel(Bundle extras) {
        this.extras = extras;
    }

    public void handleAction(Activity activity, SelfieAction action) {
        String videoPath = extras.getString("video_selfie_path");
        if (action.type == 0 || action.type == 1) {
            SelfieServiceEvent play = new SelfieServiceEvent(action.type);
            play.videoPath = videoPath;
            List<String> prompts = extras.getStringArrayList("video_selfie_head_directions");
            play.animationData = prompts != null ? prompts : Collections.emptyList();
            serviceEvents.setValue(play);
        } else if (action.type == 2) {
            SelfieServiceEvent started = new SelfieServiceEvent(2);
            started.totalBytes = new File(videoPath).length();
            serviceEvents.setValue(started);
            SelfieServiceEvent upload = new SelfieServiceEvent(6);
            upload.uploadData = videoPath;
            serviceEvents.setValue(upload);
        } else if (action.type == 3) {
            serviceEvents.setValue(new SelfieServiceEvent(7));
        }
    }
}
