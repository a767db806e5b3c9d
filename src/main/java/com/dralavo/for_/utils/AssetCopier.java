package com.dralavo.for_.utils;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Copies a folder of the app's assets, with its subfolders, into a folder on storage.
 */
public class AssetCopier {

	private final Context context;
	private boolean fileScanning;

	public AssetCopier(Context context) {
		this.context = context;
	}

	/**
	 * Has the media scanner index each copied file, so other apps see it at once.
	 */
	public AssetCopier withFileScanning() {
		fileScanning = true;
		return this;
	}

	/**
	 * Returns the number of files copied. Files already in destDir are overwritten.
	 */
	public int copy(String assetPath, File destDir) throws IOException {
		// Absolute paths are collected so the scan runs once, after the whole tree is copied.
		List<String> copied = new ArrayList<>();
		copyFolder(assetPath, destDir, copied);
		// Copying nothing starts no scan.
		if (fileScanning && !copied.isEmpty()) {
			MediaScannerConnection.scanFile(context, copied.toArray(new String[0]), null, null);
		}
		return copied.size();
	}

	private void copyFolder(String assetPath, File destDir, List<String> copied) throws IOException {
		// An existing folder is reused; otherwise it is made along with its parents.
		if (!destDir.isDirectory() && !destDir.mkdirs()) {
			throw new IOException("Cannot create " + destDir);
		}
		for (String name : context.getAssets().list(assetPath)) {
			String path = assetPath + "/" + name;
			File dest = new File(destDir, name);
			String[] children = context.getAssets().list(path);
			// A path that lists no children is copied as a file.
			if (children != null && children.length > 0) {
				copyFolder(path, dest, copied);
			} else {
				try (InputStream in = context.getAssets().open(path);
					 OutputStream out = new FileOutputStream(dest)) {
					byte[] buffer = new byte[8192];
					int read;
					while ((read = in.read(buffer)) != -1) {
						out.write(buffer, 0, read);
					}
				}
				// Added only after the file is fully written; an error throws first, so the file
				// is not counted.
				copied.add(dest.getAbsolutePath());
			}
		}
	}
}
