// Stand-in for the host app's setup of an answer field: one line of text.
package shared;

import android.widget.EditText;

public class EditTextConfigurator {
    public static void configure(EditText editText) {
        editText.setSingleLine(true);
    }
}
