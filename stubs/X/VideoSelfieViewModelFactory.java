// Stand-in for the host app's factory of the video selfie capture model, seeded with the screen's extras.
package X;

import android.os.Bundle;

public class VideoSelfieViewModelFactory implements ViewModelFactory {
    private final Bundle extras;

    public VideoSelfieViewModelFactory(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public BaseViewModel create(Class<? extends BaseViewModel> modelClass) {
        return new VideoSelfieViewModel(extras);
    }
}
