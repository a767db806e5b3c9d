// Stands in for the host app's screen com.ralvivia.storage.StorageUsageGalleryActivity.
package com.ralvivia.storage;

import android.app.Activity;

public class StorageUsageGalleryActivity extends Activity {
}
