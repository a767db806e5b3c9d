// Stand-in for the host app's state of an identity step-up.
package shared;

public class SelfieStepUpState {
    public StepUpInfo stepUpInfo;
    public int status;
}
