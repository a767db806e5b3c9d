// Stand-in for the host app's launcher of the next identity step-up; those screens are not here, so the step-up is recorded in its state.
package shared;

import android.app.Activity;

public class NoviStepUpLauncher {
    public static void launch(Activity activity, StepUpInfo stepUpInfo, SelfieStepUpState state, String stepUpCode) {
        state.stepUpInfo = stepUpInfo;
    }
}
