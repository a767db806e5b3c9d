// Stands in for the host app's screen com.ralvivia.group.GroupAddPrivacyActivity.
package com.ralvivia.group;

import android.app.Activity;

public class GroupAddPrivacyActivity extends Activity {
}
