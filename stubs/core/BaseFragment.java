// Stands in for the host app's class core.BaseFragment: the host's base fragment, shown in a core.HostActivity.
package core;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
    public Context getHostContext() {
        return getContext();
    }

    public void startActivityFromFragment(Intent intent) {
        startActivity(intent);
    }

    public HostActivity getHostActivity() {
        return (HostActivity) getActivity();
    }
}
