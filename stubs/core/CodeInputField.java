// Stands in for the host app's verification code field (the type of VerifyPhoneNumber.codeInput).
package core;

import android.content.Context;
import android.widget.EditText;

public class CodeInputField extends EditText {
    public CodeInputField(Context context) {
        super(context);
    }

    public String getCode() {
        return getText().toString();
    }
}
