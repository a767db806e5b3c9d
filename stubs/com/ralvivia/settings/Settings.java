// Stand-in for the host app's Settings screen.
package com.ralvivia.settings;

import android.app.Activity;

public class Settings extends Activity {
}
