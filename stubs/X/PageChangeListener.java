// Stands in for the host app's interface X.PageChangeListener: the ViewPager page listener.
package X;

import androidx.viewpager.widget.ViewPager;

public interface PageChangeListener extends ViewPager.OnPageChangeListener {
}
