// Stands in for the host app's screen com.ralvivia.qrcode.GroupLinkQrActivity.
package com.ralvivia.qrcode;

import android.app.Activity;

public class GroupLinkQrActivity extends Activity {
}
