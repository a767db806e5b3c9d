// Stands in for the host app's screen com.ralvivia.status.posting.AboutStatusPrivacyActivity.
package com.ralvivia.status.posting;

import android.app.Activity;

public class AboutStatusPrivacyActivity extends Activity {
}
