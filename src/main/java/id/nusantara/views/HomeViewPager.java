package id.nusantara.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the home pages.
 */
public class HomeViewPager extends ViewPager {

	/**
	 * Only the two-argument constructor exists, the one layout inflation uses.
	 */
	public HomeViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
