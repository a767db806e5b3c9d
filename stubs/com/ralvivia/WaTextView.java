// Stand-in for the host app's text view.
package com.ralvivia;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class WaTextView extends AppCompatTextView {
    public WaTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
