/*
 * Packs many unrelated deferred actions into one Runnable, so that each can be posted to a handler
 * or executor as a single object. Each constructor stores one payload object together with an
 * opcode. run() switches on that opcode, casts the payload back to the type the matching case
 * expects, and performs one action. The actions range from tab switching and sticker reloading to
 * trash emptying, crash-record upload and cleanup, and QR operation retries. The opcode and the
 * payload type must agree, and two of the constructors let the caller choose the opcode, so the
 * caller must keep them matched.
 */
package java.lang;

import X.AdapterUpdate;
import X.BackgroundTask;
import X.BackgroundWorker;
import X.BarController;
import X.CrashData;
import X.CrashLogs;
import X.FileUtil;
import X.FragmentStack;
import X.ListAdapterBase;
import X.ListenerRegistry;
import X.LoadStickersTask;
import X.PendingAction;
import X.QrOp;
import X.QrOpQueue;
import X.Releasable;
import X.ResourceHolder;
import X.ScheduledAction;
import X.StatusAdapter;
import X.SyncState;
import X.SyncWaiter;
import X.TabAdapter;
import X.Trash;
import X.TrashCleaner;
import X.UpdateCallback;

import android.view.View;

import com.ralvivia.R;
import com.ralvivia.twofactor.DoneFragment;
import com.ralvivia.twofactor.TwoFactorAuthActivity;
import com.lanvedor.jid.UserJid;
import com.lanvedor.stickers.StickerStoreDialogFragment;
import com.lanvedor.stickers.StickerStoreMyTabFragment;
import com.lanvedor.util.Log;
import com.lanvedor.voipcalling.JNIUtils;
import com.lanvedor.voipcalling.Voip;
import com.lanvedor.voipcalling.VoipActivityV2;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Collection;
import java.util.List;

/**
 * Every instance performs exactly one action, fixed when it is built; nothing in run() changes
 * opcode or payload, so running the same instance again repeats that action.
 */
public class RunnableEBaseShape6S0100000_I0_6 extends RunnableEmptyBase implements Runnable {
    // Selects which action run() performs on the payload.
    public final int opcode;
    /**
     * run() casts this to the type its case expects, so a mismatched object throws
     * ClassCastException; because the field is public and not final, code outside the class can
     * replace it after construction.
     */
    public Object payload;

    /**
     * Each single-argument constructor pairs its parameter type with a fixed opcode; opcodes 0 to
     * 19 are all used, and 5, 6, 14 and 15 can only be set through the two-argument constructors.
     */
    public RunnableEBaseShape6S0100000_I0_6(PendingAction pendingAction) {
        this.opcode = 2;
        payload = pendingAction;
    }

    public RunnableEBaseShape6S0100000_I0_6(AdapterUpdate adapterUpdate) {
        this.opcode = 4;
        payload = adapterUpdate;
    }

    public RunnableEBaseShape6S0100000_I0_6(ResourceHolder resourceHolder) {
        this.opcode = 7;
        payload = resourceHolder;
    }

    /**
     * Case 8 runs this runnable on whatever thread calls run(), after lowering that thread's
     * priority.
     */
    public RunnableEBaseShape6S0100000_I0_6(Runnable runnable) {
        this.opcode = 8;
        payload = runnable;
    }

    public RunnableEBaseShape6S0100000_I0_6(ScheduledAction scheduledAction) {
        this.opcode = 9;
        payload = scheduledAction;
    }

    public RunnableEBaseShape6S0100000_I0_6(UpdateCallback updateCallback) {
        this.opcode = 11;
        payload = updateCallback;
    }

    public RunnableEBaseShape6S0100000_I0_6(CrashLogs crashLogs) {
        this.opcode = 12;
        payload = crashLogs;
    }

    public RunnableEBaseShape6S0100000_I0_6(JNIUtils jniUtils) {
        this.opcode = 13;
        payload = jniUtils;
    }

    public RunnableEBaseShape6S0100000_I0_6(QrOpQueue queue) {
        this.opcode = 18;
        payload = queue;
    }

