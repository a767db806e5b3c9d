// Stands in for the host app's screen com.ralvivia.Settings.
package com.ralvivia;

import android.app.Activity;

public class Settings extends Activity {
}
