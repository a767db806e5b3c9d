/*
 * Runs one of fifty click actions, picked by the integer kind given at construction, against a
 * single target object that each branch casts to the type it needs. Most branches start another
 * screen by class name, call one method on the target, or show a dialog fragment. Kinds 21, 22 and
 * 24 either open a dedicated privacy screen or leave the switch with a settings object and a
 * preference key, and the code after the switch turns that key into a privacy picker dialog. The
 * listener keeps no other state; each click reads only kind and target.
 */
package com.facebook.redex;

import core.ActionHolder;
import core.ActionListener;
import core.AppActivity;
import core.BaseFragment;
import core.DebugUtils;
import core.DeleteReportListener;
import core.GroupJid;
import core.HostActivity;
import core.PhoneUtils;
import core.Preconditions;
import core.RegisterNameInitHelper;
import core.StickerSearchEvent;
import core.StickerStorePagerAdapter;
import core.TextStatusStyles;
import core.TwoFactorIntents;
import core.UiUtils;
import core.Utils;
import core.VoiceCodeRequest;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.ralvivia.R;
import com.ralvivia.RevokeLinkConfirmationDialogFragment;
import com.ralvivia.registration.RegisterName;
import com.ralvivia.registration.VerifyPhoneNumber;
import com.ralvivia.report.DeleteReportConfirmationDialogFragment;
import com.ralvivia.report.ReportActivity;
import com.ralvivia.search.SearchFragment;
import com.ralvivia.search.SearchViewModel;
import com.ralvivia.search.views.TokenizedSearchInput;
import com.ralvivia.settings.SettingsPrivacy;
import com.ralvivia.shareinvitelink.ShareInviteLinkActivity;
import com.ralvivia.status.StatusesFragment;
import com.ralvivia.storage.StorageUsageActivity;
import com.ralvivia.storage.StorageUsageGalleryActivity;
import com.ralvivia.textstatuscomposer.TextStatusComposerActivity;
import com.ralvivia.twofactor.SettingsTwoFactorAuthActivity$ConfirmDisableDialog;
import com.lanvedor.jid.Jid;
import com.lanvedor.stickers.StickerStoreActivity;
import com.lanvedor.stickers.StickerStoreFeaturedTabFragment;
import com.lanvedor.util.Log;

public class ViewOnClickCListenerShape1S0100000_I0_1 extends EmptyBaseViewOnClick0CListener implements View.OnClickListener {
    /**
     * Selects the branch of onClick; values 0 to 49 do something, and any other value makes a
     * click do nothing.
     */
    public final int kind;
    /**
     * Its runtime type must match what the branch for kind casts it to, such as Activity,
     * SettingsPrivacy or TokenizedSearchInput; a mismatch throws ClassCastException on click. The
     * field is public and not final, so it can be swapped after construction.
     */
    public Object target;

