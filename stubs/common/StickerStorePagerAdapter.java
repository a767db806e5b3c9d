// Stand-in for the host app's sticker store pager adapter: one page a fragment, in the order they were added.
package common;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class StickerStorePagerAdapter extends FragmentPagerAdapter {
    public final List<BaseFragment> fragments = new ArrayList<>();

    public StickerStorePagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
