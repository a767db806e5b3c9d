// Stand-in for the host app's event of the video selfie capture: 0 start, 1 record, 2 recorded.
package X;

public class SelfieEvent {
    public final int type;

    public SelfieEvent(int type) {
        this.type = type;
    }
}
