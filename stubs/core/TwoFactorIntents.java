// Stands in for the host app's class core.TwoFactorIntents: builds the intents of the two-step verification screen.
package core;

import android.content.Context;
import android.content.Intent;

import com.ralvivia.twofactor.TwoFactorAuthActivity;

public class TwoFactorIntents {
    public static Intent createIntent(Context context, String action, int... workflows) {
        return new Intent(context, TwoFactorAuthActivity.class).putExtra("action", action).putExtra("workflows", workflows);
    }
}
