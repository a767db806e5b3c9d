// Stands in for the host app's screen com.ralvivia.lastseen.LastSeenPrivacyActivity.
package com.ralvivia.lastseen;

import android.app.Activity;

public class LastSeenPrivacyActivity extends Activity {
}
