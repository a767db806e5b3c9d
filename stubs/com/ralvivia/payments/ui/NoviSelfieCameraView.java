// Stand-in for the host app's selfie camera recorder (a device): a recording is a blank file, one byte a millisecond, written when its time is up.
package com.ralvivia.payments.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import X.BaseCameraView;

public class NoviSelfieCameraView extends BaseCameraView {
    public Handler handler;
    public Runnable scheduledRunnable;
    public Object captureListener;
    public Object recordingCallback;
    public File videoFile;
    public File tempVideoFile;

    public NoviSelfieCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Records for the given time into the file, then runs done. */
    public void record(File file, long millis, Runnable done) {
        videoFile = file;
        handler = new Handler(Looper.getMainLooper());
        scheduledRunnable = () -> {
            scheduledRunnable = null;
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(new byte[(int) millis]);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            done.run();
        };
        handler.postDelayed(scheduledRunnable, millis);
    }

    public void stopCamera() {
        previewing = false;
        cameraOpen = false;
    }
}
