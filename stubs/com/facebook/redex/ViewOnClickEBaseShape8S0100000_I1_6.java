// Stand-in for the host app's shared click listener of this shape: kind 31 closes the sticker store; other kinds do nothing.
package com.facebook.redex;

import android.view.View;

import com.lanvedor.stickers.StickerStoreDialogFragment;

public class ViewOnClickEBaseShape8S0100000_I1_6 implements View.OnClickListener {
    public final int kind;
    public Object target;

    public ViewOnClickEBaseShape8S0100000_I1_6(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 31) {
            ((StickerStoreDialogFragment) this.target).dismiss();
        }
    }
}
