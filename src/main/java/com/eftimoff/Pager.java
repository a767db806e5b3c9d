package com.eftimoff;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class Pager {

	/**
	 * The page that leaves fades out as the next one comes in.
	 */
	public static void setTransformerPager(ViewPager pager) {
		pager.setPageTransformer(false, new ViewPager.PageTransformer() {
				@Override
				public void transformPage(View page, float position) {
					// position runs from -1 to 1 as a page moves off, e.g. 0.5 gives alpha 0.5;
					// beyond 1 it is clamped to 0.
					page.setAlpha(1 - Math.min(1, Math.abs(position)));
				}
			});
	}
}
