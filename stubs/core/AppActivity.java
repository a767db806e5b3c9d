// Stands in for the host app's class core.AppActivity: the host's base activity with its services.
package core;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public class AppActivity extends LocaleActivity {
    public SystemServices systemServices = new SystemServices(this);
    public Preferences preferences;
    public GlobalUi globalUi = new GlobalUi(this);
    public NetworkState networkState = new NetworkState(this);
    public AbProps abProps = new AbProps();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = new Preferences(this);
    }

    public void showDialogFragment(DialogFragment fragment, String tag) {
        fragment.show(getSupportFragmentManager(), tag);
    }
}
