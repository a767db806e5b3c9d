/*
 * Builds each theme view directly from layout attributes inside a plain host activity. It then
 * checks what the view takes from the default shared preferences: accent and category colours,
 * icon shapes, the floating button's corners, gradient and elevation, the floating chat button's
 * drag, snap and saved place, and the profile view's picture, menu and hidden-chats launch. Before
 * each test, setUp clears yo.Homeac and stores a fixed accent. Views read preferences when they
 * are constructed, or when initFab is called again, so several tests build a second view after
 * changing a preference.
 */
package com.dralavo.for_.views;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralvivia.HomeActivity;
import com.ralvivia.R;
import com.ralvivia.qrcode.contactqr.ContactQrActivity;
import com.ralvivia.settings.Settings;
import com.ralvivia.yo.yo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.AttributeSetBuilder;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/** Each view is built from layout attributes, as the host's layouts inflate it. */
@RunWith(RobolectricTestRunner.class)
public class ThemeViewsTest {

    /**
     * Opaque accent; its RGB part reappears below with alpha 0x32 in the icon background.
     */
    private static final int ACCENT = 0xFF112233;
    private final com.ralvivia.Start.HostActivity context =
            Robolectric.buildActivity(com.ralvivia.Start.HostActivity.class).setup().get();

    @Before
    public void setUp() {
        // A static field outlives a single test, so it is reset before each one.
        yo.Homeac = null;
        prefs().putInt("delta_accent_color_key", ACCENT).apply();
    }

