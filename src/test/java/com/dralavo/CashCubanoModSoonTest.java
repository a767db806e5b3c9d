/*
 * Checks the static helpers in CashCubanoModSoon that read appearance and behaviour from two
 * preference stores: the default preferences and the store named yo.pname. Each test writes keys
 * into one of them and asserts the returned value, resource id, dialog or started activity.
 * Per-chat keys are built from the JID of a Conversation started with a "jid" extra, and some
 * checks also seed static state elsewhere, such as the deleted-id sets and the StatusPlayer
 * fields.
 */
package com.dralavo;

import static com.dralavo.CashCubanoModSoon.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.DocumentsContract;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import X.ActionMenu;
import X.MessageKey;
import X.Protocol;
import X.RevokeMessage;
import X.StatusPage;

import com.dralavo.for_.utils.ColorManager;
import com.dralavo.for_.utils.Tools;
import com.lanvedor.jid.Jid;
import com.ralvivia.Conversation;
import com.ralvivia.R;
import com.ralvivia.conversation.conversationrow.message.MessageDetailsActivity;
import com.ralvivia.yo.SS;
import com.ralvivia.yo.StatusPlayer;
import com.ralvivia.yo.yo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class CashCubanoModSoonTest {
    /**
     * The chat JID used for every per-chat key; its user part "123" also prefixes the media
     * download keys.
     */
    private static final String CHAT = "123@s.example.net";
    private final Context app = RuntimeEnvironment.getApplication();
    private final SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(app);
    /**
     * The second store, distinct from the default preferences that settings writes to.
     */
    private final SharedPreferences own = app.getSharedPreferences(yo.pname, Context.MODE_PRIVATE);

    private static Protocol message(String jid, String id, boolean fromMe) {
        return new Protocol(new MessageKey(new Jid(jid), id, fromMe));
    }

    private Conversation conversation() {
        return Robolectric.buildActivity(Conversation.class, new Intent(app, Conversation.class).putExtra("jid", CHAT)).setup().get();
    }

    private static AlertDialog dialog() {
        // Assumes the newest dialog is an AlertDialog; the cast fails otherwise.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void themeValuesComeFromTheSettingsOrTheirDefaults() {
        // Unset, the radius falls back to 12 and the colour to the card background.
        assertEquals(12, getActionCardRadius());
        assertEquals(ColorManager.getCardBackground(), getActionCardColor());
        settings.edit().putInt("key_convo_card_radius", 20).putInt("key_conv_card_color", Color.RED)
                .putInt("key_line_conv_color", Color.BLUE).putInt("key_row_background_color", Color.GREEN).commit();
        assertEquals(20, getActionCardRadius());
        assertEquals(Color.RED, getActionCardColor());
        assertEquals(Color.BLUE, getActionLineCardColor());
        setString("key_font", "serif");
        assertEquals("serif", settings.getString("key_font", null));
        // A custom colour counts once its check flag is set.
        assertEquals(ColorManager.getCardBackground(), getRowColorBG());
        settings.edit().putBoolean(Tools.CHECK("key_row_background_color"), true)
                .putBoolean(Tools.ISGRADIENT("key_searchbar_color"), true).commit();
        assertEquals(Color.GREEN, getRowColorBG());
        // With the gradient flag set for the search bar key, the view's background becomes a
        // GradientDrawable.
        View searchBar = new View(app);
        getSearchImageView(searchBar);
        assertTrue(searchBar.getBackground() instanceof GradientDrawable);
    }

    @Test
    public void tablesGiveTheChosenResourceOrTheInput() {
        // With no choice stored the down icon is go_tomsg_16 whatever is passed; the input 7 comes
        // back where the stored choice has no entry, as "99" does for the heart icon.
        assertEquals(R.drawable.go_tomsg_16, getCustomDownIcon(7));
        settings.edit().putString("key_custom_icondown", "3").putString("key_notif_icon", "15")
                .putString("key_sound_sending", "89").putString("key_anicon_heart", "99").commit();
        assertEquals(R.drawable.go_tomsg_3, getCustomDownIcon(7));
        assertEquals(R.drawable.jen_notif_icon_15, getNotifIcon(7));
        assertEquals(R.raw.jen_sound_89, getSendingSounds(7));
        assertEquals(7, getAniconHeart(7));
        // The host's own row layout is not here.
        assertEquals(7, getContactStyle(7));
        // With the night qualifier the up icon resolves to go_tomsg_up_17.
        RuntimeEnvironment.setQualifiers("+night");
        assertEquals(R.drawable.go_tomsg_up_17, getCustomUpIcon(7));
    }

    @Test
    public void slideReplyQuotesOpensTheDetailsOrAsks() {
        Conversation chat = conversation();
        Protocol mine = message(CHAT, "M1", true);
        // By default a slide quotes the message; "1" opens its details, and "2" asks with a list
        // whose second item is labelled Message details.
        handleSlideReply(chat, mine);
        assertSame(mine, chat.quoted);
        settings.edit().putString("slide_reply", "1").commit();
        handleSlideReply(chat, mine);
        Intent details = shadowOf(chat).getNextStartedActivity();
        assertEquals(MessageDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("M1", details.getStringExtra("key_id"));
        assertEquals(CHAT, details.getStringExtra("key_remote_jid"));
        settings.edit().putString("slide_reply", "2").commit();
        // Cleared so the next assert proves the list click did the quoting.
        chat.quoted = null;
        handleSlideReply(chat, mine);
        assertEquals("Message details", dialog().getListView().getAdapter().getItem(1).toString());
        shadowOf(dialog()).clickOnItem(0);
        assertSame(mine, chat.quoted);
    }

    @Test
    public void translateTheStatusAndChooseTheChatsLanguage() {
        Conversation chat = conversation();
        ActionMenu menu = new ActionMenu(chat);
        StatusPlayer.mode = 0;
        // In status player mode 0 nothing is added; in mode 1 the item translates the text of the
        // current status.
        addTranslateMenuItem(menu, chat, 0);
        assertEquals(0, menu.size());
        Protocol status = message("456@s.example.net", "S1", false);
        status.text = "Hola";
        StatusPlayer.mode = 1;
        StatusPlayer.current = new StatusPage(status);
        addTranslateMenuItem(menu, chat, 0);
        assertEquals("Translate", menu.findItem(R.id.div2).getTitle());
        // Running the item pauses the player and shows the status text in a dialog.
        menu.performIdentifierAction(R.id.div2, 0);
        assertTrue(StatusPlayer.paused);
        assertEquals("Hola", shadowOf(dialog()).getMessage());

        // setCustomLanguage finds its switch and title in the activity's content view, so this
        // layout must be set first.
        chat.setContentView(R.layout.custom_translator);
        setCustomLanguage(chat);
        SwitchCompat toggle = chat.findViewById(R.id.custom_language);
        toggle.setChecked(true);
        // The fourth list item stores "fr" under the chat's key in the default store and turns on
        // the chat's flag in the own store.
        shadowOf(dialog()).clickOnItem(3);
        assertEquals("fr", settings.getString("select_language_" + CHAT, null));
        assertTrue(own.getBoolean("custom_language_" + CHAT, false));
        // A second call reads the stored language back into the title.
        setCustomLanguage(chat);
        assertEquals("Custom translator (French)", ((TextView) chat.findViewById(R.id.msg_translator_title)).getText().toString());
        // Unchecking clears the stored title and the chat's flag.
        toggle.setChecked(false);
        assertEquals("", settings.getString("language_title_" + CHAT, null));
        assertFalse(own.getBoolean("custom_language_" + CHAT, true));
    }

    @Test
    public void mediaDownloadFollowsTheChatsOwnChoice() {
        Protocol photo = message(CHAT, "P1", false);
        // With no per-chat choice each helper returns its second argument unchanged.
        assertTrue(getDownImgs(photo, true));
        assertFalse(getDownDocs(photo, false));
        // Once the chat's "123_M" switch and photo key are set, images are refused even when the
        // input says yes, and video is allowed even when it says no.
        own.edit().putBoolean("123_M", true).putBoolean("yoMPhoto_123_M", true).commit();
        assertFalse(getDownImgs(photo, true));
        assertTrue(getDownVideo(photo, false));
    }

    @Test
    public void deletedMessagesAndStatusesShowWhenTheyWereDeleted() {
        Protocol original = message(CHAT, "M9", false);
        com.ralvivia.yo.Conversation.deletedMessageIds.add("M9");
        // An id in deletedMessageIds alone only trims the time; the " | " suffix appears once
        // setSSDeleted records a revoke naming that id.
        assertEquals("10:00", setDeletedMessageTime(" 10:00 ", original));
        setSSDeleted(new RevokeMessage(new MessageKey(new Jid(CHAT), "R1", false), "M9"));
        assertTrue(setDeletedMessageTime("10:00", original).startsWith("10:00 | "));

        Protocol status = message("status@broadcast", "S9", false);
        SS.deletedStatusIds.add("S9");
        // For a status the deletion time goes on a new line after the text.
        setSSDeleted(new RevokeMessage(new MessageKey(new Jid("status@broadcast"), "R2", false), "S9"));
        assertTrue(setDeletedSSTime("Hi", status).startsWith("Hi\nDeleted at "));

        // With anti-revoke off, a deleted message gets no time.
        own.edit().putBoolean("yoAntiRevoke", false).commit();
        com.ralvivia.yo.Conversation.deletedMessageIds.add("M10");
        setSSDeleted(new RevokeMessage(new MessageKey(new Jid(CHAT), "R3", false), "M10"));
        assertEquals("11:00", setDeletedMessageTime("11:00", message(CHAT, "M10", false)));

        // A message that was not revoked keeps its row as it is.
        TextView row = new TextView(app);
        isDM(original, row);
        assertNull(row.getCompoundDrawables()[0]);
    }

    @Test
    public void changelogShowsOnceInAConversation() throws Exception {
        // Fails early if the changelog asset is missing, since the dialog loads it by URL.
        app.getAssets().open("changelog.html").close();
        // An application context gets no dialog, while a Conversation does.
        setChangelog(app);
        assertNull(ShadowDialog.getLatestDialog());
        Conversation chat = conversation();
        setChangelog(chat);
        AlertDialog news = dialog();
        assertEquals("What's New!", shadowOf(news).getTitle());
        assertEquals("file:///android_asset/changelog.html", shadowOf((WebView) shadowOf(news).getView()).getLastLoadedUrl());
        // The negative button starts an ACTION_VIEW activity from the conversation.
        news.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Intent.ACTION_VIEW, shadowOf(chat).getNextStartedActivity().getAction());
        // A second call raises no new dialog, so the newest one is still the first.
        setChangelog(chat);
        assertSame(news, dialog());
    }

    @Test
    public void fileHelpers() throws Exception {
        String dir = getExternalStorageDir() + "/hooks";
        makeDir(dir);
        assertTrue(isExistFile(dir));
        // isFile is false for a folder even though it exists.
        assertFalse(isFile(dir));
        try (FileOutputStream out = new FileOutputStream(dir + "/pic.png")) {
            Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        String copy = dir + "/copy/pic.png";
        // The copy's folder does not exist yet, so copyFile has to create it.
        copyFile(dir + "/pic.png", copy);
        assertTrue(isFile(copy));
        assertEquals(copy, convertUriToFilePath(app, Uri.fromFile(new File(copy))));
        // A downloads document whose id is not a number, as recent systems give, has no path here.
        ResolveInfo downloads = new ResolveInfo();
        downloads.providerInfo = new ProviderInfo();
        downloads.providerInfo.authority = "com.android.providers.downloads.documents";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(DocumentsContract.PROVIDER_INTERFACE), downloads);
        assertNull(convertUriToFilePath(app, DocumentsContract.buildDocumentUri(downloads.providerInfo.authority, "msf:12")));
        // Asking for 100 by 50 from a 400 by 200 image gives a width of 100, a reduction by a
        // factor of 4.
        assertEquals(100, decodeSampleBitmapFromPath(copy, 100, 50).getWidth());
        showMessage(app, "Saved");
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
    }
}
