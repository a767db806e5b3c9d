/*
 * Checks the backup and restore preferences, which copy the app's data directory to a folder on
 * external storage and back, and report the outcome in a toast. Each test starts from empty trees,
 * and AsyncTask work runs on the calling thread so the copies are done when the click returns.
 */
package com.TorviVel.Old.Backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;

import com.ralvivia.Start;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class BackupTest {

    private final File data = new File(Environment.getDataDirectory(), "data/com.ralvivia");
    private final File backup = new File(Environment.getExternalStorageDirectory(), "Android/media/com.ralvivia/CubanoOldBackup");

    @Before
    public void setUp() throws IOException {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Deleting both trees first keeps files from one test from meeting the next.
        deleteTree(data);
        deleteTree(backup);
    }

    @Test
    public void backupCopiesTheDataTreeAndRestoreCopiesItBack() throws IOException {
        write(new File(data, "databases/msgstore.db"), "messages");
        write(new File(data, "shared_prefs/prefs.xml"), "<map/>");
        Start.PreferenceHost host = Start.preferenceHost();

        // Subfolders are copied along with their files, so the database and the preferences file
        // both arrive under the backup folder.
        Start.click(host, new BackupP(host));
        assertEquals("messages", read(new File(backup, "databases/msgstore.db")));
        assertEquals("<map/>", read(new File(backup, "shared_prefs/prefs.xml")));
        assertEquals("Copia de seguridad completada", ShadowToast.getTextOfLatestToast());

        // Removing the data tree first shows the restore recreates it rather than leaving old
        // files in place.
        deleteTree(data);
        Start.click(host, new RestoreP(host));
        assertEquals("messages", read(new File(data, "databases/msgstore.db")));
        assertEquals("Restauracion completada", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void restoreButtonWithoutBackupTellsWhereToPutIt() {
        RestoreE button = new RestoreE(Robolectric.buildActivity(Start.HostActivity.class).setup().get());
        button.performClick();
        // Idling lets the toast posted on the main looper appear before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("No fue posible encontrar un backup"));
        // Finding no backup means nothing is written into the data directory.
        assertFalse(data.exists());
    }

    @Test
    public void failedCopyIsReported() throws IOException {
        // A plain file at the backup path stops the folder tree from being made there, so the copy
        // fails.
        write(backup, "a file where the folder tree should be");
        write(new File(data, "x"), "x");
        Start.PreferenceHost host = Start.preferenceHost();
        Start.click(host, new BackupP(host));
        assertEquals("Copia de seguridad fallida", ShadowToast.getTextOfLatestToast());
    }

    private static void write(File file, String text) throws IOException {
        // Parent folders are made first; mkdirs returns false when they already exist, which is
        // ignored.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    private static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    private static void deleteTree(File file) {
        // listFiles gives null for a plain file or a missing path, so the recursion stops there,
        // and delete on a missing path just returns false.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        file.delete();
    }
}
