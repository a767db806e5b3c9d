/*
 * Exercises the chat background picker. A picked picture becomes the screen's background, its path
 * is shown and kept, and a preview screen loads it. Delete and back are also checked. setUp grants
 * read permission so the picture written to external storage can be opened.
 */
package com.LanlaRio.DralaVoPrivacy.relative;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ChatBackgroundTest {

    private MainActivity screen;

    @Before
    public void setUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        screen = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Looks a view up by its id name through getIdentifier, so no compiled id constants are
     * needed.
     */
    private View view(Activity activity, String id) {
        return activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName()));
    }

    /**
     * Writes a 21 by 9 PNG, clicks the pick control and answers the started picker with the file's
     * Uri, then returns its path. Width 21 is how later checks recognise the picture.
     */
    private String pick() throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "wallpaper.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(21, 9, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        view(screen, "textview2").performClick();
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        return file.getPath();
    }

    @Test
    public void pickedPictureIsShownSavedAndLoadedByThePreview() throws Exception {
        String path = pick();
        assertEquals(21, ((BitmapDrawable) view(screen, "mCuModsRelative").getBackground()).getBitmap().getWidth());
        assertEquals(path, ((TextView) view(screen, "ruta_file")).getText().toString());
        // A toast must have been shown after the pick.
        assertNotNull(ShadowToast.getLatestToast());

        // A freshly built preview and a second MainActivity both read the saved picture or path,
        // so the choice must outlast the first screen.
        PruebaActivity preview = Robolectric.buildActivity(PruebaActivity.class).setup().get();
        assertEquals(21, ((BitmapDrawable) view(preview, "linear1").getBackground()).getBitmap().getWidth());
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(path, ((TextView) view(again, "ruta_file")).getText().toString());
    }

    @Test
    public void deleteRemovesTheSavedPictureAndBackCloses() throws Exception {
        pick();
        view(screen, "textview3").performClick();
        // After delete the background falls back to a gradient, and the fila_back key is gone from
        // the video preferences file.
        assertTrue(view(screen, "mCuModsRelative").getBackground() instanceof GradientDrawable);
        assertFalse(screen.getSharedPreferences("video", Context.MODE_PRIVATE).contains("fila_back"));

        // The image view acts as a back button and finishes the screen. The system back press on
        // another instance does the same.
        view(screen, "imageview1").performClick();
        assertTrue(screen.isFinishing());
        MainActivity other = Robolectric.buildActivity(MainActivity.class).setup().get();
        other.onBackPressed();
        assertTrue(other.isFinishing());
    }
}
