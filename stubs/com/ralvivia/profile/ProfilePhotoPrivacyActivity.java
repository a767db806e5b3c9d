// Stands in for the host app's screen com.ralvivia.profile.ProfilePhotoPrivacyActivity.
package com.ralvivia.profile;

import android.app.Activity;

public class ProfilePhotoPrivacyActivity extends Activity {
}
