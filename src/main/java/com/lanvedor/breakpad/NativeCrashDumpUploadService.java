/*
 * Turns a count of native crash dumps into one CrashCountEvent of kind "native" and hands it to
 * the shared EventReporter; counts below one send nothing.
 */
package com.lanvedor.breakpad;

import common.CrashCountEvent;
import common.EventReporter;
import common.SharedState;
import common.WorkService;

public class NativeCrashDumpUploadService extends WorkService {
    public final SharedState sharedState = SharedState.getInstance();
    public final EventReporter crashUploader = EventReporter.getInstance();

    public final void scheduleUpload(int numNativeCrashDumps) {
        // Zero or negative counts skip the block, and the method returns without reporting.
        if (numNativeCrashDumps >= 1) {
            CrashCountEvent crashCountEvent = new CrashCountEvent();
            crashCountEvent.code = 0;
            crashCountEvent.count = numNativeCrashDumps;
            crashCountEvent.kind = "native";
            crashUploader.report(crashCountEvent, null, true);
            return;
        }
    }
}
