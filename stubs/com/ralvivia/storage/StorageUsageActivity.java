// Stands in for the host app's screen com.ralvivia.storage.StorageUsageActivity.
package com.ralvivia.storage;

import android.app.Activity;

public class StorageUsageActivity extends Activity {
}
