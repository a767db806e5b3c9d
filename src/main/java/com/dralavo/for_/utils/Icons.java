/*
 * Copies the bundled "icons" asset folder to external storage and loads those files into image
 * views when the custom-icon preference is on. customIcons checks that a tab's file exists, copies
 * the assets again if it is missing, then loads it; setIcon chooses between a file under
 * Path.iconPath and a drawable resource of the same name. Icon files are named by the icon name
 * plus fileType.
 */
package com.dralavo.for_.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class Icons {

	public static String fileType = ".png";
	
	public static void copyIcons(Context ctx)
	{
		try {
			// mkdirs creates any missing parent folders, while the next line uses mkdir, which
			// creates only the last level.
			if(!new File(Environment.getExternalStorageDirectory(), Path.deltaPath).exists()) new File(Environment.getExternalStorageDirectory(), Path.deltaPath).mkdirs();
			if(!new File(Environment.getExternalStorageDirectory(), Path.iconPath).exists()) new File(Environment.getExternalStorageDirectory(), Path.iconPath).mkdir();
			Tools.showToast(new AssetCopier(ctx).withFileScanning().copy("icons", new File(Environment.getExternalStorageDirectory(), Path.iconPath)) + Tools.getString("jen_smaliz_iconpiedz"));

		} catch (Exception e) {
			// Failures are only printed, so the caller cannot tell whether the copy worked.
			e.printStackTrace();
		}
	}
	
	public static void customIcons(Context ctx, int pos, ImageView icon) {
		// Example: pos 1 gives Path.iconPath + "delta_tab_chat.png". pos must be 0 to 5, or the
		// array lookup throws. The copy runs even when custom icons are off.
		if (!new File(Environment.getExternalStorageDirectory(), Path.iconPath + mTabIcon[pos] +fileType).exists()) {
            copyIcons(ctx);
        }
        if (isCustomIcons()) {
            Picasso.with(ctx).load(new File(Environment.getExternalStorageDirectory(), Path.iconPath + mTabIcon[pos]+fileType)).into(icon);
        }
	}
	
	/**
	 * customIcons looks tabs up by index, so this order fixes which file each tab position loads.
	 */
	public static String[] mTabIcon = new String[]{
			"delta_tab_menu",
			"delta_tab_chat",
			"delta_tab_group",
			"delta_tab_status",
			"delta_tab_call",
			"delta_tab_settings"
			
		};
		
		public static List<String> getAllICons() throws IOException {
		return Arrays.asList(Tools.getContext().getAssets().list("icons"));
	}
	
	public static boolean isCustomIcons() {
        return Prefs.getBoolean("delta_home_custom_icons", false);
    }

    public static void openAccessFiles(Context ctx) {
        try {
            // If this per-package screen cannot be started, the catch opens the general
            // all-files-access screen instead.
            Uri uri = Uri.parse("package:com.ralvivia");
            ctx.startActivity(new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", uri));

        } catch (Exception e) {
            Intent intent = new Intent();
            intent.setAction("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION");
            ctx.startActivity(intent);
        }
    }
	
	public static void setIcon(ImageView iv, String iconName) {
        // A null view is ignored.
        if (iv != null) {
            if (isCustomIcons()) {
                Picasso.with(iv.getContext()).load(new File(Environment.getExternalStorageDirectory(), Path.iconPath + iconName + fileType)).into(iv);
            } else {
                iv.setImageResource(Tools.intDrawable(iconName));
            }
        }
    }
}
