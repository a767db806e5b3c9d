// Stand-in for the host app's drawable tinting helpers.
package X;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

public class DrawableUtils {
    public static Drawable tint(Drawable drawable, int color) {
        Drawable tinted = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(tinted, color);
        return tinted;
    }

    public static Drawable getTintedDrawable(Context context, int drawableRes, int colorRes) {
        return tint(ContextCompat.getDrawable(context, drawableRes), ContextCompat.getColor(context, colorRes));
    }
}
