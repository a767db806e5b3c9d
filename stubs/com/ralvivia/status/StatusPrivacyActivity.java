// Stands in for the host app's screen com.ralvivia.status.StatusPrivacyActivity.
package com.ralvivia.status;

import android.app.Activity;

public class StatusPrivacyActivity extends Activity {
}
