/*
 * Screen that shows the add-auto-reply layout, looked up by name, and installs its toolbar.
 */
package id.nusantara.activities;

import X.WhatsAppActivity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import id.nusantara.utils.Tools;

public class AddAutoReplyActivity extends WhatsAppActivity {

	private void initToolbar() {
		setToolbar((Toolbar) findViewById(Tools.intId("mToolbar")));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(Tools.intLayout("delta_activity_add_autoreply"));
		initToolbar();
	}
	
	/**
	 * Click handler taking a View, as layout onClick handlers do; it only shows a toast with the
	 * text W.
	 */
	public void w(View view) {
		Tools.showToast("W");
	}
}
