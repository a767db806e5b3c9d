package com.OM7753;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

public class GOLD {

    // Gives a text button the theme's accent colour.
    public static void ACF(Context context, TextView button) {
        TypedValue accent = new TypedValue();
        // With resolveRefs true a reference is followed to the colour itself; if the theme lacks
        // colorAccent, data stays 0, a fully transparent colour.
        context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true);
        button.setTextColor(accent.data);
    }
}
