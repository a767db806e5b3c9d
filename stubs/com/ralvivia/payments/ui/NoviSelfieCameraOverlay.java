// Stand-in for the host app's selfie camera overlay: where the face oval's top and bottom lie, in pixels from the top.
package com.ralvivia.payments.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class NoviSelfieCameraOverlay extends View {
    public final float ovalTopOffset;
    public final float ovalBottomOffset;

    public NoviSelfieCameraOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        ovalTopOffset = 24 * density;
        ovalBottomOffset = ovalTopOffset + 200 * density;
    }
}