    /**
     * The caller chooses the opcode, so it must be 14 or 15 for the BackgroundWorker cases in
     * run(); any other value either runs a case that casts the payload to another type or falls
     * into default and does nothing.
     */
    public RunnableEBaseShape6S0100000_I0_6(BackgroundWorker worker, int opcode) {
        this.opcode = opcode;
        payload = worker;
    }

    /**
     * opcode must be 5 or 6, the two TwoFactorAuthActivity cases; other values hit a cast meant for
     * another payload type or do nothing.
     */
    public RunnableEBaseShape6S0100000_I0_6(TwoFactorAuthActivity activity, int opcode) {
        this.opcode = opcode;
        payload = activity;
    }

    public RunnableEBaseShape6S0100000_I0_6(StickerStoreDialogFragment dialogFragment) {
        this.opcode = 0;
        payload = dialogFragment;
    }

    public RunnableEBaseShape6S0100000_I0_6(StickerStoreMyTabFragment myTabFragment) {
        this.opcode = 3;
        payload = myTabFragment;
    }

    public RunnableEBaseShape6S0100000_I0_6(VoipActivityV2 voipActivity) {
        this.opcode = 17;
        payload = voipActivity;
    }

    public RunnableEBaseShape6S0100000_I0_6(UserJid jid) {
        opcode = 16;
        payload = jid;
    }

    public RunnableEBaseShape6S0100000_I0_6(TrashCleaner cleaner) {
        this.opcode = 10;
        payload = cleaner;
    }

    /**
     * Case 1 iterates the elements as Strings, so the collection must hold only path strings; the
     * raw parameter type lets any element through at compile time.
     */
    public RunnableEBaseShape6S0100000_I0_6(Collection paths) {
        this.opcode = 1;
        payload = paths;
    }

    public RunnableEBaseShape6S0100000_I0_6(SyncWaiter syncWaiter) {
        this.opcode = 19;
        payload = syncWaiter;
    }

