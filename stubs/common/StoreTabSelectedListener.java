// Stand-in for the host app's tab listener of the sticker store: turns the store's pager to the selected tab.
package common;

import com.google.android.material.tabs.TabLayout;
import com.lanvedor.stickers.StickerStoreDialogFragment;

public class StoreTabSelectedListener extends TabLayout.ViewPagerOnTabSelectedListener {
    public StoreTabSelectedListener(StickerStoreDialogFragment fragment) {
        super(fragment.viewPager);
    }
}
