// Stand-in for the host app's shared runnable of this shape, for the sticker store: kind 18 expands the store's sheet,
// kind 19 turns its pager to the "My stickers" page; other kinds do nothing.
package com.lanvedor.stickers;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class RunnableEBaseShape13S0100000_I1_7 implements Runnable {
    public final int kind;
    public final StickerStoreDialogFragment fragment;

    public RunnableEBaseShape13S0100000_I1_7(StickerStoreDialogFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (kind == 18) {
            fragment.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else if (kind == 19) {
            int index = fragment.pagerAdapter.fragments.indexOf(fragment.myTabFragment);
            if (index != -1) {
                fragment.viewPager.setCurrentItem(index, true);
            }
        }
    }
}
