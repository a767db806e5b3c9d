// Stands in for the host app's class core.VoiceCodeRequest: a request for a verification code by voice call.
package core;

public class VoiceCodeRequest {
    public final int codeRequestCount;
    public boolean simAbsent;
    public boolean migrateFromConsumerApp;

    public VoiceCodeRequest(int codeRequestCount) {
        this.codeRequestCount = codeRequestCount;
    }
}
