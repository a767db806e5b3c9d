// Stand-in for the host app's localizer: the text direction of the default locale and the app's strings.
package common;

import android.text.TextUtils;
import android.view.View;

import com.ralvivia.yo.yo;

import java.util.Locale;

public class Localizer {
    private static final Localizer instance = new Localizer();

    public static Localizer getInstance() {
        return instance;
    }

    public boolean isLeftToRight() {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_LTR;
    }

    public String getString(int id) {
        return yo.getCtx().getString(id);
    }
}
