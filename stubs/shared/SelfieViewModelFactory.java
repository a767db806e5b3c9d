// Stand-in for the host app's factory of the video selfie review model, seeded with the screen's extras.
package shared;

import android.os.Bundle;

public class SelfieViewModelFactory implements ModelFactory {
    private final Bundle extras;

    public SelfieViewModelFactory(Bundle extras, NoviSelfieSettings settings) {
        this.extras = extras;
    }

    @Override
    public ViewModelBase create(Class<? extends ViewModelBase> modelClass) {
        return new ReviewSelfieViewModel(extras);
    }
}