    /**
     * The target comes first and the kind second, so callers must pass them in that order.
     */
    public ViewOnClickCListenerShape1S0100000_I0_1(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Each case returns directly, except the three privacy cases that break out to the picker code
     * below the switch.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // These locals are shared across branches; privacy and prefKey are assigned only on the
        // break paths of kinds 21, 22 and 24, which are the only paths that reach the code after
        // the switch.
        String action;
        Context context;
        int[] pages;
        SettingsPrivacy privacy;
        String prefKey;
        switch (this.kind) {
            // Starts the change-number screen and finishes the current activity, so Back from the
            // new screen does not return here.
            case 0:
                Activity activity = (Activity) this.target;
                Log.i("changenumberoverview/next");
                Intent changeNumberIntent = new Intent();
                changeNumberIntent.setClassName(activity.getPackageName(), "com.ralvivia.registration.ChangeNumber");
                activity.startActivity(changeNumberIntent);
                activity.finish();
                return;
            case 1:
                RegisterNameInitHelper initHelper = (RegisterNameInitHelper) this.target;
                Log.i("registername/init/stack ");
                // Logs the current call stack before the init handler starts, so the log shows
                // where the init was triggered from.
                DebugUtils.logStack();
                RegisterName registerName = initHelper.registerName;
                registerName.initHandler.start(null, registerName, "regname-init", false);
                return;
            case 2:
                RegisterName photoScreen = (RegisterName) this.target;
                // The tap flag and funnel event are recorded before the picker opens, so they are
                // set even if the user cancels the picker.
                photoScreen.photoTapped = true;
                photoScreen.funnelLogger.log("profile_photo", "tapped");
                photoScreen.photoPicker.pickPhoto(photoScreen, photoScreen.selfContact, 12, true);
                return;
            case 3:
                RegisterName submitScreen = (RegisterName) this.target;
                Log.i("registername/clicked");
                submitScreen.submitName();
                return;
            case 4:
                Activity dialogActivity = (Activity) this.target;
                // Each dialog call is guarded on its own, so neither the remove nor the show runs
                // on an activity that is finishing or destroyed.
                if (!UiUtils.isFinishingOrDestroyed(dialogActivity)) {
                    dialogActivity.removeDialog(130);
                }
                if (!UiUtils.isFinishingOrDestroyed(dialogActivity)) {
                    dialogActivity.showDialog(126);
                    return;
                }
                return;
            // Asks the verify screen for a new SMS code, passing true.
            case 5:
                ((VerifyPhoneNumber) this.target).requestSms(true);
                return;
            case 6:
                VerifyPhoneNumber verifyPhoneNumber = (VerifyPhoneNumber) this.target;
                // The log line holds the country code and number, and the number is appended
                // through Utils.logAppend rather than directly.
                StringBuilder sb = new StringBuilder();
                sb.append("verifyphonenumber/request-call/cc=");
                sb.append(verifyPhoneNumber.countryCode);
                sb.append("/number=");
                Utils.logAppend(sb, verifyPhoneNumber.phoneNumber);
                int sdkInt = Build.VERSION.SDK_INT;
                // A flash call is tried only on API 23 (M) or higher with a SIM present; otherwise
                // control falls through to the voice-code request below.
                if (sdkInt < Build.VERSION_CODES.M) {
                    Utils.logWithValue("verifyphonenumber/is-eligible-for-flash-call-as-secondary-registration/api=", sdkInt);
                } else if (PhoneUtils.isSimAbsent(verifyPhoneNumber.systemServices)) {
                    Log.i("verifyphonenumber/is-eligible-for-flash-call-as-secondary-registration/sim absent");
                } else {
                    SharedPreferences sharedPreferences = verifyPhoneNumber.preferences.sharedPreferences;
                    // The defaults treat a missing key as a first request and as eligibility 0,
                    // which fails the check below.
                    boolean isFirstRequest = sharedPreferences.getBoolean("is_first_flash_call_request", true);
                    int flashCallEligible = sharedPreferences.getInt("flash_call_eligible", 0);
                    StringBuilder logBuilder = new StringBuilder();
                    logBuilder.append("verifyphonenumber/is-eligible-for-flash-call-as-secondary-registration/isFirstSecondaryFlashCallRequest=");
                    logBuilder.append(isFirstRequest);
                    logBuilder.append("/flashCallEligible=");
                    logBuilder.append(flashCallEligible);
                    Log.i(logBuilder.toString());
                    // Example: first request true and eligibility 2 starts a flash call;
                    // eligibility 0 or 4, or a second request, goes to the voice call instead.
                    if (isFirstRequest && (flashCallEligible == 1 || flashCallEligible == 2 || flashCallEligible == 3)) {
                        verifyPhoneNumber.preferences.setFlashCallType("secondary_eligible");
                        // Clearing the flag makes the flash-call path one-time: the next click
                        // finds false and requests a voice code.
                        verifyPhoneNumber.preferences.sharedPreferences.edit().putBoolean("is_first_flash_call_request", false).apply();
                        verifyPhoneNumber.requestFlashCall(false);
                        return;
                    }
                }
                Log.i("verifyphonenumber/request-voice");
                // The voice request is built from the stored code-request count and marks whether
                // the SIM is absent when it is sent.
                int requestCount = verifyPhoneNumber.preferences.getCodeRequestCount();
                VoiceCodeRequest request = new VoiceCodeRequest(requestCount);
                request.simAbsent = PhoneUtils.isSimAbsent(verifyPhoneNumber.systemServices);
                // The migration flag is copied onto the request only when the stored preference is
                // true; a missing key counts as false.
                if (verifyPhoneNumber.preferences.sharedPreferences.getBoolean("migrate_from_consumer_app_directly", false)) {
                    request.migrateFromConsumerApp = true;
                }
                verifyPhoneNumber.requestVoiceCode(request, true);
                return;
            case 7:
                VerifyPhoneNumber retryScreen = (VerifyPhoneNumber) this.target;
                Log.i("verifyvoice/retryverify");
                // The entered code is read before the retry button is hidden, then verification
                // starts with that code.
                String code = retryScreen.codeInput.getCode();
                retryScreen.retryButton.setVisibility(View.INVISIBLE);
                retryScreen.verifyCode(code);
                return;
            case 8:
                ReportActivity reportActivity = (ReportActivity) this.target;
                // The delete confirmation is shown only while the global UI reports it can show a
                // dialog; otherwise the click is dropped.
                if (reportActivity.globalUi.canShowDialog()) {
                    DeleteReportConfirmationDialogFragment deleteReportConfirmationDialogFragment = new DeleteReportConfirmationDialogFragment();
                    // The listener is built around the report activity, so the confirmation can
                    // call back into it.
                    deleteReportConfirmationDialogFragment.listener = new DeleteReportListener(reportActivity);
                    reportActivity.showDialogFragment(deleteReportConfirmationDialogFragment, null);
                    return;
                }
                return;
            // Closes search through the fragment's search controller, passing true.
            case 9:
                ((SearchFragment) this.target).searchController.closeSearch(true);
                return;
            case 10:
                ((TokenizedSearchInput) this.target).clearQuery();
                return;
            case 11:
                ((TokenizedSearchInput) this.target).hideKeyboard();
                return;
            case 12:
                // With no view model attached, the click does nothing.
                SearchViewModel searchViewModel = ((TokenizedSearchInput) this.target).viewModel;
                if (searchViewModel != null) {
                    // Stores the opposite of the current grid choice, so each click switches
                    // between grid and list view.
                    searchViewModel.userPrefs.put("user_grid_view_choice", Boolean.valueOf(!searchViewModel.isGridView()));
                    return;
                }
                return;
            case 13:
                ((TokenizedSearchInput) this.target).clearFilters();
                return;
            case 14:
                ((TokenizedSearchInput) this.target).showFilters();
                return;
            case 15:
                SettingsPrivacy settingsPrivacy = (SettingsPrivacy) this.target;
                // With no network, only a short toast is shown and nothing is changed.
                if (!settingsPrivacy.networkState.isNetworkAvailable()) {
                    settingsPrivacy.globalUi.showToast(R.string.coldsync_no_network, Toast.LENGTH_SHORT);
                    return;
                }
                // The new value is the opposite of the switch's current checked state; example:
                // checked true gives enabled false, which is sent as "none".
                boolean enabled = !settingsPrivacy.readReceiptsSwitch.isChecked();
                // The setting is updated before the local read-receipt state is changed.
                settingsPrivacy.updateSetting(SettingsPrivacy.findSetting("read_receipts_enabled"), enabled ? "all" : "none");
                settingsPrivacy.setReadReceipts(enabled);
                if (enabled) {
                    // Background work is queued only when read receipts are being turned on.
                    settingsPrivacy.workers.execute(new RunnableBRunnable0Shape8S0100000_I1_2(settingsPrivacy, 12));
                    return;
                }
                return;
            case 16:
                Activity groupAddCaller = (Activity) this.target;
                Intent groupAddPrivacyIntent = new Intent();
                groupAddPrivacyIntent.setClassName(groupAddCaller.getPackageName(), "com.ralvivia.group.GroupAddPrivacyActivity");
                // Started for a result with request code 1, so the outcome comes back to this
                // activity's result handler; the status privacy screen below uses 0.
                groupAddCaller.startActivityForResult(groupAddPrivacyIntent, 1);
                return;
            case 17:
                Activity statusPrivacyCaller = (Activity) this.target;
                Intent statusPrivacyIntent = new Intent();
                statusPrivacyIntent.setClassName(statusPrivacyCaller.getPackageName(), "com.ralvivia.status.StatusPrivacyActivity");
                statusPrivacyCaller.startActivityForResult(statusPrivacyIntent, 0);
                return;
            case 18:
                context = (Context) this.target;
                Intent blockListIntent = new Intent();
                // Plain start with no result expected; kinds 19, 20 and 23 follow the same pattern
                // with other screens.
                blockListIntent.setClassName(context.getPackageName(), "com.ralvivia.blocklist.BlockList");
                context.startActivity(blockListIntent);
                return;
            case 19:
                context = (Context) this.target;
                Intent liveLocationPrivacyIntent = new Intent();
                liveLocationPrivacyIntent.setClassName(context.getPackageName(), "com.ralvivia.location.LiveLocationPrivacyActivity");
                context.startActivity(liveLocationPrivacyIntent);
                return;
            case 20:
                context = (Context) this.target;
                Intent dmSettingIntent = new Intent();
                dmSettingIntent.setClassName(context.getPackageName(), "com.ralvivia.dmsetting.ChangeDMSettingActivity");
                // The DM setting screen receives an integer entry_point extra of 1.
                dmSettingIntent.putExtra("entry_point", 1);
                context.startActivity(dmSettingIntent);
                return;
            case 21:
                SettingsPrivacy lastSeenSettings = (SettingsPrivacy) this.target;
                // When A/B flag 808 is on, the dedicated last-seen screen opens with request code
                // 3; otherwise the legacy picker is used after the switch.
                if (lastSeenSettings.abProps.isEnabled(808)) {
                    lastSeenSettings.startActivityForResult(new Intent().setClassName(lastSeenSettings, "com.ralvivia.lastseen.LastSeenPrivacyActivity"), 3);
                    return;
                }
                // These two assignments feed the picker code below the switch.
                privacy = lastSeenSettings;
                prefKey = "privacy_last_seen";
                break;
            case 22:
                SettingsPrivacy profilePhotoSettings = (SettingsPrivacy) this.target;
                // Same flag as kind 21; the dedicated profile-photo screen uses request code 4.
                if (profilePhotoSettings.abProps.isEnabled(808)) {
                    profilePhotoSettings.startActivityForResult(new Intent().setClassName(profilePhotoSettings, "com.ralvivia.profile.ProfilePhotoPrivacyActivity"), 4);
                    return;
                }
                privacy = profilePhotoSettings;
                prefKey = "privacy_profile_photo";
                break;
            case 23:
                context = (Context) this.target;
                Intent appAuthSettingsIntent = new Intent();
                appAuthSettingsIntent.setClassName(context.getPackageName(), "com.ralvivia.authentication.AppAuthSettingsActivity");
                context.startActivity(appAuthSettingsIntent);
                return;
            case 24:
                SettingsPrivacy statusSettings = (SettingsPrivacy) this.target;
                // Same flag again; the dedicated status-privacy screen uses request code 5.
                if (statusSettings.abProps.isEnabled(808)) {
                    statusSettings.startActivityForResult(new Intent().setClassName(statusSettings, "com.ralvivia.status.posting.AboutStatusPrivacyActivity"), 5);
                    return;
                }
                privacy = statusSettings;
                prefKey = "privacy_status";
                break;
            case 25:
                ShareInviteLinkActivity shareInviteLinkActivity = (ShareInviteLinkActivity) this.target;
                GroupJid groupJid = shareInviteLinkActivity.groupJid;
                // The group id must be set before the revoke dialog is built; false is passed to
                // its factory.
                Preconditions.checkNotNull(groupJid);
                shareInviteLinkActivity.showDialogFragment(RevokeLinkConfirmationDialogFragment.newInstance(groupJid, false), null);
                return;
            case 26:
                // The same target is read as ShareInviteLinkActivity for the group id and as
                // Activity for the launch, so it must be both.
                Jid jid = ((ShareInviteLinkActivity) this.target).groupJid;
                Activity qrCaller = (Activity) this.target;
                Intent groupLinkQrIntent = new Intent().setClassName(qrCaller.getPackageName(), "com.ralvivia.qrcode.GroupLinkQrActivity");
                // The QR screen receives the group id as its raw string under the jid extra.
                groupLinkQrIntent.putExtra("jid", jid.getRawString());
                qrCaller.startActivity(groupLinkQrIntent);
                return;
            case 27:
                StatusesFragment statusesFragment = (StatusesFragment) this.target;
                // Launches through the fragment's status launcher with its host activity and the
                // value 12.
                statusesFragment.statusLauncher.launch(statusesFragment.getHostActivity(), 12);
                return;
            case 28:
                BaseFragment fragment = (BaseFragment) this.target;
                Context hostContext = fragment.getHostContext();
                Intent fragmentStatusPrivacyIntent = new Intent();
                // The package name comes from the host context, and the launch goes through the
                // fragment.
                fragmentStatusPrivacyIntent.setClassName(hostContext.getPackageName(), "com.ralvivia.status.StatusPrivacyActivity");
                fragment.startActivityFromFragment(fragmentStatusPrivacyIntent);
                return;
            case 29:
                StatusesFragment educationFragment = (StatusesFragment) this.target;
                // The preference is cleared before the banner is hidden, so it stays hidden the
                // next time the list is built.
                Utils.putBoolean(educationFragment.preferences, "show_statuses_education", false);
                educationFragment.educationView.setVisibility(View.GONE);
                return;
            case 30:
                StickerStoreFeaturedTabFragment stickerStoreFeaturedTabFragment = (StickerStoreFeaturedTabFragment) this.target;
                Intent playStoreIntent = new Intent(Intent.ACTION_VIEW);
                // An ACTION_VIEW intent with a fixed search URI, limited to one package so no app
                // chooser is shown.
                playStoreIntent.setData(Uri.parse("http://play.google.com/store/search?q=WASticker&c=apps"));
                playStoreIntent.setPackage("com.android.vending");
                stickerStoreFeaturedTabFragment.activityLauncher.launch(stickerStoreFeaturedTabFragment.getHostContext(), playStoreIntent);
                // A sticker search event is logged after each launch.
                stickerStoreFeaturedTabFragment.eventLogger.logEvent(new StickerSearchEvent(), null, false);
                return;
            case 31:
                HostActivity hostActivity = ((BaseFragment) this.target).getHostActivity();
                // Does nothing unless the host is the sticker store, its pager adapter exists and
                // the featured fragment is in the adapter's list.
                if (hostActivity instanceof StickerStoreActivity) {
                    StickerStoreActivity stickerStoreActivity = (StickerStoreActivity) hostActivity;
                    StickerStoreFeaturedTabFragment featuredTabFragment = stickerStoreActivity.featuredTabFragment;
                    StickerStorePagerAdapter pagerAdapter = stickerStoreActivity.pagerAdapter;
                    if (pagerAdapter != null) {
                        int featuredPage = pagerAdapter.fragments.indexOf(featuredTabFragment);
                        // indexOf returns -1 when the featured fragment is not in the list, so no
                        // page is selected.
                        if (featuredPage != -1) {
                            stickerStoreActivity.viewPager.selectPage(featuredPage, true);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            // Finishes the target activity.
            case 32:
                ((Activity) this.target).finish();
                return;
            case 33:
                ((StorageUsageActivity) this.target).onSearchRequested();
                return;
            case 34:
                ((StorageUsageActivity) this.target).onBackPressed();
                return;
            case 35:
                ((StorageUsageGalleryActivity) this.target).onBackPressed();
                return;
            case 36:
                View targetView = (View) this.target;
                // Clearing first makes the state always pass through false before true, so change
                // handling runs even if the view was already selected.
                if (targetView.isSelected()) {
                    targetView.setSelected(false);
                }
                targetView.setSelected(true);
                return;
            // Runs the target Runnable on the click thread.
            case 37:
                ((Runnable) this.target).run();
                return;
            case 38:
                TextStatusComposerActivity textStatusComposerActivity = (TextStatusComposerActivity) this.target;
                // Moves to the next font and wraps at the end; with four styles and the current
                // one at index 3, (3 + 1) % 4 gives 0.
                int nextIndex = (TextStatusStyles.indexOf(TextStatusStyles.fontStyles, textStatusComposerActivity.fontStyle) + 1) % TextStatusStyles.fontStyles.length;
                textStatusComposerActivity.fontStyle = TextStatusStyles.fontStyles[nextIndex];
                Typeface typeface = TextStatusStyles.getTypeface(textStatusComposerActivity, TextStatusStyles.fontStyles[nextIndex]);
                // Both the entry text and the preview get the new typeface, so they match.
                textStatusComposerActivity.entryText.setTypeface(typeface);
                textStatusComposerActivity.previewText.setTypeface(typeface);
                // The announced name is looked up by the new style's index in the font-name table,
                // which must be at least as long as fontStyles.
                String fontName = textStatusComposerActivity.getString(TextStatusComposerActivity.fontNames[TextStatusStyles.indexOf(TextStatusStyles.fontStyles, textStatusComposerActivity.fontStyle)]);
                UiUtils.announceForAccessibility(textStatusComposerActivity, textStatusComposerActivity.systemServices, fontName);
                return;
            case 39:
                TextStatusComposerActivity colorComposerActivity = (TextStatusComposerActivity) this.target;
                // The color is cycled first, so the spoken name matches the new background color.
                colorComposerActivity.cycleBackgroundColor();
                String colorName = colorComposerActivity.getString(TextStatusComposerActivity.colorNames[TextStatusStyles.indexOf(TextStatusStyles.backgroundColors, colorComposerActivity.backgroundColor)]);
                UiUtils.announceForAccessibility(colorComposerActivity, colorComposerActivity.systemServices, colorName);
                return;
            case 40:
                ((TextStatusComposerActivity) this.target).onComposerAction();
                return;
            // Finishes the activity that hosts the target fragment.
            case 41:
                ((BaseFragment) this.target).getHostActivity().finish();
                return;
            case 42:
                context = (Context) this.target;
                // The two-factor flow starts with pages 1 and 2 and the action DONE; kind 44
                // passes page 2 only.
                pages = new int[]{1, 2};
                action = "DONE";
                context.startActivity(TwoFactorIntents.createIntent(context, action, pages));
                return;
            case 43:
                ((AppActivity) this.target).showDialogFragment(new SettingsTwoFactorAuthActivity$ConfirmDisableDialog(), null);
                return;
            case 44:
                context = (Context) this.target;
                pages = new int[]{2};
                action = "DONE";
                context.startActivity(TwoFactorIntents.createIntent(context, action, pages));
                return;
            case 45:
                context = (Context) this.target;
                action = "DONE";
                // Passes a single int here instead of a page array.
                context.startActivity(TwoFactorIntents.createIntent(context, action, 1));
                return;
            // These three kinds behave the same and call the target's action directly; kind 49
            // calls the holder's listener instead.
            case 46:
            case 47:
            case 48:
                ((ActionListener) this.target).onAction();
                return;
            case 49:
                ((ActionHolder) this.target).listener.onAction();
                return;
            // Unknown kinds are ignored.
            default:
                return;
        }
        // Legacy privacy picker, shown when the dedicated privacy screens are disabled
        int pickerType;
        int titleRes;
        int currentValue;
        // Each key picks a picker type, title and current value; the three break paths set exactly
        // these keys, so the throw below is reached only for any other key.
        if (prefKey.equals("privacy_last_seen")) {
            pickerType = 1;
            titleRes = R.string.settings_privacy_last_seen;
            // A missing last-seen preference is read as 0.
            currentValue = privacy.preferences.sharedPreferences.getInt("privacy_last_seen", 0);
        } else if (prefKey.equals("privacy_profile_photo")) {
            pickerType = 2;
            titleRes = R.string.settings_privacy_profile_photo;
            // Profile photo reads its current value through a preferences accessor rather than a
            // direct key lookup.
            currentValue = privacy.preferences.getProfilePhotoPrivacy();
        } else {
            if (!prefKey.equals("privacy_status")) {
                throw new IllegalArgumentException("Invalid pref key for privacy picker dialog");
            }
            pickerType = 3;
            titleRes = R.string.settings_privacy_info;
            // A missing status preference is read as 0.
            currentValue = privacy.preferences.sharedPreferences.getInt("privacy_status", 0);
        }
        // The option labels are localized strings for the shared privacy options.
        privacy.showPrivacyPicker(privacy.locale.getStrings(SettingsPrivacy.privacyOptions), pickerType, titleRes, currentValue);
    }
}
