/*
 * Click listener that passes its stored lock options and menu item to yo.onHideClick whenever the
 * view is tapped.
 */
package id.nusantara.RcSwipeChat;

import android.view.MenuItem;
import android.view.View;

import com.ralvivia.yo.yo;
import com.ralvivia.youbasha.ui.lockV2.LockOptions;

public class HideClickListener implements View.OnClickListener {
	
	MenuItem menuItem;
	LockOptions lockOptions;
	
	public HideClickListener(LockOptions lockOptions, MenuItem menuItem)
	{
		this.menuItem = menuItem;
		this.lockOptions = lockOptions;
	}
	
	@Override
	public void onClick(View view)
	{
		yo.onHideClick(lockOptions, menuItem);
	}
}
