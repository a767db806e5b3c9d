// Stand-in for the host app's dialog builder.
package shared;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class DialogBuilder {
    public final DialogParams params = new DialogParams();
    private final Context context;
    private DialogInterface.OnClickListener positiveListener;
    private String positiveText;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public void setPositiveButton(DialogInterface.OnClickListener listener, String text) {
        positiveListener = listener;
        positiveText = text;
    }

    public AlertDialog show() {
        return new AlertDialog.Builder(context).setMessage(params.message).setPositiveButton(positiveText, positiveListener).show();
    }
}
