// Stands in for the host app's screen com.ralvivia.registration.ChangeNumber.
package com.ralvivia.registration;

import android.app.Activity;

public class ChangeNumber extends Activity {
}
