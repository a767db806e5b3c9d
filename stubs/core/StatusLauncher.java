// Stands in for the host app's status launcher (the type of StatusesFragment.statusLauncher): opens the status composer.
package core;

import android.app.Activity;
import android.content.Intent;

import com.ralvivia.textstatuscomposer.TextStatusComposerActivity;

public class StatusLauncher {
    public void launch(Activity activity, int origin) {
        activity.startActivity(new Intent(activity, TextStatusComposerActivity.class).putExtra("origin", origin));
    }
}
