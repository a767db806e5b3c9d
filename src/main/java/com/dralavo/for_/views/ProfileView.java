/*
 * Profile picture card that loads a stored image, or a bundled fallback, and shows or hides itself
 * by role. The view id sets the role: the avatar copy shows unless key_pic_hidden is set, and the
 * side copy shows only when it is. A tap goes to the menu handler, and a long press calls
 * yo.openHiddenChats.
 */
package com.dralavo.for_.views;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.dralavo.for_.presenter.HomeListener;
import com.dralavo.for_.utils.Prefs;
import com.dralavo.for_.utils.Tools;
import com.ralvivia.yo.yo;

import java.io.File;

public class ProfileView extends CardView implements View.OnClickListener,
        View.OnLongClickListener {


    public ProfileView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public ProfileView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ProfileView(final Context context) {
        super(context);
        init(context);
    }

    public static boolean isHidden() {
        return Prefs.getBoolean("key_pic_hidden", false);
    }

    public static int getPictureRounded() {
        return Prefs.getInt("key_pic_rd", 28);
    }

    public void init(final Context context) {
        int rounded = Tools.dpToPx(getPictureRounded());
        ImageView imageView = new ImageView(context);
        // Clearing first keeps the card at a single child even if init runs again.
        removeAllViews();
        addView(imageView);
        // me.jpg in the app's private files directory is used when it exists; otherwise the
        // betalabs drawable is shown.
        File picFile = new File(context.getFilesDir().getAbsolutePath() + "/me.jpg");
        if (picFile.exists()) {
            imageView.setImageBitmap(BitmapFactory.decodeFile(picFile.getAbsolutePath()));
        } else {
            imageView.setImageResource(Tools.intDrawable("betalabs"));
        }
        setOnClickListener(this);
        setOnLongClickListener(this);
        // The radius, key_pic_rd in dp with a default of 28, and the visibility are set only for
        // these two ids; views with any other id keep their defaults.
        if (getId() == Tools.intId("idProfileAvatar")) {
            setRadius(rounded);
            if (isHidden()) {
                setVisibility(GONE);
            } else {
                setVisibility(VISIBLE);
            }
        } else if (getId() == Tools.intId("idProfileSide")) {
            setRadius(rounded);
            if (isHidden()) {
                setVisibility(VISIBLE);
            } else {
                setVisibility(GONE);
            }
        }
    }

    @Override
    public boolean onLongClick(View view) {
        yo.openHiddenChats();
        // Returning true consumes the long press, so no click follows it.
        return true;
    }

    @Override
    public void onClick(View v) {
        new HomeListener(yo.Homeac, "idMenu").onClick(v);
    }
}
