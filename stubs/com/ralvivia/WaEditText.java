// Stand-in for the host app's text field.
package com.ralvivia;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class WaEditText extends AppCompatEditText {
    public WaEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
