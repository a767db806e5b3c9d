/*
 * Drives the click handler ViewOnClickCListenerShape1S0100000_I0_1, which takes a target object
 * and an integer kind. On a click, it does the action chosen by that kind on that target: starting
 * a named screen, calling the target screen's own members, showing a dialog, or toggling a
 * setting. The click helper sets the handler on a fresh view, clicks it and drains the main
 * looper, so posted work has run before each assertion. Target screens are built with setup()
 * first because the handler reads their views and fields. Kind 50 on the host and kind -1 on a
 * bare Object do nothing.
 */
package com.facebook.redex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import androidx.fragment.app.Fragment;

import com.lanvedor.stickers.StickerStoreActivity;
import com.ralvivia.registration.VerifyPhoneNumber;
import com.ralvivia.report.DeleteReportConfirmationDialogFragment;
import com.ralvivia.report.ReportActivity;
import com.ralvivia.search.SearchViewModel;
import com.ralvivia.search.views.TokenizedSearchInput;
import com.ralvivia.settings.SettingsPrivacy;
import com.ralvivia.shareinvitelink.ShareInviteLinkActivity;
import com.ralvivia.textstatuscomposer.TextStatusComposerActivity;

import core.HostActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ViewOnClickCListenerShape1S0100000_I0_1Test {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

    /** Clicks a view whose click listener is the handler, as the host sets it. */
    private void click(Object target, int kind) {
        View view = new View(app);
        view.setOnClickListener(new ViewOnClickCListenerShape1S0100000_I0_1(target, kind));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends android.app.Activity> T screen(Class<T> type, Intent intent) {
        // Creates, starts and resumes the activity; the intent may be null for a default launch.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Beyond the class name, the started intent must resolve to an activity the manifest declares;
     * otherwise the failure message names the class.
     */
    private void assertStartsDeclared(Intent started, String className) {
        assertEquals(className, started.getComponent().getClassName());
        assertNotNull(className, app.getPackageManager().resolveActivity(started, 0));
    }

    @Test
    public void startsTheNamedScreensThatTheManifestDeclares() {
        HostActivity host = screen(HostActivity.class, null);
        // Kinds 16 to 20 map in order to these screens under com.ralvivia; for example, kind 18
        // opens blocklist.BlockList.
        String[] names = {"group.GroupAddPrivacyActivity", "status.StatusPrivacyActivity", "blocklist.BlockList",
                "location.LiveLocationPrivacyActivity", "dmsetting.ChangeDMSettingActivity"};
        for (int i = 0; i < names.length; i++) {
            click(host, 16 + i);
            assertStartsDeclared(shadowOf(host).getNextStartedActivity(), "com.ralvivia." + names[i]);
        }
        click(host, 23);
        assertStartsDeclared(shadowOf(host).getNextStartedActivity(), "com.ralvivia.authentication.AppAuthSettingsActivity");
        click(host, 45);
        assertStartsDeclared(shadowOf(host).getNextStartedActivity(), "com.ralvivia.twofactor.TwoFactorAuthActivity");
        // Kind 0 starts the change-number screen and also finishes the host.
        click(host, 0);
        assertStartsDeclared(shadowOf(host).getNextStartedActivity(), "com.ralvivia.registration.ChangeNumber");
        assertTrue(host.isFinishing());

        // Kind 26 reads the group jid from the share screen's intent and passes it on as the jid
        // extra of the group-link QR screen.
        ShareInviteLinkActivity share = screen(ShareInviteLinkActivity.class,
                new Intent(app, ShareInviteLinkActivity.class).putExtra("jid", "1234-5678@g.us"));
        click(share, 26);
        Intent qr = shadowOf(share).getNextStartedActivity();
        assertStartsDeclared(qr, "com.ralvivia.qrcode.GroupLinkQrActivity");
        assertEquals("1234-5678@g.us", qr.getStringExtra("jid"));
    }

    @Test
    public void callsTheTargetScreensOwnMembers() {
        VerifyPhoneNumber verify = screen(VerifyPhoneNumber.class, null);
        verify.codeInput.setText("123456");
        // Kind 7 takes the typed code, makes the retry button INVISIBLE and records the code in
        // verifiedCode.
        click(verify, 7);
        assertEquals(View.INVISIBLE, verify.retryButton.getVisibility());
        assertEquals("123456", verify.verifiedCode);

        TokenizedSearchInput search = new TokenizedSearchInput(app);
        // The first kind-12 click comes while viewModel is still null and must not throw. Once a
        // model is set, each click flips grid view, on and then off.
        click(search, 12);
        search.viewModel = new SearchViewModel();
        click(search, 12);
        assertTrue(search.viewModel.isGridView());
        click(search, 12);
        assertFalse(search.viewModel.isGridView());
    }

    @Test
    public void phoneVerificationTriesAFlashCallOnlyOnTheFirstEligibleRequest() {
        // With flash_call_eligible at 2, the first request is a flash call and stores the type
        // secondary_eligible. The second request is a voice request, which records that a SIM is
        // present and carries the migrate flag stored here.
        prefs.edit().putInt("flash_call_eligible", 2).putBoolean("migrate_from_consumer_app_directly", true).commit();
        VerifyPhoneNumber verify = screen(VerifyPhoneNumber.class, null);
        click(verify, 6);
        assertEquals("flash_call", verify.requested);
        assertEquals("secondary_eligible", prefs.getString("flash_call_type", null));

        click(verify, 6);
        assertEquals("voice", verify.requested);
        assertFalse(verify.voiceCodeRequest.simAbsent);
        assertTrue(verify.voiceCodeRequest.migrateFromConsumerApp);
    }

    @Test
    public void showsTheDeleteDialogOnlyWhileTheScreenCanShowOne() {
        ReportActivity report = screen(ReportActivity.class, null);
        // Kind 8 adds a delete-confirmation dialog fragment whose listener points back at this
        // report screen.
        click(report, 8);
        DeleteReportConfirmationDialogFragment dialog = (DeleteReportConfirmationDialogFragment) report.getSupportFragmentManager().getFragments().get(0);
        assertSame(report, dialog.listener.reportActivity);
        assertTrue(dialog.getDialog().isShowing());

        dialog.dismiss();
        report.finish();
        // Once the screen is finishing, kind 8 adds no fragment at all.
        click(report, 8);
        assertTrue(report.getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void readReceiptsToggleStoresTheSettingAndRunsTheWorkOnlyWhenTurnedOn() {
        SettingsPrivacy privacy = screen(SettingsPrivacy.class, null);
        List<Runnable> work = new ArrayList<>();
        // Queued work goes into this list instead of running, so it can be inspected.
        privacy.workers = work::add;
        // The switch starts checked. The first click turns it off and stores none with no work
        // queued; the second turns it on, stores all and queues one runnable of kind 12.
        click(privacy, 15);
        assertFalse(privacy.readReceiptsSwitch.isChecked());
        assertEquals("none", prefs.getString("read_receipts_enabled", null));
        assertTrue(work.isEmpty());

        click(privacy, 15);
        assertTrue(privacy.readReceiptsSwitch.isChecked());
        assertEquals("all", prefs.getString("read_receipts_enabled", null));
        assertEquals(12, ((RunnableBRunnable0Shape8S0100000_I1_2) work.get(0)).kind);
    }

    @Test
    public void readReceiptsWithoutNetworkOnlyShowTheToast() {
        // With no active network, kind 15 only shows the toast. The switch stays checked and the
        // setting key stays absent.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SettingsPrivacy privacy = screen(SettingsPrivacy.class, null);
        click(privacy, 15);
        assertEquals("No internet connection. Try again later.", ShadowToast.getTextOfLatestToast());
        assertTrue(privacy.readReceiptsSwitch.isChecked());
        assertNull(prefs.getString("read_receipts_enabled", null));
    }

    @Test
    public void privacyRowsOpenTheLegacyPickerUnlessTheNewScreensAreOn() {
        // A stored value of 2 makes the About picker, opened by kind 24, check its third item,
        // Nobody.
        prefs.edit().putInt("privacy_status", 2).commit();
        SettingsPrivacy privacy = screen(SettingsPrivacy.class, null);
        click(privacy, 24);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("About", shadowOf(picker).getTitle().toString());
        assertEquals("Nobody", picker.getListView().getAdapter().getItem(2));
        assertTrue(picker.getListView().isItemChecked(2));
        picker.dismiss();

        // Once 808 is in the enabled set, kind 22 starts a screen for result with request code 4,
        // and the dismissed picker is not shown again.
        privacy.abProps.enabled.add(808);
        click(privacy, 22);
        assertEquals(4, shadowOf(privacy).getNextStartedActivityForResult().requestCode);
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void textStatusCyclesFontsAndColoursAndAnnouncesEach() {
        AccessibilityManager accessibility = (AccessibilityManager) app.getSystemService(Context.ACCESSIBILITY_SERVICE);
        // Announcements are only recorded while accessibility is on.
        shadowOf(accessibility).setEnabled(true);
        TextStatusComposerActivity composer = screen(TextStatusComposerActivity.class, null);
        // Kind 38 sets the next font on both the entry and the preview text: serif, then
        // monospace, then sans serif, which is style 0. Kind 39 moves the background to the next
        // colour, here 0xFF5E35B1. Each change is announced by name.
        click(composer, 38);
        assertSame(Typeface.SERIF, composer.entryText.getTypeface());
        assertSame(Typeface.SERIF, composer.previewText.getTypeface());
        click(composer, 38);
        click(composer, 38);
        assertEquals(0, composer.fontStyle);
        click(composer, 39);
        assertEquals(0xFF5E35B1, composer.backgroundColor);

        List<String> spoken = new ArrayList<>();
        // Keeps only announcement events, taking the first text of each.
        for (AccessibilityEvent event : shadowOf(accessibility).getSentAccessibilityEvents()) {
            if (event.getEventType() == AccessibilityEvent.TYPE_ANNOUNCEMENT) {
                spoken.add(event.getText().get(0).toString());
            }
        }
        assertEquals(List.of("Serif", "Monospace", "Sans serif", "Purple"), spoken);
    }

    @Test
    public void featuredButtonSelectsTheFeaturedTabOfTheStickerStore() {
        StickerStoreActivity store = screen(StickerStoreActivity.class, null);
        // The pager is moved to the second tab first, so kind 31 on that tab's fragment has a
        // visible effect: it returns the pager to item 0.
        store.viewPager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment myTab = store.pagerAdapter.fragments.get(1);
        click(myTab, 31);
        assertEquals(0, store.viewPager.getCurrentItem());
    }

    @Test
    public void unknownKindDoesNothing() {
        HostActivity host = screen(HostActivity.class, null);
        // Neither an unknown kind on the host nor kind -1 on a bare Object starts anything or
        // finishes the host.
        click(host, 50);
        click(new Object(), -1);
        assertNull(shadowOf(host).getNextStartedActivity());
        assertFalse(host.isFinishing());
    }
}
