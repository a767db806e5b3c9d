package com.OM7753.Gold;

import android.app.Activity;
import android.view.WindowManager;

public class AutoSc extends Activity {

    // The content resizes above the keyboard, so the field and its button stay in sight.
    public void setupContentView() {
        // Only this activity's window changes, and the mode stays until it is set again.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }
}
