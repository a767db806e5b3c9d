package id.nusantara.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The unread counter badge of the home title.
 */
public class BadgeTextView extends TextView {

	/**
	 * Only the two-argument constructor exists, the one layout inflation uses.
	 */
	public BadgeTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
