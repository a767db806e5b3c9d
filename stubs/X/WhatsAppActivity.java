// Stands in for the host app's class X.WhatsAppActivity: the base activity of its screens, whose toolbar serves as the action bar.
package X;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

public class WhatsAppActivity extends HostActivity {
    public void setActionBarToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public FragmentManager getFragmentManagerCompat() {
        return getSupportFragmentManager();
    }

    public void setToolbar(Toolbar toolbar) {
        setActionBarToolbar(toolbar);
    }
}
