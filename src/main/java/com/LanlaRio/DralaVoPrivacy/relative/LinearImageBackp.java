/*
 * A RelativeLayout that, when built, reads an image file path from the "video" preferences under
 * key "fila_back" and sets that image as its own background. The image is decoded downsampled so
 * neither side is much over 1024 pixels. The path is only read at construction, so a later change
 * to the stored path shows only in views built after it.
 */
package com.LanlaRio.DralaVoPrivacy.relative;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class LinearImageBackp extends RelativeLayout {
	private SharedPreferences videoPrefs;

	public LinearImageBackp(Context context) {
		super(context);
		init(context);
	}

	public LinearImageBackp(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public LinearImageBackp(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		refreshDrawableState();
		videoPrefs = context.getSharedPreferences("video", Context.MODE_PRIVATE);
		setBackground(new BitmapDrawable(getResources(), decodeSampleBitmapFromPath(videoPrefs.getString("fila_back", ""), 1024, 1024)));
		videoPrefs.edit().apply();

	}

	/**
	 * Two passes over the same file: the first reads only the bounds into options, the second
	 * decodes pixels using the sample size worked out from those bounds.
	 */
	public Bitmap decodeSampleBitmapFromPath(String filePath, int reqWidth, int reqHeight) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(filePath, options);
		options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeFile(filePath, options);
	}

	/**
	 * Doubles the factor while both halved sides divided by it stay at or above the requested
	 * size. For example, 4000x3000 with 1024x1024 gives halves 2000 and 1500; at 1 both pass, so
	 * it becomes 2, then 750 fails, so it returns 2.
	 */
	public int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
		final int height = options.outHeight;
		final int width = options.outWidth;
		int inSampleSize = 1;
		if (height > reqHeight || width > reqWidth) {
			final int halfHeight = height / 2;
			final int halfWidth = width / 2;
			// Calculate the largest inSampleSize value that is a power of 2 and
			// keeps both
			// height and width larger than the requested height and width.
			while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
				inSampleSize *= 2;
			}
		}
		return inSampleSize;
	}

}
