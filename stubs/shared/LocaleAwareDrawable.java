// Stand-in for the host app's drawable that is drawn mirrored in right-to-left locales.
package shared;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

public class LocaleAwareDrawable extends InsetDrawable {
    private final boolean mirrored;

    public LocaleAwareDrawable(Drawable drawable, Locale locale) {
        super(drawable, 0);
        mirrored = TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL;
    }

    @Override
    public void draw(Canvas canvas) {
        if (mirrored) {
            canvas.save();
            canvas.scale(-1, 1, getBounds().exactCenterX(), getBounds().exactCenterY());
            super.draw(canvas);
            canvas.restore();
        } else {
            super.draw(canvas);
        }
    }
}
