// Stand-in for the host app's circular progress bar: a ring in the track colour with the done part in the progress colour.
package com.ralvivia;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CircularProgressBar extends View {
    public int progressColor;
    public int trackColor;
    private int max = 100;
    private int progress;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = paint.getStrokeWidth() / 2;
        RectF ring = new RectF(inset, inset, getWidth() - inset, getHeight() - inset);
        paint.setColor(trackColor);
        canvas.drawOval(ring, paint);
        paint.setColor(progressColor);
        canvas.drawArc(ring, -90, 360f * progress / max, false, paint);
    }
}
