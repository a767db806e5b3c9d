// Stands in for the host app's view pager (the type of StickerStoreActivity.viewPager).
package core;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

public class StorePager extends ViewPager {
    public StorePager(Context context) {
        super(context);
    }

    public void selectPage(int position, boolean smoothScroll) {
        setCurrentItem(position, smoothScroll);
    }
}
