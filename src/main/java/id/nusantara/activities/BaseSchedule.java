/*
 * Theme and toolbar base for schedule screens. It uses setSupportActionBar, and tints the title
 * and icons with the color returned by yo.mainspagercolor().
 */
package id.nusantara.activities;

import X.Satucz;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.ralvivia.yo.yo;

import id.nusantara.utils.Colors;
import id.nusantara.utils.Themes;
import id.nusantara.utils.Tools;

public class BaseSchedule extends Satucz {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Applied before super.onCreate, so it is in place when the base class's onCreate runs.
		Themes.setHomeTheme(this);
		super.onCreate(savedInstanceState);
	}

	public void setToolbar(Toolbar toolbar) {
		// A null toolbar is ignored; the navigation icon acts as back.
		if (toolbar != null) {
			setSupportActionBar(toolbar);
			
			toolbar.setBackgroundColor(Colors.setWarnaPrimer());
			toolbar.setTitleTextColor(yo.mainspagercolor());
			
			toolbar.setNavigationIcon(Tools.colorDrawable("ic_back", yo.mainspagercolor(), PorterDuff.Mode.SRC_IN));
			toolbar.setOverflowIcon(Tools.colorDrawable("abc_ic_menu_overflow_material", yo.mainspagercolor(), PorterDuff.Mode.SRC_IN));
			
			toolbar.setNavigationOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						onBackPressed();
					}
				});
		}
	}
}
