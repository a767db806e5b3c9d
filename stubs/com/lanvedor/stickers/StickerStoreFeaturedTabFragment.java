// Stand-in for the host app's featured tab of the sticker store.
package com.lanvedor.stickers;

import common.BaseFragment;

public class StickerStoreFeaturedTabFragment extends BaseFragment {
    public boolean freshInstance;
}
