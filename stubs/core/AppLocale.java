// Stands in for the host app's locale helper (the type of core.LocaleActivity.locale).
package core;

import android.content.Context;

public class AppLocale {
    private final Context context;

    public AppLocale(Context context) {
        this.context = context;
    }

    /** The strings of the given resource ids, in the current language. */
    public String[] getStrings(int[] resIds) {
        String[] strings = new String[resIds.length];
        for (int i = 0; i < resIds.length; i++) {
            strings[i] = context.getString(resIds[i]);
        }
        return strings;
    }
}
