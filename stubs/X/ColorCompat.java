// Stand-in for the host app's colour helper.
package X;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class ColorCompat {
    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