    private static SharedPreferences.Editor prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit();
    }

    /**
     * The id, such as idCamera or idText, decides what a view does, and the tag, such as cat or
     * title, decides which colour a label takes. Either may be null and is then left out.
     */
    private static AttributeSet layout(String id, String tag) {
        AttributeSetBuilder attrs = Robolectric.buildAttributeSet();
        if (id != null) attrs.addAttribute(android.R.attr.id, "@id/" + id);
        if (tag != null) attrs.addAttribute(android.R.attr.tag, tag);
        return attrs.build();
    }

    private static Intent nextStarted() {
        // Each call takes one intent off the queue of started activities, so consecutive calls
        // return consecutive launches.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void accentViewsTakeTheAccentAndCategoryColours() {
        // Stored before the views are built, because they read the colour on construction.
        prefs().putInt("key_cat_tc", 0xFF445566).apply();
        assertEquals(ACCENT, ((ColorDrawable) new AccentView(context, layout(null, null)).getBackground()).getColor());
        // Only the cat tag gives a SettingLabel the category colour, and a title tag does not.
        // AccentHeaderText uses the accent even with cat.
        assertEquals(0xFF445566, new SettingLabel(context, layout(null, "cat")).getCurrentTextColor());
        assertNotEquals(0xFF445566, new SettingLabel(context, layout(null, "title")).getCurrentTextColor());
        assertEquals(ACCENT, new AccentHeaderText(context, layout(null, "cat")).getCurrentTextColor());
        assertEquals(ACCENT, new AccentTextView(context, layout(null, null)).getCurrentTextColor());

        // Outside home-iOS mode, an icon gets several things: a rounded rectangle of radius 8
        // filled with the accent at alpha 0x32 (0xFF112233 becomes 0x32112233), the accent as a
        // SRC_ATOP colour filter, and no click listener.
        AccentIconView icon = new AccentIconView(context, layout("idCamera", null));
        GradientDrawable shape = (GradientDrawable) icon.getBackground();
        assertEquals(8f, shape.getCornerRadius(), 0f);
        assertEquals(0x32112233, shape.getColor().getDefaultColor());
        assertEquals(new PorterDuffColorFilter(ACCENT, PorterDuff.Mode.SRC_ATOP), icon.getColorFilter());
        assertFalse(icon.hasOnClickListeners());

        // With squircle backgrounds on, a newly built icon gets a bitmap background instead of a
        // shape.
        prefs().putBoolean("key_squircle_bg", true).apply();
        assertTrue(new AccentIconView(context, layout(null, null)).getBackground() instanceof BitmapDrawable);
    }

    @Test
    public void iosHomeIconsBecomeRoundButtonsRoutedToTheHomeListener() {
        prefs().putBoolean("delta_home_ios", true).apply();
        // In home-iOS mode the camera icon ignores the gone visibility from its layout and becomes
        // visible. Its corner radius is 100, and a click starts image capture.
        AccentIconView camera = new AccentIconView(context, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.id, "@id/idCamera").addAttribute(android.R.attr.visibility, "gone").build());
        assertEquals(View.VISIBLE, camera.getVisibility());
        assertEquals(100f, ((GradientDrawable) camera.getBackground()).getCornerRadius(), 0f);
        camera.performClick();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, nextStarted().getAction());

        // idText opens a list dialog whose first item messages a phone number, while idSettings
        // gets no listener in this mode.
        new AccentIconView(context, layout("idText", null)).performClick();
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Message a phone number", menu.getListView().getAdapter().getItem(0));
        assertFalse(new AccentIconView(context, layout("idSettings", null)).hasOnClickListeners());
    }

    @Test
    public void floatingButtonTakesIconCornersColoursAndElevationFromSettings() {
        // Preferences set here: a top-left corner of 10, a red-to-blue gradient switched on by the
        // _check flag, a stored orientation of 6, and elevation off.
        prefs().putInt("delta_fab_roundedTL", 10).putBoolean("ModFabNormalColor_check", true)
                .putInt("ModFabNormalColor", Color.RED).putInt("ModFabNormalColor_second", Color.BLUE)
                .putInt("ModFabNormalColor_orientation", 6).putBoolean("delta_fab_elevation", false).apply();
        FloatingActionButton fab = new FloatingActionButton(context,
                Robolectric.buildAttributeSet().addAttribute(R.attr.imageIcon, "@drawable/betalabs").build());
        assertTrue(fab.mIcon.getDrawable() instanceof BitmapDrawable);
        GradientDrawable shape = (GradientDrawable) fab.getBackground();
        // Radii come in x,y pairs clockwise from top-left. Only the first pair takes the stored
        // 10, and the other three corners keep 28.
        assertArrayEquals(new float[]{10, 10, 28, 28, 28, 28, 28, 28}, shape.getCornerRadii(), 0f);
        assertArrayEquals(new int[]{Color.RED, Color.BLUE}, shape.getColors());
        // The stored orientation value 6 comes back as LEFT_RIGHT.
        assertEquals(GradientDrawable.Orientation.LEFT_RIGHT, shape.getOrientation());
        assertEquals(0f, fab.getElevation(), 0f);

        // The shape fetched before this call is checked afterwards, so initFab must refill the
        // same background drawable. Without the elevation key, elevation is 3.
        prefs().putBoolean("ModFabNormalColor_check", false).remove("delta_fab_elevation").apply();
        fab.initFab();
        assertEquals(ACCENT, shape.getColor().getDefaultColor());
        assertEquals(3f, fab.getElevation(), 0f);
    }

    @Test
    public void floatingChatSnapsToTheNearestEdgeSavesItsPlaceAndOpensTheDialogOnATap() {
        FrameLayout parent = new FrameLayout(context);
        FloatingChatView chat = new FloatingChatView(context, layout(null, null));
        // -2 is WRAP_CONTENT for both width and height.
        parent.addView(chat, new FrameLayout.LayoutParams(-2, -2));
        // The parent lies below other content, so its own top is 300.
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.addView(new View(context), new LinearLayout.LayoutParams(1000, 300));
        column.addView(parent, new LinearLayout.LayoutParams(1000, 1700));
        context.setContentView(column, new FrameLayout.LayoutParams(1000, 2000));
        // Running the looper lays the views out, so the parent sizes are in place before any
        // touch.
        shadowOf(Looper.getMainLooper()).idle();

        // The drag moves the view by the pointer's change. From (30,30) to (730,1230), x goes from
        // 0 to 700.
        touch(chat, MotionEvent.ACTION_DOWN, 30, 30);
        touch(chat, MotionEvent.ACTION_MOVE, 730, 1230);
        assertEquals(700f, chat.getX(), 0f);
        // On release the view snaps to the nearest edge. At x 700 and y 1200, the right edge is
        // 244 away (1000-56-700), closer than the left (700), the top (1200) or the bottom (444).
        // So x becomes 929, y stays 1200, both are saved, and the drag opens no dialog.
        touch(chat, MotionEvent.ACTION_UP, 730, 1230);
        assertEquals(1000 - 56 - 15, chat.getX(), 0f);
        assertEquals(1200f, chat.getY(), 0f);
        assertEquals(929, PreferenceManager.getDefaultSharedPreferences(context).getInt("X", 0));
        assertEquals(1200, PreferenceManager.getDefaultSharedPreferences(context).getInt("Y", 0));
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());

        touch(chat, MotionEvent.ACTION_DOWN, 950, 1220);
        touch(chat, MotionEvent.ACTION_MOVE, 521, 30);
        // The view moves by (-429,-1190), to x 500 and y 10. The top edge, 10 away, is nearest, so
        // y snaps to the 15 margin while x stays 500.
        touch(chat, MotionEvent.ACTION_UP, 521, 30);
        assertEquals(500f, chat.getX(), 0f);
        assertEquals(15f, chat.getY(), 0f);

        touch(chat, MotionEvent.ACTION_DOWN, 950, 1220);
        // A 5-pixel move counts as a tap. It opens the eight-item dialog, whose last item, index
        // 7, starts Settings.
        touch(chat, MotionEvent.ACTION_UP, 955, 1225);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(8, dialog.getListView().getAdapter().getCount());
        shadowOf(dialog).clickOnItem(7);
        assertEquals(Settings.class.getName(), nextStarted().getComponent().getClassName());
    }

    private static void touch(View view, int action, float x, float y) {
        // Every event carries time 0 and uses its x,y as raw coordinates too. The looper then runs
        // 500 ms, so any delayed snap or tap work ends before the next step.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void iconActionsOpenHostScreensAndTheProfileShowsThePictureMenuAndHiddenChats() throws Exception {
        // The id picks the screen: idQrCode starts the contact QR screen and idSettings starts
        // Settings.
        new IconActionView(context, layout("idQrCode", null)).performClick();
        assertEquals(ContactQrActivity.class.getName(), nextStarted().getComponent().getClassName());
        new IconActionView(context, layout("idSettings", null)).performClick();
        assertEquals(Settings.class.getName(), nextStarted().getComponent().getClassName());

        // With the picture hidden, idProfileAvatar is gone. idProfileSide stays visible with
        // radius 28 and shows the 96-pixel default picture.
        prefs().putBoolean("key_pic_hidden", true).apply();
        ProfileView avatar = new ProfileView(context, layout("idProfileAvatar", null));
        ProfileView side = new ProfileView(context, layout("idProfileSide", null));
        assertEquals(View.GONE, avatar.getVisibility());
        assertEquals(View.VISIBLE, side.getVisibility());
        assertEquals(28f, side.getRadius(), 0f);
        assertEquals(96, ((BitmapDrawable) ((ImageView) side.getChildAt(0)).getDrawable()).getBitmap().getWidth());

        // A 7-pixel me.jpg in the files folder, which the profile view then shows; its width tells
        // it apart from the 96-pixel default.
        Bitmap.createBitmap(7, 7, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100,
                new FileOutputStream(new File(context.getFilesDir(), "me.jpg")));
        // The home activity is set up first, and the menu's Settings item is started from it, as
        // the check on its next started activity shows.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ProfileView profile = new ProfileView(context, layout(null, null));
        assertEquals(7, ((BitmapDrawable) ((ImageView) profile.getChildAt(0)).getDrawable()).getBitmap().getWidth());
        profile.performClick();
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Archived chats", menu.getListView().getAdapter().getItem(0));
        // The menu reuses the chat menu labels, so index 5 is Settings.
        shadowOf(menu).clickOnItem(5);
        assertEquals(Settings.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // A long click starts HomeActivity again with hidden_chats set to true.
        profile.performLongClick();
        Intent hidden = nextStarted();
        assertEquals(HomeActivity.class.getName(), hidden.getComponent().getClassName());
        assertTrue(hidden.getBooleanExtra("hidden_chats", false));
    }
}
