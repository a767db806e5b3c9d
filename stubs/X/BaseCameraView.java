// Stand-in for the host app's camera preview view (a device): opening the camera and starting its preview are recorded, and nothing is captured.
package X;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class BaseCameraView extends SurfaceView {
    public final Handler cameraHandler = new Handler(Looper.getMainLooper());
    public final SurfaceHolder surfaceHolder = getHolder();
    public boolean cameraOpen;
    public boolean previewing;

    public BaseCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void initializeCamera(BaseCameraView view) {
        view.cameraOpen = true;
    }
}
