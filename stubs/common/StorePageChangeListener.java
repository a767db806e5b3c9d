// Stand-in for the host app's page change listener of the sticker store: holds the store it listens for.
package common;

import androidx.viewpager.widget.ViewPager;

import com.lanvedor.stickers.StickerStoreDialogFragment;

public class StorePageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final StickerStoreDialogFragment fragment;

    public StorePageChangeListener(StickerStoreDialogFragment fragment) {
        this.fragment = fragment;
    }
}
