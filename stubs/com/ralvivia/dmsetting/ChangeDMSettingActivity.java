// Stands in for the host app's screen com.ralvivia.dmsetting.ChangeDMSettingActivity.
package com.ralvivia.dmsetting;

import android.app.Activity;

public class ChangeDMSettingActivity extends Activity {
}
