/*
 * Builds a status image: the user types text over a background that can be a picked color, a
 * preset two-color gradient or an imported picture, styles the text's color and size, then renders
 * the root layout to a PNG and hands it to a share intent. The four channel fields alpha, red,
 * green and blue are shared by the color dialog, the OK button and the status-bar update, so a
 * color chosen once is where the next dialog starts. The item field tells the dialog's button what
 * to recolor, while gradientIndex and sizeStep make their buttons cycle through fixed presets.
 * Setup runs initialize first so every listener exists, then initializeLogic either at once or
 * after the storage permission answer. Sending hides the controls, and a timer task then saves,
 * restores the controls and shares on the UI thread.
 */
package com.BrameTo.Status;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.BrameTo.utils.Tools;
import com.dralavo.CashCubanoModSoon;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class Activity extends android.app.Activity {
	/**
	 * Used only by _send, so the capture runs in a later UI-thread turn than the calls that hide
	 * the controls.
	 */
	private Timer _timer = new Timer();
	/**
	 * Either "background" or "text color", set just before _pick_color; the dialog's button
	 * compares against these exact strings, and any other value only closes the dialog.
	 */
	private String item = "";
	/**
	 * Channel values from the dialog's seek bars, fed to Color.argb, which expects 0 to 255; all
	 * start at 0, so the first preview is argb(0,0,0,0), fully transparent.
	 */
	private double alpha = 0;
	private double red = 0;
	private double green = 0;
	private double blue = 0;
	/**
	 * Counts presses of the text-size button from 1 to 6 and is reset to 0 after the sixth preset.
	 */
	private double sizeStep = 0;
	/**
	 * Counts presses of the gradient button from 1 to 10 and is reset to 0 after the tenth preset.
	 */
	private double gradientIndex = 0;
	private Intent intent = new Intent();
	private Intent filepicker = new Intent(Intent.ACTION_GET_CONTENT);
	/**
	 * Matched in onActivityResult to recognise the image picker's answer.
	 */
	public final int REQ_CD_FILEPICKER = 101;
	
	private LinearLayout root_background;
	private LinearLayout background_imput;
	private LinearLayout linear5;
	private TextView help;
	private EditText imput;
	private LinearLayout tools;
	private LinearLayout linear6;
	private LinearLayout fab;
	private ImageView ic_fancy;
	private ImageView ic_background;
	private ImageView ic_importbackground;
	private ImageView ic_gradiente;
	private ImageView ic_textcolor;
	private ImageView ic_textfontsize;
	private ImageView background_image;
	private ImageView ic_saveandsend;
	
	private TimerTask sendTask;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(Tools.intLayout("XxDralaVo_status_maker"));
		// Views and listeners are bound before the permission check so they exist on both paths
		// below.
		initialize(_savedInstanceState);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			// Only the write permission is checked, but both read and write are asked for; request
			// code 1000 is matched in onRequestPermissionsResult.
			if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
				requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1000);
			}
			else {
				initializeLogic();
			}
		}
		else {
			initializeLogic();
		}
	}
	
	private void initialize(Bundle _savedInstanceState) {
		root_background = (LinearLayout) findViewById(Tools.intId("root_background"));
		background_imput = (LinearLayout) findViewById(Tools.intId("background_imput"));
		linear5 = (LinearLayout) findViewById(Tools.intId("linear5"));
		help = (TextView) findViewById(Tools.intId("help"));
		imput = (EditText) findViewById(Tools.intId("imput"));
		tools = (LinearLayout) findViewById(Tools.intId("tools"));
		linear6 = (LinearLayout) findViewById(Tools.intId("linear6"));
		fab = (LinearLayout) findViewById(Tools.intId("fab"));
		ic_fancy = (ImageView) findViewById(Tools.intId("ic_fancy"));
		ic_background = (ImageView) findViewById(Tools.intId("ic_background"));
		ic_importbackground = (ImageView) findViewById(Tools.intId("ic_importbackground"));
		ic_gradiente = (ImageView) findViewById(Tools.intId("ic_gradiente"));
		ic_textcolor = (ImageView) findViewById(Tools.intId("ic_textcolor"));
		ic_textfontsize = (ImageView) findViewById(Tools.intId("ic_textfontsize"));
		background_image = (ImageView) findViewById(Tools.intId("background_image"));
		ic_saveandsend = (ImageView) findViewById(Tools.intId("ic_saveandsend"));
		// Limits the picker to images and allows several to be chosen, though onActivityResult
		// shows only the first.
		filepicker.setType("image/*");
		filepicker.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
		
		ic_fancy.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Reuses the shared intent field, setting its target class on each click.
				intent.setClass(getApplicationContext(), ClebersonjrFancyActivity.class);
				startActivity(intent);
			}
		});
		
		ic_background.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				item = "background";
				_pick_color();
			}
		});
		
		ic_importbackground.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				startActivityForResult(filepicker, REQ_CD_FILEPICKER);
			}
		});
		
		ic_gradiente.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Hides the imported picture so the gradient painted on root_background can be
				// seen.
				background_image.setVisibility(View.GONE);
				// Trace: clicks 1 to 10 pick presets 1 to 10; at 10 the counter drops to 0, so
				// click 11 shows preset 1 again. The double holds whole numbers only, so the ==
				// tests are exact.
				gradientIndex = gradientIndex + 1;
				if (gradientIndex == 1) {
					_GradientDrawable(root_background, "#3494e6", "#ec6ead");
				}
				else {
					if (gradientIndex == 2) {
						_GradientDrawable(root_background, "#67b26f", "#4ca2cd");
					}
					else {
						if (gradientIndex == 3) {
							_GradientDrawable(root_background, "#f3904f", "#3b4371");
						}
						else {
							if (gradientIndex == 4) {
								_GradientDrawable(root_background, "#f4c4f3", "#fc67fa");
							}
							else {
								if (gradientIndex == 5) {
									_GradientDrawable(root_background, "#00c3ff", "#ffff1c");
								}
								else {
									if (gradientIndex == 6) {
										_GradientDrawable(root_background, "#ff7e5f", "#feb47b");
									}
									else {
										if (gradientIndex == 7) {
											_GradientDrawable(root_background, "#ff00cc", "#333399");
										}
										else {
											if (gradientIndex == 8) {
												_GradientDrawable(root_background, "#fc00ff", "#00dbde");
											}
											else {
												if (gradientIndex == 9) {
													_GradientDrawable(root_background, "#ccccb2", "#757519");
												}
												else {
													if (gradientIndex == 10) {
														_GradientDrawable(root_background, "#304352", "#d7d2cc");
														gradientIndex = 0;
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		});
		
		ic_textcolor.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				item = "text color";
				_pick_color();
			}
		});
		
		ic_textfontsize.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Same cycle as the gradient button: sizes 16, 25, 30, 40, 45, 50, then sizeStep
				// returns to 0 so the seventh click gives 16 again.
				sizeStep = sizeStep + 1;
				if (sizeStep == 1) {
					_textSize(imput, 16);
				}
				else {
					if (sizeStep == 2) {
						_textSize(imput, 25);
					}
					else {
						if (sizeStep == 3) {
							_textSize(imput, 30);
						}
						else {
							if (sizeStep == 4) {
								_textSize(imput, 40);
							}
							else {
								if (sizeStep == 5) {
									_textSize(imput, 45);
								}
								else {
									if (sizeStep == 6) {
										_textSize(imput, 50);
										sizeStep = 0;
									}
								}
							}
						}
					}
				}
			}
		});
		
		ic_saveandsend.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				_send();
			}
		});
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// initializeLogic runs whatever grantResults holds, so the screen is set up even when
		// permission is refused.
		if (requestCode == 1000) {
			initializeLogic();
		}
	}
	
	private void initializeLogic() {
		Window window = this.getWindow();
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		// Starting status-bar color; _status later replaces it with the chosen background or the
		// gradient's second color.
		window.setStatusBarColor(Color.parseColor("#ff42122c"));
		// A radius of 100 px on the fab rounds it into a pill or circle, while the toolbar gets
		// softer 20 px corners.
		_setCornerRadius(fab, 100, "#ff000000");
		_setCornerRadius(tools, 20, "#ff000000");
		// Each toolbar icon gets a grey touch ripple in place of its background.
		_effect(ic_saveandsend, "grey");
		_effect(ic_fancy, "grey");
		_effect(ic_background, "grey");
		_effect(ic_importbackground, "grey");
		_effect(ic_gradiente, "grey");
		_effect(ic_textcolor, "grey");
		_effect(ic_textfontsize, "grey");
		// The picture view stays hidden until onActivityResult loads an image into it.
		background_image.setVisibility(View.GONE);
		_FloatingStatusBar();
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
		
		switch (_requestCode) {
			case REQ_CD_FILEPICKER:
			// A cancelled pick leaves the current background as it is.
			if (_resultCode == Activity.RESULT_OK) {
				ArrayList<String> _filePath = new ArrayList<>();
				if (_data != null) {
					// Several picks arrive as ClipData; a single pick arrives as the data URI,
					// handled in the else branch.
					if (_data.getClipData() != null) {
						for (int _index = 0; _index < _data.getClipData().getItemCount(); _index++) {
							ClipData.Item _item = _data.getClipData().getItemAt(_index);
							_filePath.add(CashCubanoModSoon.convertUriToFilePath(getApplicationContext(), _item.getUri()));
						}
					}
					else {
						_filePath.add(CashCubanoModSoon.convertUriToFilePath(getApplicationContext(), _data.getData()));
					}
				}
				// Only the first chosen path is decoded, asked for with a 1024 by 1024 bound.
				background_image.setImageBitmap(CashCubanoModSoon.decodeSampleBitmapFromPath(_filePath.get(0), 1024, 1024));
				background_image.setVisibility(View.VISIBLE);
			}
			break;
			default:
			break;
		}
	}
	
	private void _FloatingStatusBar() {
		// FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen decorations, so the content
		// can sit under the status bar.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
	}
	private void _GradientDrawable (final View _view, final String _color1, final String _color2) {
		// Color.parseColor throws IllegalArgumentException for a string it cannot read; the preset
		// strings passed here are plain hex.
		int[] colors = {Color.parseColor(_color1), Color.parseColor(_color2)};
		
		// Create a GradientDrawable with linear gradient
		GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, colors);
		
		// Set the corner radius
		float cornerRadius = 0f;
		gd.setCornerRadius(cornerRadius);
		
		// Apply the gradient drawable to the view background
		_view.setBackground(gd);
		// The status bar takes the second color, so preset 1 turns it "#ec6ead".
		_status(_color2);
	}
	
	private void _effect (final View _view, final String _color) {
		// An empty state set matches every state, so the ripple always uses the one color; with no
		// content and no mask only the touch ripple is drawn.
		ColorStateList sl= new ColorStateList(new int[][] { new int[] { } },new int[] { (Color.parseColor(_color)) });
		RippleDrawable rd = new RippleDrawable(sl,null,null);
		_view.setBackground(rd);
	}
	
	
	private void _pick_color () {
		// A fresh dialog is built on every call, and its window gets a white background with 20 px
		// corners.
		final AlertDialog dialog = new AlertDialog.Builder(Activity.this).create();
		
		GradientDrawable gd = new GradientDrawable();
		gd.setColor(Color.parseColor("#FFFFFF"));
		gd.setCornerRadius(20);
		dialog.getWindow().setBackgroundDrawable(gd);
		
		View pickerView = getLayoutInflater().inflate(Tools.intLayout("XXcubanomods_view_color_picker"), null);
		dialog.setView(pickerView);
		final LinearLayout print = pickerView.findViewById(Tools.intId("print"));
		final TextView a1 = pickerView.findViewById(Tools.intId("a1"));
		final TextView r1 = pickerView.findViewById(Tools.intId("r1"));
		final TextView b1 = pickerView.findViewById(Tools.intId("b1"));
		final TextView g1 = pickerView.findViewById(Tools.intId("g1"));
		// The preview opens on the stored channels, so the dialog shows the color last chosen.
		print.setBackgroundColor(Color.argb((int)alpha, (int)red, (int)green, (int)blue));
		final EditText edit = pickerView.findViewById(Tools.intId("edit"));
		
		a1.setText(String.valueOf((long)(alpha)));
		r1.setText(String.valueOf((long)(red)));
		g1.setText(String.valueOf((long)(green)));
		b1.setText(String.valueOf((long)(blue)));
		
		// This local SeekBar named alpha hides the field alpha, so the field must be reached as
		// this.alpha or Activity.this.alpha from here on; the same holds for red, green and blue
		// below.
		final SeekBar alpha = pickerView.findViewById(Tools.intId("seekbar1"));
		// Progress is set before the listener is attached, so this starting value does not run
		// onProgressChanged.
		alpha.setProgress((int)this.alpha);
		final LinearLayout print1 = pickerView.findViewById(Tools.intId("print"));
		final TextView textView2 = pickerView.findViewById(Tools.intId("textview1"));
		alpha.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar _seekBar, int _progressValue, boolean _fromUser) {
				// The field changes live as the slider moves and keeps that value even if the
				// dialog is closed without the button.
				Activity.this.alpha = _progressValue;
				a1.setText (String.valueOf((long)(Activity.this.alpha)));
				// Here red, green and blue still mean the fields, since the SeekBar locals with
				// those names are declared further down; moving those declarations above this
				// listener would change what these names refer to.
				print1.setBackgroundColor(Color.argb((int)(Activity.this.alpha), (int)(red), (int)(green), (int)(blue)));
			}
			@Override
			public void onStartTrackingTouch(SeekBar _seekBar) {
				
			}
			@Override
			public void onStopTrackingTouch(SeekBar _seekBar) {
				
			}
		});
		
		final SeekBar red = pickerView.findViewById(Tools.intId("seekbar2"));
		red.setProgress((int)this.red);
		final LinearLayout print2 = pickerView.findViewById(Tools.intId("print"));
		final TextView textView3 = pickerView.findViewById(Tools.intId("textview1"));
		red.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar _seekBar, int _progressValue, boolean _fromUser) {
				// Here green and blue still resolve to the fields, while alpha must be named
				// through Activity.this because the local SeekBar hides it.
				Activity.this.red = _progressValue;
				r1.setText (String.valueOf((long)(Activity.this.red)));
				print2.setBackgroundColor(Color.argb((int)(Activity.this.alpha), (int)(Activity.this.red), (int)(green), (int)(blue)));
			}
			@Override
			public void onStartTrackingTouch(SeekBar _seekBar) {
				
			}
			@Override
			public void onStopTrackingTouch(SeekBar _seekBar) {
				
			}
		});
		
		final SeekBar green = pickerView.findViewById(Tools.intId("seekbar3"));
		green.setProgress((int)this.green);
		final LinearLayout print3 = pickerView.findViewById(Tools.intId("print"));
		final TextView textView4 = pickerView.findViewById(Tools.intId("textview1"));
		green.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar _seekBar, int _progressValue, boolean _fromUser) {
				Activity.this.green = _progressValue;
				g1.setText (String.valueOf((long)(Activity.this.green)));
				print3.setBackgroundColor(Color.argb((int)(Activity.this.alpha), (int)(Activity.this.red), (int)(Activity.this.green), (int)(blue)));
			}
			@Override
			public void onStartTrackingTouch(SeekBar _seekBar) {
				
			}
			@Override
			public void onStopTrackingTouch(SeekBar _seekBar) {
				
			}
		});
		
		final SeekBar blue = pickerView.findViewById(Tools.intId("seekbar4"));
		blue.setProgress((int)this.blue);
		final LinearLayout print4 = pickerView.findViewById(Tools.intId("print"));
		final TextView textView5 = pickerView.findViewById(Tools.intId("textview1"));
		blue.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar _seekBar, int _progressValue, boolean _fromUser) {
				Activity.this.blue = _progressValue;
				b1.setText (String.valueOf((long)(Activity.this.blue)));
				print4.setBackgroundColor(Color.argb((int)(Activity.this.alpha), (int)(Activity.this.red), (int)(Activity.this.green), (int)(Activity.this.blue)));
			}
			@Override
			public void onStartTrackingTouch(SeekBar _seekBar) {
				
			}
			@Override
			public void onStopTrackingTouch(SeekBar _seekBar) {
				
			}
		});
		
		Button button = pickerView.findViewById(Tools.intId("button1"));
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// item, set by the toolbar button that opened the dialog, picks which target takes
				// the color.
				if (item.equals("text color")) {
					imput.setTextColor(Color.argb((int)(Activity.this.alpha), (int)(Activity.this.red), (int)(Activity.this.green), (int)(Activity.this.blue)));
					// The hint gets the same color so empty input looks the same as typed text.
					imput.setHintTextColor(Color.argb((int)(Activity.this.alpha), (int)(Activity.this.red), (int)(Activity.this.green), (int)(Activity.this.blue)));
				}
				else {
					if (item.equals("background")) {
						root_background.setBackgroundColor(Color.argb((int)(Activity.this.alpha), (int)(Activity.this.red), (int)(Activity.this.green), (int)(Activity.this.blue)));
						// "gd" makes _status read the channel fields, so the status bar matches
						// the new solid background.
						_status("gd");
						// Hiding the picture lets the solid color show.
						background_image.setVisibility(View.GONE);
					}
				}
				dialog.dismiss();
			}
		});
		dialog.show();
		// The tints are applied after show(); SRC_IN paints the track black and the thumb light
		// grey, keeping each drawable's shape.
		alpha.getProgressDrawable().setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
		alpha.getThumb().setColorFilter(Color.parseColor("#E0E0E0"), PorterDuff.Mode.SRC_IN);
		red.getProgressDrawable().setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
		red.getThumb().setColorFilter(Color.parseColor("#E0E0E0"), PorterDuff.Mode.SRC_IN);
		green.getProgressDrawable().setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
		green.getThumb().setColorFilter(Color.parseColor("#E0E0E0"), PorterDuff.Mode.SRC_IN);
		blue.getProgressDrawable().setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
		blue.getThumb().setColorFilter(Color.parseColor("#E0E0E0"), PorterDuff.Mode.SRC_IN);
	}
	
	
	/**
	 * Renders the view at its current size into an ARGB_8888 bitmap and writes it as a PNG; the
	 * view must already be laid out, since createBitmap rejects a zero width or height.
	 */
	private void _saveView (final View _view) {
		Bitmap bitmap;
		bitmap = Bitmap.createBitmap(_view.getWidth(), _view.getHeight(), Bitmap.Config.ARGB_8888);
		
		Canvas canvas = new Canvas(bitmap);
		
		// Draw the view's background if it exists
		Drawable viewBackground = _view.getBackground();
		if (viewBackground != null) {
			// The background drawable is drawn at its present bounds; a view with no background
			// gets a white fill in its place.
			viewBackground.draw(canvas);
			}                                   else {
			// If no background, set a default background color
			canvas.drawColor(Color.WHITE);
		}
		
		// Draw the content of the view on top of the background
		_view.draw(canvas);
		
		// A fixed name under Download, so each save replaces the last image.
		File pictureFile = new File(Environment.getExternalStorageDirectory() + "/Download/myimage.png");
		
		if (pictureFile == null) {
			// Display a toast message and exit the method if the file couldn't be created
			showMessage("Error creating media file, check storage permissions: ");
			return;
			}                    else {
			try {
				FileOutputStream fos = new FileOutputStream(pictureFile);
				// PNG is lossless, so the quality value of 100 does not change the output.
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos); // Saving as PNG
										fos.close();
				}                       catch (FileNotFoundException e) {
				// Display a toast message with the error details
				showMessage("File not found: " + e.getMessage());
				// A failed write removes any partial file and returns before the media scan, so
				// nothing half-written is indexed.
				pictureFile.delete();
				return;
				}                   catch (IOException e) {
				// Display a toast message with the error details
				showMessage("Error accessing file: " + e.getMessage());
				pictureFile.delete();
				return;
			}
		}
		
		// Initiate a media scan to make the image visible in the gallery immediately
		Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		// The media-scan broadcast makes the new file show up in the gallery.
		mediaScanIntent.setData(Uri.fromFile(pictureFile));
		sendBroadcast(mediaScanIntent);
	}
	
	
	private void _send () {
		// Toolbar, help text and fab are hidden so they are left out of the captured image.
		tools.setVisibility(View.GONE);
		help.setVisibility(View.GONE);
		fab.setVisibility(View.GONE);
		sendTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// Saving comes first, then the controls are shown again, then the share
						// starts, so the share sees the finished file.
						_saveView(root_background);
						tools.setVisibility(View.VISIBLE);
						help.setVisibility(View.VISIBLE);
						fab.setVisibility(View.VISIBLE);
						// Empty text selects the image-only branch of _watsapp_share; this path
						// must name the file _saveView wrote.
						_watsapp_share("", CashCubanoModSoon.getExternalStorageDir().concat("/Download/myimage.png"));
					}
				});
			}
		};
		// A 1 ms delay on the Timer thread, with runOnUiThread inside, defers the capture past the
		// hide calls above.
		_timer.schedule(sendTask, 1);
	}
	
	
	private void _setCornerRadius (final View _view, final double _sizeRadius, final String _ColorHex) {
		GradientDrawable shape = new GradientDrawable();
		shape.setColor(Color.parseColor(_ColorHex));
		// The radius is truncated to whole pixels, so 20.7 becomes 20.
		int radiusValue = (int) _sizeRadius;
		shape.setCornerRadius(radiusValue);
		_view.setBackground(shape);
	}
	
	
	/**
	 * "gd" is a marker meaning build the color from the channel fields; any other string goes to
	 * Color.parseColor and must be a color it can read.
	 */
	private void _status (final String _color) {
		if (_color.equals("gd")) {
			Window window = this.getWindow();
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(Color.argb((int)(alpha), (int)(red), (int)(green), (int)(blue)));
		}
		else {
			Window window = this.getWindow();
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(Color.parseColor(_color));
		}
	}
	
	
	private void _textSize (final TextView _txt, final double _size) {
		// TextView.setTextSize(float) uses scaled pixels, so the presets follow the user's font
		// scale; the int cast drops any fraction.
		_txt.setTextSize((int)_size); // Set text size to _size
	}
	
	
	/**
	 * Four cases: a file that exists is sent as image/png with the text added when it is
	 * non-empty; with no file the text alone is sent if non-empty, and a non-empty path also shows
	 * a message. Each send is tied to one package by setPackage, and when no activity handles it
	 * the store page for that package opens instead.
	 */
	private void _watsapp_share (final String _txt, final String _path) {
		if(CashCubanoModSoon.isFile(_path)) {
			if(_txt.length() > 0) {
				Intent intent = new Intent(Intent.ACTION_SEND);
				intent.setType("image/png");
				intent.setPackage("com.ralvivia");
				intent.putExtra(Intent.EXTRA_TEXT, _txt);
				// getUriForFile needs a provider declared with authority packageName + ".provider"
				// whose paths cover this file, and throws IllegalArgumentException otherwise.
				intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(_path)));
				// The read grant lets the receiving app open the content URI.
				intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
				try {
					startActivity(Intent.createChooser(intent, "Share"));
				} catch (ActivityNotFoundException e) {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + "com.ralvivia")));
				}
			}
			
			else {
				Intent intent = new Intent(Intent.ACTION_SEND);
				intent.setType("image/png");
				intent.setPackage("com.ralvivia");
				intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(_path)));
				intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
				try {
					startActivity(Intent.createChooser(intent, "Share"));}
					catch (ActivityNotFoundException e) {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + "com.ralvivia")));
				}
			}
		}
		
		else {
			if(_txt.length() > 0) {
				Intent intent = new Intent(Intent.ACTION_SEND);
				intent.setType("text/plain");
				intent.setPackage("com.ralvivia");
				intent.putExtra(Intent.EXTRA_TEXT, _txt);
				try {
					startActivity(Intent.createChooser(intent, "Share"));
				} catch (ActivityNotFoundException e) {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + "com.ralvivia")));
				}
			} if(_path.length() > 0) {
				CashCubanoModSoon.showMessage(getApplicationContext(), "file path dosent exist");
			}
		}
	}
	
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		// Coordinates are relative to the window, not the screen.
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		// Both ends are included: min 1 and max 6 give nextInt(6), that is 0 to 5, plus 1, so 1 to
		// 6; max below min makes the bound zero or less, which nextInt rejects.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions() ;
		// A sparse array can hold unchecked positions with false values, so only keys whose value
		// is true are returned.
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Converts dp to pixels with the display density, for example 16 dp at density 2.0 gives
		// 32 px.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
