/*
 * Shows the privacy notice dialog fragment for a screen_name argument. A known name is expected to
 * put its content in the bloks container; an unknown one shows the error view and hides the
 * container. rotate switches Robolectric's qualifiers and hands the host a matching configuration.
 * After that, the dialog window is expected at 80% of the display width in landscape and 85% of
 * its height in portrait, wrapping content on the other side.
 */
package com.ralvivia.wabloks.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Looper;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.ralvivia.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrivacyNoticeFragmentTest {

    private final Start.HostActivity host = Robolectric.buildActivity(Start.HostActivity.class).setup().get();

    private PrivacyNoticeFragment show(String screenName) {
        PrivacyNoticeFragment notice = new PrivacyNoticeFragment();
        Bundle arguments = new Bundle();
        arguments.putString("screen_name", screenName);
        notice.setArguments(arguments);
        notice.show(host.getSupportFragmentManager(), "notice");
        // DialogFragment.show commits asynchronously, so idling is needed before the dialog and
        // its views exist.
        shadowOf(Looper.getMainLooper()).idle();
        return notice;
    }

    private WindowManager.LayoutParams rotate(PrivacyNoticeFragment notice, String orientation, int value) {
        // setQualifiers changes the resources Robolectric reports. The copied configuration, with
        // the orientation set, is then passed straight to the host's onConfigurationChanged.
        RuntimeEnvironment.setQualifiers(orientation);
        Configuration config = new Configuration(host.getResources().getConfiguration());
        config.orientation = value;
        host.onConfigurationChanged(config);
        return notice.getDialog().getWindow().getAttributes();
    }

    @Test
    public void loadsTheNamedScreenIntoItsContainerAndResizesItsWindowAfterARotation() {
        PrivacyNoticeFragment notice = show("privacy_notice");
        // The first child of the container is expected to be a TextView holding the screen's
        // title.
        assertEquals("Privacy notice", ((TextView) notice.bloksContainer.getChildAt(0)).getText().toString());
        assertEquals(View.GONE, notice.errorView.getVisibility());

        Display display = host.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams size = rotate(notice, "+land", Configuration.ORIENTATION_LANDSCAPE);
        // The product is truncated by the cast; for example, a display 480 pixels wide gives (int)
        // 384.0 = 384.
        assertEquals((int) (display.getWidth() * 0.8d), size.width);
        assertEquals(WindowManager.LayoutParams.WRAP_CONTENT, size.height);

        size = rotate(notice, "+port", Configuration.ORIENTATION_PORTRAIT);
        assertEquals(WindowManager.LayoutParams.WRAP_CONTENT, size.width);
        // Portrait swaps the roles: the width wraps and the height is 0.85 of the display height,
        // truncated the same way.
        assertEquals((int) (display.getHeight() * 0.85d), size.height);
    }

    @Test
    public void showsTheErrorViewWhenTheScreenCannotBeLoaded() {
        PrivacyNoticeFragment notice = show("no_such_screen");
        assertEquals(View.VISIBLE, notice.errorView.getVisibility());
        assertEquals(View.GONE, notice.bloksContainer.getVisibility());
    }
}
