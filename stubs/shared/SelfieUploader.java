// Stand-in for the host app's selfie uploader; the upload server is not here, so the file is copied, a kilobyte at a time, into the app's "selfie_uploads" folder, each step broadcast as progress.
package shared;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class SelfieUploader {
    private final Context context;

    public SelfieUploader(MediaManager mediaManager, Context context) {
        this.context = context;
    }

    public void upload(String path, SelfieUploadCallback callback, Object options) {
        File file = new File(path);
        File uploads = new File(context.getFilesDir(), "selfie_uploads");
        boolean uploaded;
        uploads.mkdirs();
        try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(new File(uploads, file.getName()))) {
            byte[] chunk = new byte[1024];
            long sent = 0;
            for (int read; (read = in.read(chunk)) > 0; ) {
                out.write(chunk, 0, read);
                sent += read;
                SelfieServiceEvent progress = new SelfieServiceEvent(3);
                progress.uploadedBytes = sent;
                progress.totalBytes = file.length();
                LocalBroadcasts.getInstance(context).sendBroadcast(
                        new Intent("NoviReviewVideoSelfieActivity.selfie_service_events").putExtra("event", progress));
            }
            uploaded = true;
        } catch (IOException e) {
            uploaded = false;
        }
        boolean result = uploaded;
        new Handler(Looper.getMainLooper()).post(() -> callback.onUploaded(result));
    }
}
