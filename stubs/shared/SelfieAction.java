// Stand-in for the host app's action on the video selfie review: 0 start, 1 replay, 2 submit, 3 back.
package shared;

public class SelfieAction {
    public final int type;

    public SelfieAction(int type) {
        this.type = type;
    }
}
