// Stand-in for the host app's video selfie capture model: ready, a countdown from 3, then one head-movement prompt a second while the camera records, then recorded.
package X;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

public class VideoSelfieViewModel extends BaseViewModel {
    public static final int READY = 0;
    public static final int COUNTDOWN = 1;
    public static final int PROMPT = 2;
    public static final int RECORDED = 3;
    public static final long STEP_MILLIS = 1000;

    public final MutableLiveData<Integer> captureState = new MutableLiveData<>();
    public final Bundle extras;
    public final ArrayList<String> headDirections;
    public int countdown;
    public int prompt;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public VideoSelfieViewModel(Bundle extras) {
        this.extras = extras;
        ArrayList<String> directions = extras.getStringArrayList("video_selfie_head_directions");
        headDirections = directions != null ? directions : new ArrayList<>();
    }

    public void sendEvent(Activity activity, SelfieEvent event) {
        if (event.type == 0) {
            captureState.setValue(READY);
        } else if (event.type == 1) {
            countdown = 4;
            prompt = -1;
            step();
        } else if (event.type == 2) {
            captureState.setValue(RECORDED);
        }
    }

    private void step() {
        if (countdown > 1) {
            countdown--;
            captureState.setValue(COUNTDOWN);
        } else if (prompt + 1 < headDirections.size()) {
            countdown = 0;
            prompt++;
            captureState.setValue(PROMPT);
        } else {
            return;
        }
        handler.postDelayed(this::step, STEP_MILLIS);
    }

    @Override
    public void clear() {
        handler.removeCallbacksAndMessages(null);
    }
}
