// Stands in for the host app's class core.StickerStorePagerAdapter: the sticker store's pages.
package core;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class StickerStorePagerAdapter extends FragmentPagerAdapter {
    public final List<Fragment> fragments = new ArrayList<>();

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
