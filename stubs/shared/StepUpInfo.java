// Stand-in for the host app's identity step-up challenge.
package shared;

import java.io.Serializable;

public class StepUpInfo implements Serializable {
    public String challengeId;
    public String challengeType;
}
