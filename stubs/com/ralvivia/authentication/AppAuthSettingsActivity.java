// Stands in for the host app's screen com.ralvivia.authentication.AppAuthSettingsActivity.
package com.ralvivia.authentication;

import android.app.Activity;

public class AppAuthSettingsActivity extends Activity {
}
