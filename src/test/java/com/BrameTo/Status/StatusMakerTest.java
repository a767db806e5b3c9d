/*
 * Drives the status maker screen under Robolectric by clicking its icons, found by name through
 * Tools.intId. It checks the resulting colours, gradients, text sizes, imported picture, shared
 * file and fancy-text styles. setUp grants both storage permissions and builds a fresh screen
 * before each test.
 */
package com.BrameTo.Status;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;

import com.BrameTo.utils.Tools;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class StatusMakerTest {

    private Activity maker;

    @Before
    public void setUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        maker = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private View view(String id) {
        return maker.findViewById(Tools.intId(id));
    }

    /**
     * Opens the colour dialog from the given icon and sets one seekbar per value given, in the
     * order alpha, red, green, blue. It reads the preview colour before confirming, then returns
     * that colour.
     */
    private int pickColor(String icon, int... argb) {
        view(icon).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Seekbars beyond argb.length keep their current values, and the second pick in the colour
        // test relies on this.
        for (int i = 0; i < argb.length; i++) {
            ((SeekBar) dialog.findViewById(Tools.intId("seekbar" + (i + 1)))).setProgress(argb[i]);
        }
        int preview = ((ColorDrawable) dialog.findViewById(Tools.intId("print")).getBackground()).getColor();
        dialog.findViewById(Tools.intId("button1")).performClick();
        return preview;
    }

    @Test
    public void colourDialogColoursTheBackgroundOrTheText() {
        assertEquals(Color.argb(255, 10, 20, 30), pickColor("ic_background", 255, 10, 20, 30));
        assertEquals(Color.argb(255, 10, 20, 30), ((ColorDrawable) view("root_background").getBackground()).getColor());
        // A background pick also colours the status bar.
        assertEquals(Color.argb(255, 10, 20, 30), maker.getWindow().getStatusBarColor());

        // The dialog starts from the last values: only red changes here.
        assertEquals(Color.argb(255, 200, 20, 30), pickColor("ic_textcolor", 255, 200));
        // Text colour goes only to the input field, and the background keeps its earlier colour.
        assertEquals(Color.argb(255, 200, 20, 30), ((EditText) view("imput")).getCurrentTextColor());
        assertEquals(Color.argb(255, 10, 20, 30), ((ColorDrawable) view("root_background").getBackground()).getColor());
    }

    @Test
    public void gradientPresetsComeInTurnAndStartAgainAfterTen() {
        // Eleven clicks are used: ten presets, plus one more to show the cycle wraps back to the
        // first.
        int[][] seen = new int[11][];
        for (int i = 0; i < 11; i++) {
            view("ic_gradiente").performClick();
            seen[i] = ((GradientDrawable) view("root_background").getBackground()).getColors();
        }
        assertArrayEquals(new int[] {Color.parseColor("#3494e6"), Color.parseColor("#ec6ead")}, seen[0]);
        assertArrayEquals(new int[] {Color.parseColor("#304352"), Color.parseColor("#d7d2cc")}, seen[9]);
        assertArrayEquals(seen[0], seen[10]);
        // After wrapping, the status bar takes the gradient's second colour.
        assertEquals(seen[10][1], maker.getWindow().getStatusBarColor());
    }

    @Test
    public void textSizesComeInTurn() {
        float[] sizes = new float[7];
        for (int i = 0; i < 7; i++) {
            view("ic_textfontsize").performClick();
            // Dividing by scaledDensity turns the pixel size back into sp, so the expected values
            // are the sizes as set.
            sizes[i] = ((EditText) view("imput")).getTextSize() / maker.getResources().getDisplayMetrics().scaledDensity;
        }
        // There are six sizes from 16 to 50 sp, and the seventh click returns to 16.
        assertArrayEquals(new float[] {16, 25, 30, 40, 45, 50, 16}, sizes, 0.01f);
    }

    /**
     * Writes a PNG of the given width and height 8 to external storage and returns its file Uri.
     * The width is how a test tells which picture was shown.
     */
    private static Uri picture(String name, int width) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    private int imported(Intent data) {
        view("ic_importbackground").performClick();
        // Answers the started picker with RESULT_OK and the given data, as a gallery would.
        shadowOf(maker).receiveResult(shadowOf(maker).getNextStartedActivity(), android.app.Activity.RESULT_OK, data);
        ImageView image = (ImageView) view("background_image");
        assertEquals(View.VISIBLE, image.getVisibility());
        return ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth();
    }

    @Test
    public void importedPictureIsShownFromOneOrSeveralPicks() throws Exception {
        assertEquals(11, imported(new Intent().setData(picture("one.png", 11))));
        ClipData several = ClipData.newRawUri("", picture("first.png", 12));
        several.addItem(new ClipData.Item(picture("second.png", 13)));
        Intent data = new Intent();
        data.setClipData(several);
        // With several items in ClipData the first one is shown: width 12, not 13.
        assertEquals(12, imported(data));
    }

    /**
     * Clicks save and send and checks the tools bar is hidden during capture. It then polls the
     * main looper every 20 ms, up to 250 times (about 5 seconds), until an activity is started,
     * and expects the tools bar visible again.
     */
    private Intent send() throws InterruptedException {
        view("ic_saveandsend").performClick();
        assertEquals(View.GONE, view("tools").getVisibility());
        Intent started = null;
        for (int i = 0; i < 250 && started == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(maker).getNextStartedActivity();
        }
        assertEquals(View.VISIBLE, view("tools").getVisibility());
        return started;
    }

    @Test
    public void saveAndSendSharesTheSavedScreenOrOpensTheStorePage() throws Exception {
        // With write permission denied, a newly built screen must request it on creation.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity asking = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Arrays.asList(shadowOf(asking).getLastRequestedPermission().requestedPermissions).contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        File saved = new File(Environment.getExternalStorageDirectory(), "Download/myimage.png");
        // The Download folder is made up front, and the saved file is looked for there.
        saved.getParentFile().mkdirs();
        // The first send returns a chooser that wraps the share intent.
        Intent chooser = send();
        assertTrue(saved.length() > 0);
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.ralvivia", share.getPackage());
        assertEquals("image/png", share.getType());
        try (InputStream image = maker.getContentResolver().openInputStream(share.getParcelableExtra(Intent.EXTRA_STREAM))) {
            // The stream's available() is compared with the file length, so the shared Uri must
            // point at the saved bytes.
            assertEquals(saved.length(), image.available());
        }

        // With activity checks on, starting an intent that nothing resolves throws. Only the store
        // page is registered, so the second send must end on that page.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent storePage = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.ralvivia"));
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "store";
        shadowOf(maker.getPackageManager()).addResolveInfoForIntent(storePage, store);
        assertEquals(storePage.getData(), send().getData());
    }

    @Test
    public void fancyIconOpensTheFancyTextScreenWhereATapCopiesAStyle() {
        view("ic_fancy").performClick();
        Intent opened = shadowOf(maker).getNextStartedActivity();
        // The fancy screen is built from the exact intent the icon started.
        ClebersonjrFancyActivity fancy = Robolectric.buildActivity(ClebersonjrFancyActivity.class, opened).setup().get();
        ((EditText) fancy.findViewById(Tools.intId("imput"))).setText("Ab1 !");
        ListView list = fancy.findViewById(Tools.intId("list"));
        // Idling lets the list fill after the text change.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, list.getAdapter().getCount());
        // There are four styles. The first maps letters and digits into the U+1D400 mathematical
        // range, and space and '!' pass through unchanged.
        assertEquals(new String(new int[] {0x1D400, 0x1D41B, 0x1D7CF, ' ', '!'}, 0, 5), list.getAdapter().getItem(0));
        assertEquals("\uFF21\uFF42\uFF11 !", list.getAdapter().getItem(3));

        // Tapping a row copies that styled text, unchanged, to the clipboard.
        shadowOf(list).performItemClick(3);
        ClipboardManager clipboard = (ClipboardManager) fancy.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("\uFF21\uFF42\uFF11 !", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
