// Stands in for the host app's class X.PagerAdapterBase: the pager adapter of fragments.
package X;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public abstract class PagerAdapterBase extends FragmentPagerAdapter {
    public PagerAdapterBase(FragmentManager fragmentManager) {
        super(fragmentManager);
    }
}
