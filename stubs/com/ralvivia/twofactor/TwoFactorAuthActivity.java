// Stands in for the host app's screen com.ralvivia.twofactor.TwoFactorAuthActivity.
package com.ralvivia.twofactor;

import android.app.Activity;

public class TwoFactorAuthActivity extends Activity {
}
