// Stands in for the host app's screen com.ralvivia.location.LiveLocationPrivacyActivity.
package com.ralvivia.location;

import android.app.Activity;

public class LiveLocationPrivacyActivity extends Activity {
}
