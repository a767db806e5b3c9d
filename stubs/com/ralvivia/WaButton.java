// Stand-in for the host app's button.
package com.ralvivia;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class WaButton extends AppCompatButton {
    public WaButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
