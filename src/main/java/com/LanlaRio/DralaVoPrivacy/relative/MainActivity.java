/*
 * Screen for choosing, showing and clearing a background image. A picked image's file path is
 * stored in the "video" preferences under "fila_back", the same key LinearImageBackp reads when
 * built, and is drawn on the mCuModsRelative view and shown as text in ruta_file. The layout and
 * every view id are looked up by resource name at run time. On API 23 and up, storage read
 * permission is requested first, and initializeLogic runs only after the permission result
 * arrives.
 */
package com.LanlaRio.DralaVoPrivacy.relative;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dralavo.CashCubanoModSoon;

import java.util.ArrayList;

public class MainActivity extends Activity {

	private LinearLayout linear1;
	private LinearLayout linear2;
	private ImageView imageview1;
	private TextView textview1;
	private LinearImageBackp mCuModsRelative;
	private TextView textview3;
	private LinearLayout linear3;
	private TextView ruta;
	private TextView by_developer;
	private TextView textview2;
	private TextView ruta_file;
	/**
	 * Holds the "fila_back" path that is shared with LinearImageBackp through the same preferences
	 * file name.
	 */
	private SharedPreferences video;

	/**
	 * Request code that startActivityForResult passes and onActivityResult matches.
	 */
	public final int REQ_CD_FILE = 101;

	/**
	 * Written by _roundedAndRipple; it falls back to white when that method gets an empty colour.
	 */
	private String backgroundColor = "";

