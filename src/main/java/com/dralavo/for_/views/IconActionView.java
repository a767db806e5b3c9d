/*
 * Accent image view that acts as a shortcut button. It listens to its own clicks and opens a
 * screen chosen by its view id.
 */
package com.dralavo.for_.views;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;

import com.dralavo.for_.utils.Tools;
import com.ralvivia.qrcode.contactqr.ContactQrActivity;
import com.ralvivia.settings.Settings;

public class IconActionView extends AccentImageView implements View.OnClickListener,
        View.OnLongClickListener{

    public IconActionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public IconActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public IconActionView(Context context) {
        super(context);
        init();
    }

    public void init() {
       setOnClickListener(this);
       setOnLongClickListener(this);
    }

    /**
     * Returning false leaves the long press unconsumed, so releasing afterwards still delivers
     * onClick.
     */
    @Override
    public boolean onLongClick(View v) {
        return false;
    }

    @Override
    public void onClick(View v) {
        // Only idQrCode and idSettings do anything, and any other id ignores the click; the ids
        // are resolved by name each time a click arrives.
        int id = v.getId();
        Context ctx = getContext();
        if (id == Tools.intId("idQrCode")) {
            ctx.startActivity(new Intent(ctx, ContactQrActivity.class));
        } else if (id == Tools.intId("idSettings")) {
            ctx.startActivity(new Intent(ctx, Settings.class));
        }
    }
}