    @Override
    public final void run() {
        // Opcodes without a case fall to default and do nothing.
        switch (opcode) {
            case 0:
                StickerStoreDialogFragment stickerStoreDialogFragment = (StickerStoreDialogFragment) payload;
                StickerStoreMyTabFragment stickerStoreMyTabFragment = stickerStoreDialogFragment.myTabFragment;
                TabAdapter tabAdapter = stickerStoreDialogFragment.tabAdapter;
                // Nothing happens when the adapter is not yet set, or when indexOf returns -1
                // because the fragment is not among the adapter's fragments; otherwise the pager
                // moves to that tab with animation.
                if (tabAdapter != null) {
                    int tabIndex = tabAdapter.fragments.indexOf(stickerStoreMyTabFragment);
                    if (tabIndex != -1) {
                        stickerStoreDialogFragment.viewPager.setCurrentPage(tabIndex, true);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                // Paths are deleted in iteration order, and FileUtil.delete's result is ignored,
                // so one failed delete does not stop the rest unless it throws.
                for (String path : (Collection<String>) payload) {
                    FileUtil.delete(new File(path));
                }
                return;
            case 2:
                ((PendingAction) payload).perform();
                return;
            case 3:
                StickerStoreMyTabFragment stickerStoreMyTabFragment2 = (StickerStoreMyTabFragment) payload;
                BackgroundTask currentTask = stickerStoreMyTabFragment2.loadTask;
                // Any earlier load is cancelled with interruption allowed. The new task is then
                // stored in loadTask before it starts, so a later run of this case can cancel it
                // in turn.
                if (currentTask != null) {
                    currentTask.asyncTask.cancel(true);
                }
                LoadStickersTask loadTask = new LoadStickersTask(stickerStoreMyTabFragment2.stickerManager, stickerStoreMyTabFragment2);
                stickerStoreMyTabFragment2.loadTask = loadTask;
                stickerStoreMyTabFragment2.taskRunner.execute(loadTask, new Void[0]);
                return;
            case 4:
                StatusAdapter statusAdapter = ((AdapterUpdate) payload).host.adapter;
                // The flag is cleared before notifying, so anything that reads it during the
                // change notification already sees false; notifyRangeChanged(0, 1) covers only the
                // item at position 0.
                statusAdapter.pending = false;
                ((ListAdapterBase) statusAdapter).observable.notifyRangeChanged(0, 1);
                return;
            case 5:
                TwoFactorAuthActivity twoFactorAuthActivity = (TwoFactorAuthActivity) payload;
                // removeCallbacks drops only queued posts of the exact object held in
                // pendingRunnable; the new runnable is posted to run 700 ms later, since
                // postDelayed takes milliseconds.
                twoFactorAuthActivity.handler.removeCallbacks(twoFactorAuthActivity.pendingRunnable);
                twoFactorAuthActivity.handler.postDelayed(new RunnableEBaseShape0S0110000_I0(twoFactorAuthActivity, false), 700);
                return;
            case 6:
                TwoFactorAuthActivity twoFactorAuthActivity2 = (TwoFactorAuthActivity) payload;
                twoFactorAuthActivity2.dismissProgress();
                int[] actions = twoFactorAuthActivity2.actions;
                // With exactly one action, 1 or 2 shows the matching toast and any other value
                // shows none, but the activity finishes in every one-action case. Zero actions or
                // several lead instead to the done screen below.
                if (actions.length == 1) {
                    int action = actions[0];
                    if (action == 1) {
                        twoFactorAuthActivity2.toaster.show(R.string.two_factor_auth_code_changed, 1);
                    } else if (action == 2) {
                        twoFactorAuthActivity2.toaster.show(R.string.two_factor_auth_email_changed, 1);
                    }
                    twoFactorAuthActivity2.finish();
                    return;
                }
                FragmentStack fragmentStack = twoFactorAuthActivity2.getFragmentStack();
                // The whole back stack is popped synchronously, so no earlier step of the flow is
                // left beneath DoneFragment.
                while (fragmentStack.getEntryCount() > 0) {
                    fragmentStack.popImmediate();
                }
                View currentFocus = twoFactorAuthActivity2.getCurrentFocus();
                if (currentFocus != null) {
                    twoFactorAuthActivity2.keyboardHelper.hideKeyboard(currentFocus);
                }
                BarController barController = twoFactorAuthActivity2.barController;
                // Back and home are disabled on the bar only when one exists, so the bar offers no
                // way to navigate away from the done screen.
                if (barController != null) {
                    barController.setBackEnabled(false);
                    twoFactorAuthActivity2.barController.setHomeEnabled(false);
                }
                twoFactorAuthActivity2.showFragment(new DoneFragment(), false);
                return;
            case 7:
                ResourceHolder holder = (ResourceHolder) payload;
                // The resource is released once and the field is then nulled, so a repeat run
                // finds null and skips the release.
                Releasable resource = holder.resource;
                if (resource != null) {
                    resource.release();
                    holder.resource = null;
                    return;
                }
                return;
            case 8:
                Runnable runnable = (Runnable) payload;
                // 10 is the value of Process.THREAD_PRIORITY_BACKGROUND. The change applies to the
                // calling thread and stays in effect after the wrapped runnable returns.
                android.os.Process.setThreadPriority(10);
                runnable.run();
                return;
            case 9:
                ((ScheduledAction) payload).perform();
                return;
            case 10:
                TrashCleaner cleaner = (TrashCleaner) payload;
                // The lock guards the emptying flag. The flag keeps a second pass from starting
                // while this pass has released the lock for a slow delete.
                cleaner.lock.lock();
                try {
                    if (!cleaner.emptying && cleaner.trash.dir.exists()) {
                        cleaner.emptying = true;
                        Trash trash = cleaner.trash;
                        // rotate() runs before the directory is listed, and the file named by
                        // currentFile is then skipped, so this pass does not delete the trash's
                        // current file.
                        trash.rotate();
                        File trashDir = trash.dir;
                        try {
                            File[] trashFiles = null;
                            try {
                                trashFiles = trashDir.listFiles();
                            } catch (OutOfMemoryError e) {
                                StringBuilder sb = new StringBuilder();
                                sb.append("trash/empty-trash/out-of-memory ");
                                sb.append(trashDir.getAbsolutePath());
                                Log.e(sb.toString(), e);
                            }
                            if (trashFiles != null) {
                                Trash currentTrash = cleaner.trash;
                                File current;
                                // currentFile is read under the Trash object's own monitor, which
                                // is a separate guard from cleaner.lock.
                                synchronized (currentTrash) {
                                    current = currentTrash.currentFile;
                                }
                                for (File trashFile : trashFiles) {
                                    // Entries are matched against the current file by name only;
                                    // with no current file, every entry is deleted.
                                    if (current == null || !trashFile.getName().equals(current.getName())) {
                                        // Deleting can be slow, so the lock is released meanwhile.
                                        cleaner.lock.unlock();
                                        try {
                                            FileUtil.deleteRecursive(trashFile);
                                        } finally {
                                            cleaner.lock.lock();
                                        }
                                    }
                                }
                            }
                        } finally {
                            // The flag is reset in finally, so an exception during deletion does
                            // not block later passes. The lock is held again here because each
                            // delete's finally block reacquires it.
                            cleaner.emptying = false;
                        }
                    }
                    return;
                } finally {
                    // This single unlock balances the lock() at the start of the case, including
                    // after the unlock and relock pairs around each delete.
                    cleaner.lock.unlock();
                }
            case 11:
                ((UpdateCallback) payload).onUpdate();
                return;
            case 12:
                // Walks the crash directory, uploading recent crash records and deleting finished
                // ones together with their files. It then unregisters the pending listener and
                // tries to remove the directory once no crash records are left.
                boolean hasCrashFiles = false;
                CrashLogs crashLogs = (CrashLogs) payload;
                File[] crashFiles = crashLogs.getCrashDir().listFiles();
                if (crashFiles != null) {
                    for (File crashFile : crashFiles) {
                        crashFile.getAbsolutePath();
                        // Only files whose names contain ".crash" are read as serialized
                        // CrashData; other files are left in place.
                        if (crashFile.getName().contains(".crash")) {
                            CrashData crashData = null;
                            FileInputStream fileStream = null;
                            ObjectInputStream objectStream = null;
                            try {
                                fileStream = new FileInputStream(crashFile);
                                objectStream = new ObjectInputStream(fileStream);
                                crashData = (CrashData) objectStream.readObject();
                            } catch (IOException | ClassNotFoundException e) {
                                Log.w("app/CrashLogs: could not deserialize stored crash data", e);
                            } finally {
                                try {
                                    if (fileStream != null) {
                                        fileStream.close();
                                    }
                                    if (objectStream != null) {
                                        objectStream.close();
                                    }
                                } catch (IOException e) {
                                    Log.w("app/CrashLogs/deserializeCrashData: Could not close stream", e);
                                }
                            }
                            boolean shouldDelete = true;
                            if (crashData != null) {
                                long timeMillis = crashData.timeMillis;
                                // 7200000 ms is two hours. A record written at time T is uploaded
                                // only while T plus two hours is still in the future: one written
                                // three hours ago skips upload, keeps shouldDelete true, and is
                                // deleted.
                                long millis = 7200000;
                                if (millis + timeMillis > System.currentTimeMillis()) {
                                    String logFilePath = crashData.logFilePath;
                                    boolean forcedUpload = crashData.forcedUpload;
                                    String attachmentPath = crashData.attachmentPath;
                                    boolean fromParam = crashData.fromParam;
                                    // The record is kept for a later pass only when uploadCrash
                                    // returns false; a successful upload lets it be deleted.
                                    shouldDelete = crashLogs.uploadCrash(logFilePath, attachmentPath, fromParam, forcedUpload, crashData.detailedException, crashData.tagsString, crashData.attachmentParam) ? true : false;
                                }
                            }
                            if (shouldDelete) {
                                if (crashData != null) {
                                    File logFile = new File(crashData.logFilePath);
                                    logFile.delete();
                                    String attachmentPath = crashData.attachmentPath;
                                    // An empty attachment path means there is no attachment.
                                    // Otherwise the attachment is deleted, then its parent
                                    // directory, and File.delete removes a directory only if it is
                                    // empty.
                                    if (!attachmentPath.isEmpty()) {
                                        File attachmentFile = new File(attachmentPath);
                                        File parentFile = attachmentFile.getParentFile();
                                        attachmentFile.delete();
                                        if (parentFile != null) {
                                            parentFile.delete();
                                        }
                                    }
                                }
                                // The record file is deleted last, after its log and attachment.
                                crashFile.delete();
                            }
                        }
                    }
                }
                // The directory is listed again after the deletions, so the checks below see what
                // actually remains.
                File[] remainingFiles = crashLogs.getCrashDir().listFiles();
                // A missing or empty directory means nothing is left to upload, so the pending
                // listener is removed from the registry and cleared while listenerLock is held.
                if (remainingFiles == null || remainingFiles.length == 0) {
                    synchronized (crashLogs.listenerLock) {
                        if (crashLogs.pendingListener != null) {
                            ListenerRegistry.getInstance().remove(crashLogs.pendingListener);
                            crashLogs.pendingListener = null;
                        }
                    }
                }
                // hasCrashFiles becomes true only if a ".crash" file remains; other leftover files
                // do not count.
                if (remainingFiles != null) {
                    boolean foundCrashFile = false;
                    for (File remainingFile : remainingFiles) {
                        if (remainingFile.getName().contains(".crash")) {
                            remainingFile.getAbsolutePath();
                            foundCrashFile = true;
                        }
                    }
                    hasCrashFiles = foundCrashFile;
                }
                // The directory is deleted only when no crash record remains, and File.delete
                // succeeds only on an empty directory, so leftover non-crash files keep it in
                // place.
                if (!hasCrashFiles) {
                    crashLogs.getCrashDir().delete();
                    return;
                }
                return;
            case 13:
                ((JNIUtils) payload)._lambda$updateH26XCodecSupported$0$JNIUtils();
                return;
            case 14:
                ((BackgroundWorker) payload).start();
                return;
            case 15:
                ((BackgroundWorker) payload).stop();
                return;
            case 16:
                Voip.cancelInviteToGroupCall((UserJid) payload);
                return;
            case 17:
                ((VoipActivityV2) payload).pendingTask = null;
                return;
            case 18:
                QrOpQueue queue = (QrOpQueue) payload;
                // The pendingOps monitor is held across the whole loop and the clear, so other
                // code that synchronizes on it cannot add an op that would be cleared without
                // being seen.
                synchronized (queue.pendingOps) {
                    for (QrOp op : (List<QrOp>) queue.pendingOps) {
                        boolean valid = true;
                        // Unbound ops are always retried. A bound op is retried only if its ref
                        // equals the current session's ref, and a null ref means it is dropped.
                        if (!op.isUnbound()) {
                            String ref = op.ref;
                            valid = false;
                            if (ref != null && ref.equals(queue.sessionStore.getCurrent().ref)) {
                                valid = true;
                            }
                        }
                        if (valid) {
                            StringBuilder sb2 = new StringBuilder();
                            sb2.append("qr_retry op: ");
                            sb2.append(op);
                            Log.i(sb2.toString());
                            op.retry();
                        } else {
                            StringBuilder sb3 = new StringBuilder();
                            sb3.append("qr_retry invalid op dropping: ");
                            sb3.append(op);
                            Log.i(sb3.toString());
                        }
                    }
                    // Every op is removed after a single pass, whether it was retried or dropped.
                    queue.pendingOps.clear();
                }
                return;
            case 19:
                SyncState syncState = ((SyncWaiter) payload).state;
                synchronized (syncState) {
                    // The condition is opened while the SyncState monitor is held, so it is
                    // serialized with any other code that synchronizes on the same state object.
                    syncState.signal.condition.open();
                }
                return;
            default:
                return;
        }
    }
}
