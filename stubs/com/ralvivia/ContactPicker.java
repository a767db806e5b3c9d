// Stands in for the host app's contact picker, the screen where a new chat starts.
package com.ralvivia;

import android.app.Activity;

public class ContactPicker extends Activity {
}
