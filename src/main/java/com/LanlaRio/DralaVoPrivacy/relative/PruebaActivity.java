/*
 * Test screen that inflates the "prueba" layout by name and binds a LinearImageBackp, which loads
 * the stored background image by itself during construction; initializeLogic does nothing.
 */
package com.LanlaRio.DralaVoPrivacy.relative;

import android.app.Activity;
import android.os.Bundle;

public class PruebaActivity extends Activity {

	private LinearImageBackp linear1;

	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(getFnmods("prueba", "layout"));
		initialize(_savedInstanceState);
		initializeLogic();
	}

	private void initialize(Bundle _savedInstanceState) {
		linear1 = (LinearImageBackp) findViewById(getFnmods("linear1", "id"));
	}

	public int getFnmods(String name, String type) {
		return getBaseContext().getResources().getIdentifier(name, type, getBaseContext().getPackageName());
	}

	private void initializeLogic() {
		
		
	}
	
}
