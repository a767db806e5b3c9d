// Stand-in for the host app's event of the video selfie review and upload: 0 play, 1 replay, 2 upload started, 3 upload progress, 4 verifying, 5 done, 6 upload, 7 cancelled, 8 upload failed, 9 done, 10 next step-up.
package shared;

import java.io.Serializable;
import java.util.List;

public class SelfieServiceEvent implements Serializable {
    public final int type;
    public String videoPath;
    public long uploadedBytes;
    public long totalBytes;
    public String uploadData;
    public StepUpInfo stepUpInfo;
    public String stepUpCode;
    public List animationData;

    public SelfieServiceEvent(int type) {
        this.type = type;
    }
}