	/**
	 * Only set up in initialize, which sets the image type and multi-select, so seleccionar relies
	 * on initialize having run first.
	 */
	private Intent filePicker = new Intent(Intent.ACTION_GET_CONTENT);

	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// The layout id comes from getFnmods; getIdentifier returns 0 when no resource of that
		// name exists.
		setContentView(getFnmods("rewa_custom", "layout"));
		initialize(_savedInstanceState);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
				requestPermissions(new String[] {Manifest.permission.READ_EXTERNAL_STORAGE}, 1000);
			} else {
				initializeLogic();
			}
		} else {
			initializeLogic();
		}
	}
	@Override
	public void onRequestPermissionsResult(int requestCode, final String[] permissions, final int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Code 1000 matches the request sent in onCreate; initializeLogic runs here whatever
		// grantResults contains.
		if (requestCode == 1000) {
			initializeLogic();
		}
	}

	private void initialize(Bundle _savedInstanceState) {
		linear1 = (LinearLayout) findViewById(getFnmods("linear1", "id"));
		linear2 = (LinearLayout) findViewById(getFnmods("linear2", "id"));
		imageview1 = (ImageView) findViewById(getFnmods("imageview1", "id"));
		textview1 = (TextView) findViewById(getFnmods("textview1", "id"));
		// The view with this id must be a LinearImageBackp in the layout, or the cast throws
		// ClassCastException.
		mCuModsRelative = (LinearImageBackp) findViewById(getFnmods("mCuModsRelative", "id"));
		textview3 = (TextView) findViewById(getFnmods("textview3", "id"));
		linear3 = (LinearLayout) findViewById(getFnmods("linear3", "id"));
		ruta = (TextView) findViewById(getFnmods("ruta", "id"));
		by_developer = (TextView) findViewById(getFnmods("by_developer", "id"));
		textview2 = (TextView) findViewById(getFnmods("textview2", "id"));
		ruta_file = (TextView) findViewById(getFnmods("ruta_file", "id"));
		video = getSharedPreferences("video", Activity.MODE_PRIVATE);
		filePicker.setType("image/*");
		// With multi-select the picker may return several items in ClipData; onActivityResult
		// keeps only the first.
		filePicker.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
	}

	public int getFnmods(String name, String type) {
		return getBaseContext().getResources().getIdentifier(name, type, getBaseContext().getPackageName());
	}

	/**
	 * Sets a white status bar with the light flag so the status bar icons are drawn dark, then
	 * restores the stored background and shows its path.
	 */
	private void initializeLogic() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = getWindow();
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(Color.WHITE);
		}

		_back(mCuModsRelative, video.getString("fila_back", ""));
		ruta_file.setText(video.getString("fila_back", ""));
		// The text shown is built at run time by _fnmods_crypt from this literal.
		by_developer.setText(_fnmods_crypt("\u7747\u38ba\u5870\uffa7\u7773\u3890\u5860\uffcf\u7771\u38e7\u5860\uff88\u7771\u3894\u5864\uffaf\u7748\u38ba\u584a\uff95\u7773\u3880\u5860\uff8c\u775b\u3898\u586d\uffba\u777d\u38b0\u581b\uffc2\u7718"));
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			getWindow().setStatusBarColor(0xffffffff);
		}
	}

	/**
	 * These three public methods take a View, which matches the android:onClick handler signature.
	 */
	public void finish(View _view) {
		_finist();
	}

	public void seleccionar(View _view) {
		startActivityForResult(filePicker, REQ_CD_FILE);
	}

	public void deletes(View _view) {
		// The path is removed with commit, which writes synchronously, and then the image is
		// replaced by a white rounded shape with radius 15 and elevation 3.
		video.edit().remove("fila_back").commit();
		_setBackground(mCuModsRelative, 15, 3, "#FFFFFF", false);
		CashCubanoModSoon.showMessage(getApplicationContext(), _fnmods_crypt("\u7740\u38ba\u581f\uff8a\u7748\u3890\u581e\uff98\u7740\u3880\u585e\uff8f\u7770\u3880\u584a\uff8a\u774b\u3880\u5874\uff89\u7718"));
	}

	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);

		switch (_requestCode) {
			case REQ_CD_FILE:
				// File paths come from ClipData when the picker returned several items; otherwise
				// they come from getData.
				if (_resultCode == RESULT_OK) {
					ArrayList<String> _filePath = new ArrayList<>();
					if (_data != null) {
						if (_data.getClipData() != null) {
							for (int _index = 0; _index < _data.getClipData().getItemCount(); _index++) {
								ClipData.Item _item = _data.getClipData().getItemAt(_index);
								_filePath.add(CashCubanoModSoon.convertUriToFilePath(getApplicationContext(), _item.getUri()));
							}
						} else {
							_filePath.add(CashCubanoModSoon.convertUriToFilePath(getApplicationContext(), _data.getData()));
						}
					}
					// Only the first path is drawn, saved with commit so LinearImageBackp sees it
					// next time, and shown in ruta_file.
					_back(mCuModsRelative, _filePath.get(0));
					video.edit().putString("fila_back", _filePath.get(0)).commit();
					ruta_file.setText(_filePath.get(0));
					CashCubanoModSoon.showMessage(getApplicationContext(), _fnmods_crypt("\u7740\u38ba\u581f\uff8a\u7748\u3890\u581e\uff98\u7743\u388f\u5864\uff8c\u7773\u3880\u5868\uff97\u7748\u3890\u581e\uffc2\u7718"));
				}
				break;
			default:
				break;
		}
	}

	@Override
	public void onBackPressed() {
		_finist();
	}

	/**
	 * Uses the same 1024x1024 bound as LinearImageBackp, but does the decoding in
	 * CashCubanoModSoon.
	 */
	public void _back(final View _view, final String _path) {
		_view.setBackground(new BitmapDrawable(getResources(), CashCubanoModSoon.decodeSampleBitmapFromPath(_path, 1024, 1024)));
	}

	/**
	 * Builds a filled rounded GradientDrawable, with radius and shadow truncated to int. With
	 * _ripple the shape is wrapped in a grey #9e9e9e RippleDrawable whose empty state set matches
	 * every state, and the view is made clickable. Color.parseColor throws
	 * IllegalArgumentException for a colour string it cannot parse.
	 */
	public void _setBackground(final View _view, final double _radius, final double _shadow, final String _color, final boolean _ripple) {

		if (_ripple) {
			GradientDrawable gd = new GradientDrawable();
			gd.setColor(Color.parseColor(_color));
			gd.setCornerRadius((int)_radius);
			_view.setElevation((int)_shadow);

			ColorStateList csl = new ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor("#9e9e9e")});
			RippleDrawable rd = new RippleDrawable(csl, gd, null);

			_view.setClickable(true);
			_view.setBackground(rd);
		}else {
			GradientDrawable gd = new GradientDrawable();
			gd.setColor(Color.parseColor(_color));
			gd.setCornerRadius((int)_radius);
			_view.setBackground(gd);
			_view.setElevation((int)_shadow);
		}
	}

	/**
	 * Both the back key and the finish(View) handler end up here.
	 */
	public void _finist() {
		finish();
	}

	/**
	 * First runs decoder on the literal, then Base64-decodes the result and builds a String from
	 * the bytes using the platform default charset.
	 */
	public String _fnmods_crypt(final String _encode) {
		return new String(Base64.decode(decoder(_encode), Base64.DEFAULT));
	}

	/**
	 * Output has the same length as the input. Each char is XORed with a constant picked by its
	 * index mod 4, except that index 3 of each group of four is bitwise-complemented instead. The
	 * (char) cast keeps only the low 16 bits, so the upper bits of each constant drop out.
	 */
	public String decoder(final String _txt) {
		StringBuilder sb = new StringBuilder();
		char[] cc = _txt.toCharArray();
		for (int i = 0; i < cc.length; i++) {
			switch (i % 4) {
				case 0 :
					sb.append ((char)((int)0x57712^(int)cc[i]));
					break;
				case 1 :
					sb.append ((char)((int)0x5a0c38d7^(int)cc[i]));
					break;
				case 2 :
					sb.append ((char)((int)0xa25a5826^(int)cc[i]));
					break;
				default :
					sb.append ((char)(~(int)cc[i]));
					break;
			}
		}
		return sb.toString();
	}

	/**
	 * The view's current background must be a ColorDrawable, or the cast throws; its colour is
	 * copied into a new rounded GradientDrawable.
	 */
	public void _Round(final View _view, final double _round1) {
		GradientDrawable gradiente = new GradientDrawable();
		ColorDrawable col = new ColorDrawable();
		gradiente.setColor(((ColorDrawable)_view.getBackground()).getColor());
		gradiente.setCornerRadius((int)_round1);
		_view.setBackground(gradiente);
	}

	/**
	 * An empty _colorBg becomes white, and a radius of 0 leaves square corners. Both colours go
	 * through Color.parseColor, so they must be valid colour strings.
	 */
	public void _roundedAndRipple(final View _targetView, final String _colorBg, final String _colorRipple, final double _radius) {
		if (_colorBg.equals("")) {
			backgroundColor = "#FFFFFF";
		}
		else {
			backgroundColor = _colorBg;
		}
		ColorStateList rippleColor = ColorStateList.valueOf(Color.parseColor(_colorRipple));
		GradientDrawable gradientDrawable = new GradientDrawable();
		gradientDrawable.setColor(Color.parseColor(backgroundColor));
		if (_radius != 0) {
			gradientDrawable.setCornerRadius((int)_radius);
		}
		RippleDrawable rippleDrawable = new RippleDrawable(rippleColor, gradientDrawable, null);
		_targetView.setBackground(rippleDrawable);
	}
}
