// Stand-in for the host app's "My stickers" tab of the sticker store.
package com.lanvedor.stickers;

import common.BaseFragment;

public class StickerStoreMyTabFragment extends BaseFragment {
}
