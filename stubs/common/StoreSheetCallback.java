// Stand-in for the host app's bottom sheet callback of the sticker store: closes the store once its sheet is hidden.
package common;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lanvedor.stickers.StickerStoreDialogFragment;

public class StoreSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final StickerStoreDialogFragment fragment;

    public StoreSheetCallback(StickerStoreDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStateChanged(View sheet, int newState) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            fragment.dismiss();
        }
    }

    @Override
    public void onSlide(View sheet, float slideOffset) {
    }
}
