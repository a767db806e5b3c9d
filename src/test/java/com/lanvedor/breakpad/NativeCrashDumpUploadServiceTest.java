/*
 * Checks scheduleUpload on a created crash-dump upload service. A count of 2 logs exactly one
 * EventReporter line with code 0, that count and kind native; zero and negative counts log
 * nothing.
 */
package com.lanvedor.breakpad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NativeCrashDumpUploadServiceTest {

    @Test
    public void reportsOneNativeCrashCountEventForOneOrMoreDumpsAndNothingForFewer() {
        NativeCrashDumpUploadService service = Robolectric.buildService(NativeCrashDumpUploadService.class).create().get();
        // These run first, so the empty log shows they were skipped rather than merely reported
        // later.
        service.scheduleUpload(0);
        service.scheduleUpload(-1);
        assertTrue(ShadowLog.getLogsForTag("EventReporter").isEmpty());

        service.scheduleUpload(2);
        List<ShadowLog.LogItem> reports = ShadowLog.getLogsForTag("EventReporter");
        assertEquals(1, reports.size());
        assertEquals("crash count event: code 0, count 2, kind native", reports.get(0).msg);
    }
}
