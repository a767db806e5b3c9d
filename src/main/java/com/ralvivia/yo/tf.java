package com.ralvivia.yo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The add-on's text view, the base of its themed labels.
 */
public class tf extends TextView {
    /**
     * The three constructors match TextView's, so layouts can inflate it with or without a style.
     */
    public tf(Context context) {
        super(context);
    }

    public tf(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public tf(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
