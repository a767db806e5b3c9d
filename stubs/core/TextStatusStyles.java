// Stands in for the host app's class core.TextStatusStyles: the font styles and background colours of a text status.
package core;

import android.content.Context;
import android.graphics.Typeface;

public class TextStatusStyles {
    public static int[] fontStyles = {0, 1, 2};
    public static int[] backgroundColors = {0xFF00796B, 0xFF5E35B1, 0xFFC62828};

    /** The position of value in values, or -1. */
    public static int indexOf(int[] values, int value) {
        for (int i = 0; i < values.length; i++) {
            if (values[i] == value) {
                return i;
            }
        }
        return -1;
    }

    public static Typeface getTypeface(Context context, int fontStyle) {
        return new Typeface[]{Typeface.SANS_SERIF, Typeface.SERIF, Typeface.MONOSPACE}[fontStyle];
    }
}
