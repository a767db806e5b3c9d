// Stand-in for the host app's task that starts the camera preview (a device) on an opened camera.
package X;

import android.view.SurfaceHolder;

public class StartPreviewRunnable implements Runnable {
    private final SurfaceHolder surfaceHolder;
    private final BaseCameraView view;

    public StartPreviewRunnable(SurfaceHolder surfaceHolder, BaseCameraView view) {
        this.surfaceHolder = surfaceHolder;
        this.view = view;
    }

    @Override
    public void run() {
        view.previewing = view.cameraOpen;
    }
}
