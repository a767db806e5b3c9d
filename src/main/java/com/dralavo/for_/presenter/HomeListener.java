package com.dralavo.for_.presenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.dralavo.for_.utils.StringManager;
import com.ralvivia.HomeActivity;
import com.ralvivia.settings.Settings;
import com.ralvivia.yo.yo;

/**
 * Click router of the home screen's controls, by their id name: "idMenu" shows the chats menu,
 * "idText" the new-chat menu and "idCamera" opens the camera.
 */
public class HomeListener implements View.OnClickListener {

    private final Activity home;
    private final String idName;

    public HomeListener(String idName) {
        // Takes yo.Homeac as it is at construction; a later value is not seen.
        this(yo.Homeac, idName);
    }

    public HomeListener(HomeActivity home, String idName) {
        this.home = home;
        this.idName = idName;
    }

    /**
     * Runs on the home screen, or on the clicked view's screen before the home screen exists.
     */
    @Override
    public void onClick(View v) {
        // A null home falls back to the clicked view's context.
        Context context = home != null ? home : v.getContext();
        // Names are compared exactly; any other name makes the click do nothing.
        if (idName.equals("idMenu")) {
            showMenu(context, StringManager.lisChatMenu);
        } else if (idName.equals("idText")) {
            showMenu(context, StringManager.lisNewChatMenu);
        } else if (idName.equals("idCamera")) {
            // An implicit intent with no output Uri; with no camera app to handle it,
            // startActivity throws ActivityNotFoundException.
            context.startActivity(new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
        }
    }

    /**
     * The settings entry opens the host's Settings and "more options" the screen's own options
     * menu; the other entries belong to host screens that the add-on does not open.
     */
    private static void showMenu(final Context context, final String[] items) {
        new AlertDialog.Builder(context).setItems(items, (dialog, which) -> {
            // Matched by label text, so a label equal to neither of these only closes the menu.
            if (items[which].equals(StringManager.getTitleSettings())) {
                context.startActivity(new Intent(context, Settings.class));
            } else if (items[which].equals(StringManager.moreOptions) && context instanceof Activity) {
                ((Activity) context).openOptionsMenu();
            }
        }).show();
    }
}
