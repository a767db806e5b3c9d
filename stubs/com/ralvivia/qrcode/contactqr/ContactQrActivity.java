// Stand-in for the host app's screen that shows the user's contact QR code.
package com.ralvivia.qrcode.contactqr;

import android.app.Activity;

public class ContactQrActivity extends Activity {
}
