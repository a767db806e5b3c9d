// Stand-in for the host app's key listener of the sticker store dialog: Back closes the store.
package common;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.lanvedor.stickers.StickerStoreDialogFragment;

public class StoreKeyListener implements DialogInterface.OnKeyListener {
    public final StickerStoreDialogFragment fragment;

    public StoreKeyListener(StickerStoreDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        if (event.getAction() == KeyEvent.ACTION_UP) {
            fragment.dismiss();
        }
        return true;
    }
}
