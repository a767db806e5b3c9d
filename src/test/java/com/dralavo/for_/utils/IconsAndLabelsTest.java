/*
 * Checks two home-screen helpers under Robolectric: the icon loader and the string tables of
 * StringManager. On a call that finds a tab icon missing, the icon loader copies a set of icons
 * into Delta/Icons on external storage. Once the custom-icons preference is on, it serves tab
 * icons from that folder. The icon test depends on its order of steps: the copy and the empty tab
 * come first, and the custom PNG is written only after the preference is set.
 */
package com.dralavo.for_.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ImageView;

import com.ralvivia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class IconsAndLabelsTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final File icons = new File(Environment.getExternalStorageDirectory(), "Delta/Icons");

    @Test
    public void aMissingTabIconCopiesTheSetAndCustomIconsLoadFromTheFolder() throws Exception {
        ImageView tab = new ImageView(context);
        Icons.customIcons(context, 1, tab);
        // The first call finds no icon for tab 1, so it fills the folder. Six files and the
        // matching toast are the whole set, and the tab still gets no drawable on this call.
        assertEquals(6, icons.list().length);
        assertEquals("6 icons copied", ShadowToast.getTextOfLatestToast());
        assertEquals(null, tab.getDrawable());

        ImageView plain = new ImageView(context);
        Icons.setIcon(plain, "betalabs");
        // The icon resolved for this name is 96 pixels wide, which tells it apart from the 5-pixel
        // PNG written below.
        assertEquals(96, ((BitmapDrawable) plain.getDrawable()).getBitmap().getWidth());

        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("delta_home_custom_icons", true).apply();
        // A 5x5 PNG is far smaller than the 96-pixel icons, so a width of 5 proves the tab icon
        // was read from the folder.
        Bitmap.createBitmap(5, 5, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100,
                new FileOutputStream(new File(icons, "delta_tab_chat.png")));
        Icons.customIcons(context, 1, tab);
        // This loop allows for an icon that arrives later. Each round sleeps 20 ms of real time
        // and advances the main looper 50 ms, for up to 100 rounds, until a BitmapDrawable
        // appears.
        for (int i = 0; i < 100 && !(tab.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertEquals(5, ((BitmapDrawable) tab.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void labelsAndMenusComeFromTheStringResources() {
        // Seven entries in menu order, ending with the overflow label; index 5 is Settings.
        assertArrayEquals(new String[]{"Archived chats", "New group", "New broadcast", "Linked devices",
                "Starred messages", "Settings", "More options"}, StringManager.lisChatMenu);
        assertEquals("Restart", StringManager.getHomeDialogLabel[6]);
        // splitSecond holds the resource id itself, not the text of the string.
        assertEquals(R.string.second, StringManager.splitSecond);
        assertArrayEquals(new String[]{"unseen", "night", "unplane", "restart"}, StringManager.getListDrawerOptionIcon);
    }
}
