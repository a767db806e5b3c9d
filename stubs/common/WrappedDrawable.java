// Stand-in for the host app's drawable wrapper: shows its drawable mirrored in right-to-left layouts.
package common;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

public class WrappedDrawable extends InsetDrawable {
    public WrappedDrawable(Drawable drawable) {
        super(drawable, 0);
        setAutoMirrored(true);
    }
}
