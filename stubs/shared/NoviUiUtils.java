// Stand-in for the host app's payments UI helpers: tinting, and file sizes as "1.5 KB".
package shared;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

import java.util.Locale;

public class NoviUiUtils {
    public static Drawable tintDrawable(Drawable drawable, int color) {
        Drawable tinted = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(tinted, color);
        return tinted;
    }

    public static String formatFileSize(Locale locale, long bytes) {
        if (bytes < 1024) {
            return String.format(locale, "%d B", bytes);
        }
        if (bytes < 1024 * 1024) {
            return String.format(locale, "%.1f KB", bytes / 1024f);
        }
        return String.format(locale, "%.1f MB", bytes / (1024f * 1024f));
    }
}
