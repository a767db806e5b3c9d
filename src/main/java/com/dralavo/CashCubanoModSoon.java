/*
 * Static helpers that the app's screens call to read user settings and turn them into concrete
 * values. Most methods read one preference, through shp.prefs, Prefs or others, and return a
 * color, radius, elevation, 0/1 flag or resource id, falling back to a theme default from
 * ColorManager, ColorStore or HomeUI. A second group handles message actions: slide-to-reply
 * dispatch, opening message details, per-chat media download choices, and deleted-message notes.
 * setSSDeleted writes those notes into private preferences under del_msg_ and del_ss_ keys, and
 * setDeletedMessageTime and setDeletedSSTime read them back. Several methods run a string-hash
 * state machine and fetch names through getString(long), which decodes text from the strArr table
 * with decryptString, advance and hashLong. The rest are file, content URI, bitmap sampling,
 * dialog and logging utilities, with translationStarted as the only static state that a method
 * here writes.
 */
package com.dralavo;

import X.ActionMenu;
import X.ContactInfo;
import X.DrawableLoader;
import X.Protocol;
import X.RevokeMessage;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.FileProvider;

import com.dralavo.for_.themming.home.HomeUI;
import com.dralavo.for_.utils.ColorManager;
import com.dralavo.for_.utils.Prefs;
import com.dralavo.for_.utils.Tools;
import com.ralvivia.Conversation;
import com.ralvivia.conversation.conversationrow.message.MessageDetailsActivity;
import com.ralvivia.yo.ColorStore;
import com.ralvivia.yo.SS;
import com.ralvivia.yo.StatusPlayer;
import com.ralvivia.yo.dep;
import com.ralvivia.yo.shp;
import com.ralvivia.yo.tf;
import com.ralvivia.yo.yo;
import com.ralvivia.youbasha.others;
import com.lanvedor.jid.Jid;

import id.jen.chat.ChatDM;
import id.jen.chat.Trans$;
import id.jen.chat.Trans$1;
import id.jen.home.status.Trans;
import id.jen.home.status.TranslateStatus;
import id.jen.utils.Changelog$1;
import id.jen.utils.SlideReply;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CashCubanoModSoon {

   /**
    * Lookup table for decryptString, which treats it as consecutive 8191-character chunks, so
    * position p is read as strArr[p / 8191].charAt(p % 8191).
    */
   private static final String[] strArr = null;
   public static final int[] NeomorphFrameLayout = null;


   public static int accentColor;

   private static Context mContext;

   /**
    * Set to true by startTranslation before the status is paused; no method in this class sets it
    * back to false.
    */
   public static boolean translationStarted = false;
   /**
    * Dialog item callback for the reply-choice list: which 0 quotes the message, 1 opens its
    * details screen, and any other index does nothing; dialog is not used.
    */
   public static void onSlideReplyChoice(Activity activity, Protocol message, DialogInterface dialog, int which) {
        switch (which) {
            case 0:
                RepRp(activity, message);
                break;
            case 1:
                RepOp(activity, message);
                break;
            default:
        }
   }

   public static void handleSlideReply(Conversation activity, Protocol message) {
      // The mode is stored as a string, so a stored value that is not a plain integer makes
      // Integer.parseInt throw NumberFormatException; numbers other than 0, 1 and 2 match no case
      // and the swipe does nothing.
      int slideReplyMode = Integer.parseInt(shp.prefs.getString("slide_reply", "0"));
      switch (slideReplyMode) {
         case 0:
               // Mode 0 quotes every swiped message, whoever sent it.
               activity.quoteMessage(message, true);
               break;
         case 1:
               // Mode 1 splits by sender: messages whose key marks them as sent by this device
               // open the details screen, all others are quoted.
               if (message.key.fromMe) {
                  RepOp(activity, message);
               } else {
                  activity.quoteMessage(message, true);
               }
               break;
         case 2:
               // The two labels are listed in the order 0 then 1, matching the which values that
               // onSlideReplyChoice dispatches on, so reordering them would swap the actions.
               CharSequence[] options = new CharSequence[]{
                  yo.getString("notification_quick_reply"),
                  yo.getString("jen_smaliz_msgdetailsz")
               };
               // Only own messages get the chooser dialog; received messages are quoted directly,
               // as in mode 0.
               if (message.key.fromMe) {
                  final AlertDialog.Builder builderSingle = new AlertDialog.Builder(activity);
                  // The SlideReply listener is built with the activity and message so the chosen
                  // row can be applied to this message.
                  builderSingle.setItems(options, new SlideReply(activity, message));
                  builderSingle.create().show();
               } else {
                  activity.quoteMessage(message, true);
               }
               break;
      }
   }

   /**
    * Opens MessageDetailsActivity for one message, passing the key id and the raw chat jid as
    * string extras that identify which message to show.
    */
   public static void RepOp(Activity activity, Protocol message) {
        Intent intent = new Intent(activity, MessageDetailsActivity.class);
        intent.putExtra("key_id", message.key.id);
        // getRawJidString turns a null remoteJid into a null extra instead of throwing.
        intent.putExtra("key_remote_jid", getRawJidString(message.key.remoteJid));
        activity.startActivity(intent);
    }

   /**
    * Casts the activity to Conversation, so calling it from any other Activity type throws
    * ClassCastException.
    */
   public static void RepRp(Activity activity, Protocol message) {
        ((Conversation) activity).quoteMessage(message, true);
    }

   /**
    * Null-safe conversion: null stays null, otherwise the Jid's raw string form is returned.
    */
   public static String getRawJidString(Jid jid) {
       return jid == null ? null : jid.getRawString();
   }

   /**
    * Starts an activity by class; any exception from building the intent or starting it is caught
    * and dropped, so the caller gets no signal when nothing opens.
    */
   public static void ActionStart(Class<?> activityClass, Context context) {
        try {
        Intent intent = new Intent(context, activityClass);
        context.startActivity(intent);
        } catch (Exception e) {
        }
    }

   /**
    * Adds the translate entry to a status menu only while StatusPlayer.getMode() returns 1; in
    * every other mode the menu is left unchanged.
    */
   public static void addTranslateMenuItem(ActionMenu menu, Activity activity, int index) {
        // Both the title and the item id are resolved by resource name at run time, so renaming
        // those resources makes the lookup yield a different id.
        int titleRes = yo.getID("jen_smaliz_translatez", "string");
        int id = yo.getID("div2", "id");
        if (StatusPlayer.getMode() == 1) {
            // index is passed in both the first and third positions, and the click listener is a
            // Trans bound to the activity.
            menu.add(index, id, index, titleRes).setOnMenuItemClickListener(new Trans(activity));
        }
    }

   /**
    * Border color for story cards, read through others.getColor with a transparent default from
    * ColorManager.getTransAlpha.
    */
   public static int StoriesBRDCard() {
        return others.getColor("key_card_brd_stories", ColorManager.getTransAlpha());
    }

 public static int getActionCardRadius() {
        // Corner radius for conversation cards, default 12 when nothing is stored.
        return Prefs.getInt("key_convo_card_radius", 12);
    }

 public static int getActionCardColor() {
        // Read straight from shp.prefs rather than through Prefs, so it only sees values written
        // to that preference store.
        return shp.prefs.getInt("key_conv_card_color", ColorManager.getCardBackground());
    }

    /**
     * The stored value is an int and is widened to float on return, so a saved 4 comes back as
     * 4.0f; the default is 0.
     */
    public static float getActionCardElevation() {
        return Prefs.getInt("key_elevation_shadow", 0);
    }

 public static int getActionLineCardColor() {
        // Line color in the conversation bar, resolved through others.getColor with the accent
        // color as default.
        return others.getColor("key_line_conv_color", ColorManager.getAccentColor());
    }

public static int getSettingsCardColor() {
   // Background for settings cards, read from shp.prefs with the theme card background as default.
   return shp.prefs.getInt("delta_settings_card_bg", ColorManager.getCardBackground());
   }
    public static int getArchCardRadius() {
        // Archived-row card radius, default 12.
        return Prefs.getInt("key_archived_card_radius", 12);
    }

    /**
     * Reads key_row_elevation, the same key as getCardRowElev, so both report one shared setting.
     */
    public static float getCardArchivElev() {
        return Prefs.getInt("key_row_elevation", 0);
    }

 public static int getAttachCardColor() {
        // Attachment sheet card color from shp.prefs, defaulting to the card background.
        return shp.prefs.getInt("key_attach_card_color", ColorManager.getCardBackground());
    }

    public static int getAttachRadius() {
        // Attachment sheet corner radius, default 12.
        return Prefs.getInt("key_attach_radius", 12);
    }

    public static float getElevation() {
        // Attachment sheet elevation, stored as an int and returned as a float, default 0.
        return Prefs.getInt("key_attach_elevation", 0);
    }

 public static int getDrawerCardColor() {
        // Drawer background, read from shp.prefs with the card background as fallback.
        return shp.prefs.getInt("key_home_drawer_bg", ColorManager.getCardBackground());
    }

    public static int getListColor() {
        // Reads list_bg_color with the home card color as default; getCardImageColor reads the
        // same key but falls back to ColorManager.getCardBackground, so the two differ only when
        // nothing is stored.
        return shp.prefs.getInt("list_bg_color", HomeUI.getCardHomeColor());
    }

public static int getSearchCardColor() {
        // Reads key_searchbar_color from shp.prefs; getSearchBarColor reads the same key through
        // Prefs.
        return shp.prefs.getInt("key_searchbar_color", ColorManager.getCardBackground());
    }

 public static float getSearchCELEV() {
        // Search card elevation, default 2 rather than 0 like the other elevation getters.
        return Prefs.getInt("key_search_card_elev", 2);
    }

    public static int getSearchCRDUS() {
        // Search card radius, default 24.
        return Prefs.getInt("key_search_card_radius", 24);
    }

 public static int getAcbarRadius() {
        // Badge bar radius, default 24.
        return Prefs.getInt("key_badgebar_radius", 24);
    }

 public static int getAcbarBorderColor() {
        // Badge bar border color, transparent by default.
        return Prefs.getInt("key_badgebar_border", ColorManager.getTransAlpha());
    }

    public static float getAcbarElev() {
        // Badge counter elevation, default 0.
        return Prefs.getInt("key_elev_acbar_counter", 0);
    }

 public static float getCardFastElev() {
        // Fast-scroll card elevation, default 0.
        return Prefs.getInt("key_fast_scroll_elev", 0);
    }

 public static int getFastBorderColor() {
        // Fast-scroll border color from shp.prefs, transparent by default.
        return shp.prefs.getInt("key_fast_border_color", ColorManager.getTransAlpha());
    }

 public static float getCardRowElev() {
        // Same key as getCardArchivElev; changing the row elevation setting affects both.
        return Prefs.getInt("key_row_elevation", 0);
    }

 public static int getCardEntryBg() {
        // Background of the message entry card, default card background.
        return shp.prefs.getInt("key_card_entrybg", ColorManager.getCardBackground());
    }

 public static int getCardWindowElev() {
        // A switch rather than a number: when key_window_card_elev is on the result is
        // Tools.dpToPx(3.0F), a pixel value for 3 dp; when off it is 0.
        if (Prefs.getBoolean("key_window_card_elev", false)) {
            return Tools.dpToPx(3.0F);
        }
        return 0;
    }

 public static int getSearchCBRD() {
        // Search card border color, transparent by default.
        return Prefs.getInt("key_search_card_brd_clr", ColorManager.getTransAlpha());
    }

 public static int getRowRadius() {
        // Chat row corner radius, default 12.
        return Prefs.getInt("key_row_radius", 12);
    }

 public static int getActionLSColor() {
        // Last-seen text color in the conversation bar, defaulting to the active tab color.
        return Prefs.getInt("key_lastseen_conv", ColorStore.getDefaultTabActiveColor());
    }

 public static int getActionNameColor() {
        // Contact name color in the conversation bar, same default as the last-seen color.
        return Prefs.getInt("key_namectt_conv", ColorStore.getDefaultTabActiveColor());
    }

    public static int getActionChatsView() {
        // Reads key_chatsconv_color through Prefs.getInt; getActionChats reads the same key
        // through others.getColor.
        return Prefs.getInt("key_chatsconv_color", ColorManager.getAccentColor());
    }

   public static int getActionChats() {
        return others.getColor("key_chatsconv_color", ColorManager.getAccentColor());
    }

    public static int getActionBackColor() {
        // Back icon color in the conversation bar.
        return Prefs.getInt("key_backconv_icon", ColorStore.getDefaultTabActiveColor());
    }

    public static int getActionChaTitle() {
        // Title text color, stored under HomeBarText.
        return Prefs.getInt("HomeBarText", ColorStore.getDefaultTabActiveColor());
    }

 public static int getActionBarCountColor() {
        // Unread counter color in the conversation bar, defaulting to accent.
        return Prefs.getInt("key_conterconv_color", ColorManager.getAccentColor());
    }

 public static int getActionBarCircleColor() {
        // Circle behind the counter, defaulting to accent.
        return Prefs.getInt("key_acbar_circle_color", ColorManager.getAccentColor());
    }

    /**
     * Two-level setting: Tools.CHECK(key) names the on/off flag, and only while that flag is true
     * does the stored color win; otherwise the card background is returned even if a color was
     * saved.
     */
    public static int getRowColorBG() {
        if (Prefs.getBoolean(Tools.CHECK("key_row_background_color"), false)) {
            return Prefs.getInt("key_row_background_color", ColorManager.getCardBackground());
        }
        return ColorManager.getCardBackground();
    }

    public static int getArchivColorBG() {
        // Same flag-then-value scheme as getRowColorBG, for archived rows.
        if (Prefs.getBoolean(Tools.CHECK("key_archived_bg_color"), false)) {
            return Prefs.getInt("key_archived_bg_color", ColorManager.getCardBackground());
        }
        return ColorManager.getCardBackground();
    }

    /**
     * 1180787041 is both the default for the stored value and the result when the flag is off, so
     * turning the flag on without saving a color changes nothing.
     */
    public static int getRowBorderColor() {
        if (Prefs.getBoolean(Tools.CHECK("key_border_convs_card"), false)) {
            return Prefs.getInt("key_border_convs_card", 1180787041);
        }
        return 1180787041;
    }

    public static int getArchivBorderColor() {
        // Archived card border using the same flag-then-value scheme and literal default as the
        // row border.
        if (Prefs.getBoolean(Tools.CHECK("key_border_archiv_card"), false)) {
            return Prefs.getInt("key_border_archiv_card", 1180787041);
        }
        return 1180787041;
    }

    public static int getAttachBorderColor() {
        // Attachment card border, same scheme as the row and archived borders.
        if (Prefs.getBoolean(Tools.CHECK("key_border_attach_card"), false)) {
            return Prefs.getInt("key_border_attach_card", 1180787041);
        }
        return 1180787041;
    }

    public static int getSearchTextColor() {
        // Search text color, default primary text color.
        return Prefs.getInt("key_search_text_color", ColorManager.getPrimaryTextColor());
    }

    public static int getSearchIconColor() {
        // First search icon color, default accent.
        return Prefs.getInt("key_search_icon_color", ColorManager.getAccentColor());
    }

    public static int getSearchIconColorTwo() {
        // Second search icon color, stored under its own key with the same default.
        return Prefs.getInt("key_search_icon_color_two", ColorManager.getAccentColor());
    }

    /**
     * Converts the boolean key_quick_border_line into 1 or 0, for callers that take the flag as an
     * int.
     */
    public static int getBorderLine() {
        if (Prefs.getBoolean("key_quick_border_line", false)) {
            return 1;
        }
        return 0;
    }

    /**
     * Same 0/1 conversion, reading key_convo_border_line.
     */
    public static int getCheckQuickBorder() {
        if (Prefs.getBoolean("key_convo_border_line", false)) {
            return 1;
        }
        return 0;
    }

   public static int getLineQuickColor() {
        // Line color in the quick-contact view, defaulting to the primary color.
        return others.getColor("key_line_quick_color", ColorManager.getPrimaryColor());
    }

    /**
     * 1 when the row border switch is on, else 0; the border color itself comes from
     * getRowBorderColor.
     */
    public static int getRowBorderWidth() {
        if (Prefs.getBoolean("key_border_convs_card_check", false)) {
            return 1;
        }
        return 0;
    }

    /**
     * 1 when the archived border switch is on, else 0.
     */
    public static int getArchivBorderWidth() {
        if (Prefs.getBoolean("key_border_archiv_card_check", false)) {
            return 1;
        }
        return 0;
    }

    /**
     * 1 when the attachment border switch is on, else 0.
     */
    public static int getBorderWidth() {
        if (Prefs.getBoolean("key_border_attach_card_check", false)) {
            return 1;
        }
        return 0;
    }

    public static int getEnableBorderView() {
        if (Prefs.getBoolean("key_enable_badgebar_bord", true)) {
        }
        return 1;
    }

    public static int getDrawerModsBRD() {
        // Drawer mods border, transparent by default, read from shp.prefs like the drawer getters
        // that follow.
        return shp.prefs.getInt("key_drawer_mods_brd", ColorManager.getTransAlpha());
    }

  public static int getDrawerPinBRD() {
        return shp.prefs.getInt("key_drawer_pin_brd", ColorManager.getTransAlpha());
    }

   public static int getDrawerPinColor() {
        // Drawer pin background, defaulting to the window background rather than the card
        // background.
        return shp.prefs.getInt("key_drawer_pin_color", ColorManager.getDefaultWindowsBackground());
    }

    public static int getDrawerMenuColor() {
        // Drawer menu background, window background by default.
        return shp.prefs.getInt("key_drawer_menu_color", ColorManager.getDefaultWindowsBackground());
    }

    public static int getDrawerMemuBRD() {
        return shp.prefs.getInt("key_drawer_menu_brd", ColorManager.getTransAlpha());
    }

    public static int getDrawerLabelColor() {
        // Drawer label background stored under key_drawer_slc.
        return shp.prefs.getInt("key_drawer_slc", ColorManager.getDefaultWindowsBackground());
    }

    public static int getDrawerSelBRD() {
        return shp.prefs.getInt("key_drawer_sel_brd", ColorManager.getTransAlpha());
    }

    public static int getDrawerProfBG() {
        // Drawer profile background, transparent by default.
        return shp.prefs.getInt("key_drawer_prof_bg", ColorManager.getTransAlpha());
    }

    public static int getDrawerCreateColor() {
        // Background of the drawer create entry.
        return shp.prefs.getInt("key_drawer_create_color", ColorManager.getDefaultWindowsBackground());
    }

    public static int getDrawerProfBRD() {
        return shp.prefs.getInt("key_drawer_prof_brd", ColorManager.getTransAlpha());
    }

    public static int getDrawerClockColor() {
        // Drawer clock text color through Prefs, defaulting to accent.
        return Prefs.getInt("key_drawer_clock_text", ColorManager.getAccentColor());
    }

public static int getBgToolbarColor() {
    // Toolbar background via others.getColor under ModConPickColor; getCallIOSCard reads the same
    // key with a window-background default.
    return others.getColor("ModConPickColor", ColorManager.getCardBackground());
}

public static int getIconChatColor() {
    // Chat button icon color, defaulting to the theme's conversation entry icon color.
    return Prefs.getInt("ModChatBtnColor", ColorStore.getDefaultConversationEntryIconsColor());
}

    /**
     * Maps the numeric key_custom_icondown choice to a drawable id by name; a missing,
     * out-of-range or non-positive result returns input unchanged, so the caller's own icon stays
     * in place.
     */
    public static int getCustomDownIcon(int input) {
        int out;
        // The choice is stored as a string; a value that is not an integer throws
        // NumberFormatException before any fallback applies.
        switch (Integer.parseInt(shp.getPrefString("key_custom_icondown", "0"))) {
            case 0:
                // Choice 0 depends on the theme: go_tomsg_17 in night mode, go_tomsg_16 otherwise;
                // choices 1 to 15 name go_tomsg_1 to go_tomsg_15 directly.
                out = yo.isNightModeActive() ? yo.getID("go_tomsg_17", "drawable") : yo.getID("go_tomsg_16", "drawable");
                break;
            case 1:
                out = yo.getID("go_tomsg_1", "drawable");
                break;
            case 2:
                out = yo.getID("go_tomsg_2", "drawable");
                break;
            case 3:
                out = yo.getID("go_tomsg_3", "drawable");
                break;
            case 4:
                out = yo.getID("go_tomsg_4", "drawable");
                break;
            case 5:
                out = yo.getID("go_tomsg_5", "drawable");
                break;
            case 6:
                out = yo.getID("go_tomsg_6", "drawable");
                break;
            case 7:
                out = yo.getID("go_tomsg_7", "drawable");
                break;
            case 8:
                out = yo.getID("go_tomsg_8", "drawable");
                break;
            case 9:
                out = yo.getID("go_tomsg_9", "drawable");
                break;
            case 10:
                out = yo.getID("go_tomsg_10", "drawable");
                break;
            case 11:
                out = yo.getID("go_tomsg_11", "drawable");
                break;
            case 12:
                out = yo.getID("go_tomsg_12", "drawable");
                break;
            case 13:
                out = yo.getID("go_tomsg_13", "drawable");
                break;
            case 14:
                out = yo.getID("go_tomsg_14", "drawable");
                break;
            case 15:
                out = yo.getID("go_tomsg_15", "drawable");
                break;
            default:
                out = input;
                break;
        }
        // Any id that is not positive is treated as not found; for example a choice of 7 whose
        // lookup gives 0 returns input.
        if (out <= 0) {
            out = input;
        }
        return out;
    }

    /**
     * Same mapping as getCustomDownIcon for the up arrow, using go_tomsg_up_N names and its own
     * preference key.
     */
    public static int getCustomUpIcon(int input) {
        int out;
        switch (Integer.parseInt(shp.getPrefString("key_custom_iconup", "0"))) {
            case 0:
                // Choice 0 again switches between the _17 and _16 drawables by night mode.
                out = yo.isNightModeActive() ? yo.getID("go_tomsg_up_17", "drawable") : yo.getID("go_tomsg_up_16", "drawable");
                break;
            case 1:
                out = yo.getID("go_tomsg_up_1", "drawable");
                break;
            case 2:
                out = yo.getID("go_tomsg_up_2", "drawable");
                break;
            case 3:
                out = yo.getID("go_tomsg_up_3", "drawable");
                break;
            case 4:
                out = yo.getID("go_tomsg_up_4", "drawable");
                break;
            case 5:
                out = yo.getID("go_tomsg_up_5", "drawable");
                break;
            case 6:
                out = yo.getID("go_tomsg_up_6", "drawable");
                break;
            case 7:
                out = yo.getID("go_tomsg_up_7", "drawable");
                break;
            case 8:
                out = yo.getID("go_tomsg_up_8", "drawable");
                break;
            case 9:
                out = yo.getID("go_tomsg_up_9", "drawable");
                break;
            case 10:
                out = yo.getID("go_tomsg_up_10", "drawable");
                break;
            case 11:
                out = yo.getID("go_tomsg_up_11", "drawable");
                break;
            case 12:
                out = yo.getID("go_tomsg_up_12", "drawable");
                break;
            case 13:
                out = yo.getID("go_tomsg_up_13", "drawable");
                break;
            case 14:
                out = yo.getID("go_tomsg_up_14", "drawable");
                break;
            case 15:
                out = yo.getID("go_tomsg_up_15", "drawable");
                break;
            default:
                out = input;
                break;
        }
        // Non-positive lookups fall back to the caller's icon, as in the down-arrow version.
        if (out <= 0) {
            out = input;
        }
        return out;
    }

    /**
     * Picks a raw sound resource for sending from key_sound_sending; choice 0 is send_message, 1
     * is incomingshort, and choices 2 to 88 map to jen_sound_(choice minus 1), so choice 10 gives
     * jen_sound_9.
     */
    public static int getSendingSounds(int input) {
        int out;
        // Integer.parseInt runs on the stored string before the switch, so only integer text
        // reaches any case.
        switch (Integer.parseInt(shp.getPrefString("key_sound_sending", "0"))) {
            case 0:
                out = yo.getID("send_message", "raw");
                break;
            case 1:
                out = yo.getID("incomingshort", "raw");
                break;
            case 2:
                out = yo.getID("jen_sound_1", "raw");
                break;
            case 3:
                out = yo.getID("jen_sound_2", "raw");
                break;
            case 4:
                out = yo.getID("jen_sound_3", "raw");
                break;
            case 5:
                out = yo.getID("jen_sound_4", "raw");
                break;
            case 6:
                out = yo.getID("jen_sound_5", "raw");
                break;
            case 7:
                out = yo.getID("jen_sound_6", "raw");
                break;
            case 8:
                out = yo.getID("jen_sound_7", "raw");
                break;
            case 9:
                out = yo.getID("jen_sound_8", "raw");
                break;
            case 10:
                out = yo.getID("jen_sound_9", "raw");
                break;
            case 11:
                out = yo.getID("jen_sound_10", "raw");
                break;
            case 12:
                out = yo.getID("jen_sound_11", "raw");
                break;
            case 13:
                out = yo.getID("jen_sound_12", "raw");
                break;
            case 14:
                out = yo.getID("jen_sound_13", "raw");
                break;
            case 15:
                out = yo.getID("jen_sound_14", "raw");
                break;
            case 16:
                out = yo.getID("jen_sound_15", "raw");
                break;
            case 17:
                out = yo.getID("jen_sound_16", "raw");
                break;
            case 18:
                out = yo.getID("jen_sound_17", "raw");
                break;
            case 19:
                out = yo.getID("jen_sound_18", "raw");
                break;
            case 20:
                out = yo.getID("jen_sound_19", "raw");
                break;
            case 21:
                out = yo.getID("jen_sound_20", "raw");
                break;
            case 22:
                out = yo.getID("jen_sound_21", "raw");
                break;
            case 23:
                out = yo.getID("jen_sound_22", "raw");
                break;
            case 24:
                out = yo.getID("jen_sound_23", "raw");
                break;
            case 25:
                out = yo.getID("jen_sound_24", "raw");
                break;
            case 26:
                out = yo.getID("jen_sound_25", "raw");
                break;
            case 27:
                out = yo.getID("jen_sound_26", "raw");
                break;
            case 28:
                out = yo.getID("jen_sound_27", "raw");
                break;
            case 29:
                out = yo.getID("jen_sound_28", "raw");
                break;
            case 30:
                out = yo.getID("jen_sound_29", "raw");
                break;
            case 31:
                out = yo.getID("jen_sound_30", "raw");
                break;
            case 32:
                out = yo.getID("jen_sound_31", "raw");
                break;
            case 33:
                out = yo.getID("jen_sound_32", "raw");
                break;
            case 34:
                out = yo.getID("jen_sound_33", "raw");
                break;
            case 35:
                out = yo.getID("jen_sound_34", "raw");
                break;
            case 36:
                out = yo.getID("jen_sound_35", "raw");
                break;
            case 37:
                out = yo.getID("jen_sound_36", "raw");
                break;
            case 38:
                out = yo.getID("jen_sound_37", "raw");
                break;
            case 39:
                out = yo.getID("jen_sound_38", "raw");
                break;
            case 40:
                out = yo.getID("jen_sound_39", "raw");
                break;
            case 41:
                out = yo.getID("jen_sound_40", "raw");
                break;
            case 42:
                out = yo.getID("jen_sound_41", "raw");
                break;
            case 43:
                out = yo.getID("jen_sound_42", "raw");
                break;
            case 44:
                out = yo.getID("jen_sound_43", "raw");
                break;
            case 45:
                out = yo.getID("jen_sound_44", "raw");
                break;
            case 46:
                out = yo.getID("jen_sound_45", "raw");
                break;
            case 47:
                out = yo.getID("jen_sound_46", "raw");
                break;
            case 48:
                out = yo.getID("jen_sound_47", "raw");
                break;
            case 49:
                out = yo.getID("jen_sound_48", "raw");
                break;
            case 50:
                out = yo.getID("jen_sound_49", "raw");
                break;
            case 51:
                out = yo.getID("jen_sound_50", "raw");
                break;
            case 52:
                out = yo.getID("jen_sound_51", "raw");
                break;
            case 53:
                out = yo.getID("jen_sound_52", "raw");
                break;
            case 54:
                out = yo.getID("jen_sound_53", "raw");
                break;
            case 55:
                out = yo.getID("jen_sound_54", "raw");
                break;
            case 56:
                out = yo.getID("jen_sound_55", "raw");
                break;
            case 57:
                out = yo.getID("jen_sound_56", "raw");
                break;
            case 58:
                out = yo.getID("jen_sound_57", "raw");
                break;
            case 59:
                out = yo.getID("jen_sound_58", "raw");
                break;
            case 60:
                out = yo.getID("jen_sound_59", "raw");
                break;
            case 61:
                out = yo.getID("jen_sound_60", "raw");
                break;
            case 62:
                out = yo.getID("jen_sound_61", "raw");
                break;
            case 63:
                out = yo.getID("jen_sound_62", "raw");
                break;
            case 64:
                out = yo.getID("jen_sound_63", "raw");
                break;
            case 65:
                out = yo.getID("jen_sound_64", "raw");
                break;
            case 66:
                out = yo.getID("jen_sound_65", "raw");
                break;
            case 67:
                out = yo.getID("jen_sound_66", "raw");
                break;
            case 68:
                out = yo.getID("jen_sound_67", "raw");
                break;
            case 69:
                out = yo.getID("jen_sound_68", "raw");
                break;
            case 70:
                out = yo.getID("jen_sound_69", "raw");
                break;
            case 71:
                out = yo.getID("jen_sound_70", "raw");
                break;
            case 72:
                out = yo.getID("jen_sound_71", "raw");
                break;
            case 73:
                out = yo.getID("jen_sound_72", "raw");
                break;
            case 74:
                out = yo.getID("jen_sound_73", "raw");
                break;
            case 75:
                out = yo.getID("jen_sound_74", "raw");
                break;
            case 76:
                out = yo.getID("jen_sound_75", "raw");
                break;
            case 77:
                out = yo.getID("jen_sound_76", "raw");
                break;
            case 78:
                out = yo.getID("jen_sound_77", "raw");
                break;
            case 79:
                out = yo.getID("jen_sound_78", "raw");
                break;
            case 80:
                out = yo.getID("jen_sound_79", "raw");
                break;
            case 81:
                out = yo.getID("jen_sound_80", "raw");
                break;
            case 82:
                out = yo.getID("jen_sound_81", "raw");
                break;
            case 83:
                out = yo.getID("jen_sound_82", "raw");
                break;
            case 84:
                out = yo.getID("jen_sound_83", "raw");
                break;
            case 85:
                out = yo.getID("jen_sound_84", "raw");
                break;
            case 86:
                out = yo.getID("jen_sound_85", "raw");
                break;
            case 87:
                out = yo.getID("jen_sound_86", "raw");
                break;
            case 88:
                out = yo.getID("jen_sound_87", "raw");
                break;
            // Choice 89 maps to jen_sound_89, not jen_sound_88 as the minus-one pattern would
            // give.
            case 89:
                out = yo.getID("jen_sound_89", "raw");
                break;
            // Choices outside 0 to 89 keep the caller's sound id.
            default:
                out = input;
                break;
        }
        // A non-positive id from the name lookup also keeps input.
        if (out <= 0) {
            out = input;
        }
        return out;
    }

    /**
     * Same 90-entry table as getSendingSounds for incoming messages, with incoming as the choice-0
     * sound and its own key_sound_receive setting.
     */
    public static int getReceiveSounds(int input) {
        int out;
        switch (Integer.parseInt(shp.getPrefString("key_sound_receive", "0"))) {
            case 0:
                out = yo.getID("incoming", "raw");
                break;
            case 1:
                out = yo.getID("incomingshort", "raw");
                break;
            case 2:
                out = yo.getID("jen_sound_1", "raw");
                break;
            case 3:
                out = yo.getID("jen_sound_2", "raw");
                break;
            case 4:
                out = yo.getID("jen_sound_3", "raw");
                break;
            case 5:
                out = yo.getID("jen_sound_4", "raw");
                break;
            case 6:
                out = yo.getID("jen_sound_5", "raw");
                break;
            case 7:
                out = yo.getID("jen_sound_6", "raw");
                break;
            case 8:
                out = yo.getID("jen_sound_7", "raw");
                break;
            case 9:
                out = yo.getID("jen_sound_8", "raw");
                break;
            case 10:
                out = yo.getID("jen_sound_9", "raw");
                break;
            case 11:
                out = yo.getID("jen_sound_10", "raw");
                break;
            case 12:
                out = yo.getID("jen_sound_11", "raw");
                break;
            case 13:
                out = yo.getID("jen_sound_12", "raw");
                break;
            case 14:
                out = yo.getID("jen_sound_13", "raw");
                break;
            case 15:
                out = yo.getID("jen_sound_14", "raw");
                break;
            case 16:
                out = yo.getID("jen_sound_15", "raw");
                break;
            case 17:
                out = yo.getID("jen_sound_16", "raw");
                break;
            case 18:
                out = yo.getID("jen_sound_17", "raw");
                break;
            case 19:
                out = yo.getID("jen_sound_18", "raw");
                break;
            case 20:
                out = yo.getID("jen_sound_19", "raw");
                break;
            case 21:
                out = yo.getID("jen_sound_20", "raw");
                break;
            case 22:
                out = yo.getID("jen_sound_21", "raw");
                break;
            case 23:
                out = yo.getID("jen_sound_22", "raw");
                break;
            case 24:
                out = yo.getID("jen_sound_23", "raw");
                break;
            case 25:
                out = yo.getID("jen_sound_24", "raw");
                break;
            case 26:
                out = yo.getID("jen_sound_25", "raw");
                break;
            case 27:
                out = yo.getID("jen_sound_26", "raw");
                break;
            case 28:
                out = yo.getID("jen_sound_27", "raw");
                break;
            case 29:
                out = yo.getID("jen_sound_28", "raw");
                break;
            case 30:
                out = yo.getID("jen_sound_29", "raw");
                break;
            case 31:
                out = yo.getID("jen_sound_30", "raw");
                break;
            case 32:
                out = yo.getID("jen_sound_31", "raw");
                break;
            case 33:
                out = yo.getID("jen_sound_32", "raw");
                break;
            case 34:
                out = yo.getID("jen_sound_33", "raw");
                break;
            case 35:
                out = yo.getID("jen_sound_34", "raw");
                break;
            case 36:
                out = yo.getID("jen_sound_35", "raw");
                break;
            case 37:
                out = yo.getID("jen_sound_36", "raw");
                break;
            case 38:
                out = yo.getID("jen_sound_37", "raw");
                break;
            case 39:
                out = yo.getID("jen_sound_38", "raw");
                break;
            case 40:
                out = yo.getID("jen_sound_39", "raw");
                break;
            case 41:
                out = yo.getID("jen_sound_40", "raw");
                break;
            case 42:
                out = yo.getID("jen_sound_41", "raw");
                break;
            case 43:
                out = yo.getID("jen_sound_42", "raw");
                break;
            case 44:
                out = yo.getID("jen_sound_43", "raw");
                break;
            case 45:
                out = yo.getID("jen_sound_44", "raw");
                break;
            case 46:
                out = yo.getID("jen_sound_45", "raw");
                break;
            case 47:
                out = yo.getID("jen_sound_46", "raw");
                break;
            case 48:
                out = yo.getID("jen_sound_47", "raw");
                break;
            case 49:
                out = yo.getID("jen_sound_48", "raw");
                break;
            case 50:
                out = yo.getID("jen_sound_49", "raw");
                break;
            case 51:
                out = yo.getID("jen_sound_50", "raw");
                break;
            case 52:
                out = yo.getID("jen_sound_51", "raw");
                break;
            case 53:
                out = yo.getID("jen_sound_52", "raw");
                break;
            case 54:
                out = yo.getID("jen_sound_53", "raw");
                break;
            case 55:
                out = yo.getID("jen_sound_54", "raw");
                break;
            case 56:
                out = yo.getID("jen_sound_55", "raw");
                break;
            case 57:
                out = yo.getID("jen_sound_56", "raw");
                break;
            case 58:
                out = yo.getID("jen_sound_57", "raw");
                break;
            case 59:
                out = yo.getID("jen_sound_58", "raw");
                break;
            case 60:
                out = yo.getID("jen_sound_59", "raw");
                break;
            case 61:
                out = yo.getID("jen_sound_60", "raw");
                break;
            case 62:
                out = yo.getID("jen_sound_61", "raw");
                break;
            case 63:
                out = yo.getID("jen_sound_62", "raw");
                break;
            case 64:
                out = yo.getID("jen_sound_63", "raw");
                break;
            case 65:
                out = yo.getID("jen_sound_64", "raw");
                break;
            case 66:
                out = yo.getID("jen_sound_65", "raw");
                break;
            case 67:
                out = yo.getID("jen_sound_66", "raw");
                break;
            case 68:
                out = yo.getID("jen_sound_67", "raw");
                break;
            case 69:
                out = yo.getID("jen_sound_68", "raw");
                break;
            case 70:
                out = yo.getID("jen_sound_69", "raw");
                break;
            case 71:
                out = yo.getID("jen_sound_70", "raw");
                break;
            case 72:
                out = yo.getID("jen_sound_71", "raw");
                break;
            case 73:
                out = yo.getID("jen_sound_72", "raw");
                break;
            case 74:
                out = yo.getID("jen_sound_73", "raw");
                break;
            case 75:
                out = yo.getID("jen_sound_74", "raw");
                break;
            case 76:
                out = yo.getID("jen_sound_75", "raw");
                break;
            case 77:
                out = yo.getID("jen_sound_76", "raw");
                break;
            case 78:
                out = yo.getID("jen_sound_77", "raw");
                break;
            case 79:
                out = yo.getID("jen_sound_78", "raw");
                break;
            case 80:
                out = yo.getID("jen_sound_79", "raw");
                break;
            case 81:
                out = yo.getID("jen_sound_80", "raw");
                break;
            case 82:
                out = yo.getID("jen_sound_81", "raw");
                break;
            case 83:
                out = yo.getID("jen_sound_82", "raw");
                break;
            case 84:
                out = yo.getID("jen_sound_83", "raw");
                break;
            case 85:
                out = yo.getID("jen_sound_84", "raw");
                break;
            case 86:
                out = yo.getID("jen_sound_85", "raw");
                break;
            case 87:
                out = yo.getID("jen_sound_86", "raw");
                break;
            case 88:
                out = yo.getID("jen_sound_87", "raw");
                break;
            // As in the sending table, 89 maps to jen_sound_89.
            case 89:
                out = yo.getID("jen_sound_89", "raw");
                break;
            default:
                out = input;
                break;
        }
        // Non-positive ids fall back to the caller's sound.
        if (out <= 0) {
            out = input;
        }
        return out;
    }

    public static int getDrawerBordENB() {
        if (Prefs.getBoolean("key_drawer_bord_check", true)) {
            return 1;
        }
        return 1;
    }

    public static int getTextAttach() {
        // Attachment label text color, default primary text color.
        return Prefs.getInt("key_text_attach", ColorManager.getPrimaryTextColor());
    }

    public static int getIconAttach() {
        // Attachment icon color, default accent.
        return Prefs.getInt("key_icon_attach", ColorManager.getAccentColor());
    }

  public static int getDotAttach() {
        // Attachment dot color, default accent.
        return Prefs.getInt("key_dot_attach", ColorManager.getAccentColor());
    }

/**
 * Returns 1 when the private flag key_hide_two_ticks is set and 0 otherwise; getTwoTickDelay reads
 * the same flag.
 */
public static int getHideTwoTicks(int twoTicks) {
        if (shp.getBooleanPriv("key_hide_two_ticks")) {
            return 1;
        }
        return 0;
    }

    /**
     * The flag defaults to true, so without a stored value the result is 1; only an explicit false
     * gives 0.
     */
    public static int getWhatsTabs(int tabs) {
        int isOneTab = 0;
        if (Prefs.getBoolean("key_hide_watab", true)) {
            isOneTab = 1;
        }
        if (isOneTab != 0) {
            return 1;
        }
        return isOneTab;
    }

    /**
     * Notification icon chooser on key_notif_icon; choices 1 to 15 map to jen_notif_icon_N,
     * anything else or a non-positive id keeps input.
     */
    public static int getNotifIcon(int input) {
        int out;
        switch (Integer.parseInt(shp.getPrefString("key_notif_icon", "0"))) {
            case 0:
                // Both arms of the night-mode test name the same drawable, so choice 0 gives the
                // same id in either theme.
                out = yo.isNightModeActive() ? yo.getID("delta_ic_notif", "drawable") : yo.getID("delta_ic_notif", "drawable");
                break;
            case 1:
                out = yo.getID("jen_notif_icon_1", "drawable");
                break;
            case 2:
                out = yo.getID("jen_notif_icon_2", "drawable");
                break;
            case 3:
                out = yo.getID("jen_notif_icon_3", "drawable");
                break;
            case 4:
                out = yo.getID("jen_notif_icon_4", "drawable");
                break;
            case 5:
                out = yo.getID("jen_notif_icon_5", "drawable");
                break;
            case 6:
                out = yo.getID("jen_notif_icon_6", "drawable");
                break;
            case 7:
                out = yo.getID("jen_notif_icon_7", "drawable");
                break;
            case 8:
                out = yo.getID("jen_notif_icon_8", "drawable");
                break;
            case 9:
                out = yo.getID("jen_notif_icon_9", "drawable");
                break;
            case 10:
                out = yo.getID("jen_notif_icon_10", "drawable");
                break;
            case 11:
                out = yo.getID("jen_notif_icon_11", "drawable");
                break;
            case 12:
                out = yo.getID("jen_notif_icon_12", "drawable");
                break;
            case 13:
                out = yo.getID("jen_notif_icon_13", "drawable");
                break;
            case 14:
                out = yo.getID("jen_notif_icon_14", "drawable");
                break;
            case 15:
                out = yo.getID("jen_notif_icon_15", "drawable");
                break;
            default:
                out = input;
                break;
        }
        if (out <= 0) {
            out = input;
        }
        return out;
    }

    /**
     * Icon chooser on key_dnd_icon with the same shape: choice 0 is delta_ic_online, 1 to 15 are
     * jen_dnd_icon_N, everything else keeps input.
     */
    public static int getDndIcon(int input) {
        int out;
        switch (Integer.parseInt(shp.getPrefString("key_dnd_icon", "0"))) {
            case 0:
                // Both night-mode arms name delta_ic_online, so the theme does not change choice
                // 0.
                out = yo.isNightModeActive() ? yo.getID("delta_ic_online", "drawable") : yo.getID("delta_ic_online", "drawable");
                break;
            case 1:
                out = yo.getID("jen_dnd_icon_1", "drawable");
                break;
            case 2:
                out = yo.getID("jen_dnd_icon_2", "drawable");
                break;
            case 3:
                out = yo.getID("jen_dnd_icon_3", "drawable");
                break;
            case 4:
                out = yo.getID("jen_dnd_icon_4", "drawable");
                break;
            case 5:
                out = yo.getID("jen_dnd_icon_5", "drawable");
                break;
            case 6:
                out = yo.getID("jen_dnd_icon_6", "drawable");
                break;
            case 7:
                out = yo.getID("jen_dnd_icon_7", "drawable");
                break;
            case 8:
                out = yo.getID("jen_dnd_icon_8", "drawable");
                break;
            case 9:
                out = yo.getID("jen_dnd_icon_9", "drawable");
                break;
            case 10:
                out = yo.getID("jen_dnd_icon_10", "drawable");
                break;
            case 11:
                out = yo.getID("jen_dnd_icon_11", "drawable");
                break;
            case 12:
                out = yo.getID("jen_dnd_icon_12", "drawable");
                break;
            case 13:
                out = yo.getID("jen_dnd_icon_13", "drawable");
                break;
            case 14:
                out = yo.getID("jen_dnd_icon_14", "drawable");
                break;
            case 15:
                out = yo.getID("jen_dnd_icon_15", "drawable");
                break;
            default:
                out = input;
                break;
        }
        if (out <= 0) {
            out = input;
        }
        return out;
    }

    // Flattened control flow: each state string is dispatched by its hash.
    public static void applyDeleteIcon(TextView dm) {
        String state = "\u06e5\u06eb\u06e7\u06d7\u06e0\u06e1\u06eb\u06ec\u06dc\u06d8\u06d9\u06e7\u06e8\u06d8\u06e0\u06eb\u06d6\u06e4\u06e5\u06d8\u06e1\u06e0\u06e5\u06d8\u06df\u06ec\u06e1\u06d8\u06e1\u06e6\u06e2\u06e5\u06ec\u06e1\u06d8";
        Drawable deleteIcon = null;
        outer: while (true) {
            // The switch value is the state string's hashCode XORed with fixed constants, and
            // every case label is compared with that mixed value; changing a state string or a
            // constant reroutes the flow.
            switch (state.hashCode() ^ 0x223 ^ 0x9b ^ 0xde ^ 0x1a4f2434) {
                case -1709279644:
                    // Applies the revoked-message icon styling to dm through
                    // com.ralvivia.yo.Conversation.paintDelIcon.
                    com.ralvivia.yo.Conversation.paintDelIcon(dm);
                    state = "\u06d7\u06da\u06d7\u06da\u06d6\u06d8\u06df\u06db\u06ec\u06da\u06da\u06e6\u06d8\u06e5\u06e6\u06e2\u06d8\u06d7\u06d6\u06d6\u06e5\u06e7\u06d8\u06df\u06e4\u06da\u06da\u06d6\u06d8\u06d8\u06d6\u06e0\u06df\u06e0\u06dc\u06e8\u06d6\u06e2\u06d7\u06e6\u06e2\u06ec\u06e8\u06e7\u06df";
                    continue;
                case -1065934560:
                    // Loads a drawable by resource name and type; both strings come from
                    // getString(long), so the resource used is set by the lookup table rather than
                    // by text in this file.
                    deleteIcon = DrawableLoader.getDrawable(yo.getCtx(),
                            yo.getID(getString(-2848811057577967195L), getString(-2848811164952149595L)));
                    state = "\u06d7\u06e6\u06e8\u06d9\u06da\u06e4\u06e1\u06e2\u06da\u06d8\u06e7\u06d8\u06da\u06d9\u06e8\u06d8\u06dc\u06e5\u06e5\u06dc\u06d7\u06d7\u06d7\u06d7\u06e5\u06d8\u06d9\u06e0\u06dc\u06d8\u06e2\u06d8\u06df\u06e0\u06eb\u06eb\u06d7\u06d6\u06e1\u06d6\u06e7\u06d8\u06da\u06ec\u06e2\u06d8\u06db\u06e1\u06e8\u06d7\u06e8\u06eb\u06da\u06ec\u06db\u06e5\u06d8";
                    continue;
                case -818357803:
                    state = "\u06e8\u06e1\u06d8\u06d8\u06df\u06d7\u06da\u06db\u06df\u06e0\u06e6\u06d8\u06da\u06e2\u06e2\u06e5\u06d7\u06d6\u06d6\u06db\u06e8\u06db\u06e8\u06d8\u06e7\u06ec\u06e8\u06d8\u06dc\u06d7\u06e0\u06dc\u06e8\u06e2\u06d6\u06da\u06d6\u06e4\u06eb\u06e4\u06e5\u06d7\u06e5\u06da\u06e8\u06d6\u06d8\u06dc\u06df\u06e2\u06ec\u06d8\u06df\u06df\u06e4\u06e6";
                    continue;
                case 156712914:
                    // Places deleteIcon at the left of the text with its intrinsic size and no
                    // other compound drawables; a null deleteIcon clears the left slot.
                    dm.setCompoundDrawablesWithIntrinsicBounds(deleteIcon, null, null, null);
                    state = "\u06e7\u06e4\u06d9\u06d9\u06df\u06d7\u06e1\u06e2\u06e8\u06e7\u06e4\u06ec\u06d8\u06df\u06e6\u06d8\u06d9\u06e2\u06d8\u06e6\u06e1\u06db\u06ec\u06e1\u06df\u06e0\u06d8\u06e1\u06d8\u06e2\u06d8\u06e0\u06d6\u06e2\u06e6\u06d8\u06da\u06d6\u06e8\u06d8\u06da\u06e7\u06d7\u06da\u06d7\u06db";
                    continue;
                case 1004498801:
                    // The only exit of this loop.
                    return;
                case 2031590419:
                    {
                        String innerState = "\u06db\u06db\u06e2\u06e7\u06e4\u06d7\u06e1\u06e8\u06df\u06e1\u06eb\u06d8\u06dc\u06da\u06ec\u06d9\u06e8\u06d6\u06da\u06da\u06e5\u06e6\u06e1\u06eb\u06d7\u06d8\u06dc\u06d6\u06d8\u06ec\u06da\u06db\u06e2\u06d6\u06e0\u06e8";
                        inner: while (true) {
                            // Nested state loop with its own XOR constant; continue inner changes
                            // only innerState, while continue outer hands control back to the
                            // top-level state.
                            switch (innerState.hashCode() ^ 0x8a18eb1d) {
                                case -783074077:
                                    {
                                        String branchState = "\u06e6\u06e2\u06dc\u06e8\u06ec\u06eb\u06d6\u06e4\u06e2\u06d9\u06e2\u06d7\u06e8\u06e0\u06d8\u06e5\u06e4\u06eb\u06da\u06e1\u06d8\u06e5\u06d7\u06d8\u06e5\u06e7\u06db\u06d8\u06d8\u06d8\u06d6\u06e8\u06df\u06e1\u06e1\u06eb\u06e4\u06e5\u06e4\u06d6\u06d8\u06e7\u06d8\u06e1\u06eb\u06e5\u06df\u06da\u06e8\u06e8\u06e5\u06df\u06dc\u06e8";
                                        while (true) {
                                            switch (branchState.hashCode() ^ 0x4445fb27) {
                                                case -848931870:
                                                    // Chooses the next branch state by whether the
                                                    // drawable loaded, so the null and non-null cases
                                                    // take different paths.
                                                    branchState = deleteIcon != null
                                                            ? "\u06db\u06d8\u06d8\u06e2\u06e0\u06d6\u06e6\u06d6\u06e1\u06e1\u06dc\u06d6\u06d6\u06d8\u06d6\u06e4\u06d9\u06e5\u06d8\u06e8\u06ec\u06e2\u06db\u06da\u06e5\u06e8\u06ec\u06e7\u06da\u06ec\u06d9"
                                                            : "\u06e5\u06d7\u06e6\u06df\u06e1\u06dc\u06d8\u06db\u06df\u06eb\u06e5\u06d9\u06e8\u06da\u06ec\u06dc\u06e1\u06d8\u06e5\u06d8\u06df\u06e1\u06d8\u06d8\u06eb\u06e8\u06e5\u06e7\u06dc\u06e7\u06e5\u06da\u06d8\u06e7\u06d9\u06e4\u06df\u06e8\u06d9\u06ec\u06dc\u06e8\u06ec\u06e6\u06e4\u06df\u06dc\u06d8\u06e1\u06e6\u06d7";
                                                    continue;
                                                case 217752733:
                                                    innerState = "\u06db\u06dc\u06e1\u06e7\u06e0\u06e4\u06e4\u06da\u06ec\u06e1\u06e2\u06eb\u06e4\u06e6\u06da\u06df\u06d7\u06e1\u06e0\u06e5\u06df\u06dc\u06d8\u06d8\u06db\u06da\u06da\u06e8\u06db\u06e5\u06e1\u06e8\u06eb\u06e4\u06da\u06e8\u06d8\u06d9\u06da\u06ec\u06e8\u06d9\u06dc\u06d8\u06d9\u06e6\u06e5\u06e5\u06df\u06da";
                                                    continue inner;
                                                case 1110909454:
                                                    innerState = "\u06eb\u06d8\u06e1\u06d8\u06da\u06db\u06d7\u06e6\u06e1\u06d8\u06e7\u06e2\u06db\u06e2\u06e8\u06dc\u06d8\u06ec\u06e6\u06e4\u06e0\u06df\u06d9\u06d9\u06eb\u06e8\u06e7\u06e0\u06e1\u06eb\u06df\u06df\u06d8\u06d9\u06dc\u06d8\u06e0\u06e0\u06d8\u06e8\u06df\u06e8\u06d7\u06db";
                                                    continue inner;
                                                case 1321961606:
                                                    branchState = "\u06e2\u06e7\u06e2\u06e0\u06dc\u06dc\u06d8\u06db\u06e4\u06d6\u06d8\u06eb\u06e2\u06eb\u06e7\u06e8\u06e0\u06eb\u06e1\u06da\u06d8\u06da\u06d6\u06d8\u06d8\u06e7\u06d8\u06d8\u06e1\u06da\u06e2\u06eb\u06dc\u06df\u06d7\u06e5\u06e6\u06d9\u06da\u06e2";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case -534855166:
                                    innerState = "\u06da\u06d6\u06e6\u06d8\u06e8\u06d7\u06dc\u06ec\u06e0\u06d6\u06eb\u06d8\u06d7\u06d9\u06e2\u06d9\u06df\u06e5\u06e4\u06e6\u06e0\u06e6\u06d8\u06e4\u06e4\u06d9\u06da\u06eb\u06e4\u06e0\u06da\u06e8";
                                    continue;
                                case 483802190:
                                    state = "\u06e1\u06db\u06d8\u06d8\u06eb\u06da\u06e8\u06d8\u06e7\u06da\u06e8\u06df\u06d9\u06e4\u06ec\u06e8\u06d6\u06e6\u06e7\u06da\u06e1\u06eb\u06e6\u06d9\u06e8\u06e7\u06d8\u06df\u06e8\u06e7\u06d6\u06d9\u06d9\u06e8\u06db\u06dc\u06ec\u06d8\u06e6\u06d9\u06e8\u06eb\u06e8\u06df\u06e8\u06d8\u06df\u06db\u06e7\u06dc\u06e4\u06e8\u06e2\u06d7\u06d7\u06db\u06e4\u06eb";
                                    continue outer;
                                case 2115061617:
                                    state = "\u06d7\u06da\u06d7\u06da\u06d6\u06d8\u06df\u06db\u06ec\u06da\u06da\u06e6\u06d8\u06e5\u06e6\u06e2\u06d8\u06d7\u06d6\u06d6\u06e5\u06e7\u06d8\u06df\u06e4\u06da\u06da\u06d6\u06d8\u06d8\u06d6\u06e0\u06df\u06e0\u06dc\u06e8\u06d6\u06e2\u06d7\u06e6\u06e2\u06ec\u06e8\u06e7\u06df";
                                    continue outer;
                                default:
                                    continue;
                            }
                        }
                    }
                default:
                    continue;
            }
        }
    }

   public static int getDeviceInfoBrd() {
        // Device info border from ColorManager.getBorderColor on the accent key;
        // getButtonCardColor reads the same key straight from shp.prefs.
        return ColorManager.getBorderColor("delta_accent_color_key", ColorManager.getAccentColor());
    }

    public static int getProfileCircleView() {
        // Reads key_status_thumb_unseen, the same key and default as getStatusUnseenThumb.
        return Prefs.getInt("key_status_thumb_unseen", ColorManager.getAccentColor());
    }

    public static int getProfileRounded() {
        return Prefs.getInt("", 100);
    }

    public static float getNullObject() {
        // Stored as an int and returned as a float, default 6.
        return Prefs.getInt("key_null_obj", 6);
    }

    /**
     * Maps 0 to 7 to gradient directions, each one 45 degrees round from the last: 0 TOP_BOTTOM, 1
     * TR_BL, 2 RIGHT_LEFT, 3 BR_TL, 4 BOTTOM_TOP, 5 BL_TR, 6 LEFT_RIGHT, 7 TL_BR; any other value,
     * such as -1 or 8, keeps TOP_BOTTOM.
     */
    public static GradientDrawable.Orientation getOrientation(int i) {
        GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        if (i == 0) {
            orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        } else if (i == 1) {
            orientation = GradientDrawable.Orientation.TR_BL;
        } else if (i == 2) {
            orientation = GradientDrawable.Orientation.RIGHT_LEFT;
        } else if (i == 3) {
            orientation = GradientDrawable.Orientation.BR_TL;
        } else if (i == 4) {
            orientation = GradientDrawable.Orientation.BOTTOM_TOP;
        } else if (i == 5) {
            orientation = GradientDrawable.Orientation.BL_TR;
        } else if (i == 6) {
            orientation = GradientDrawable.Orientation.LEFT_RIGHT;
        } else if (i == 7) {
            orientation = GradientDrawable.Orientation.TL_BR;
        }
        return orientation;
    }

    /**
     * Returns one of two fixed URL prefixes chosen by key_directt_link; both end where the caller
     * appends the phone number.
     */
    public static String getDirectLink() {
        if (shp.getBoolean("key_directt_link", false)) {
            return "https://wa.me/";
        }
        return "https://api.lanvedor.com/send?phone=+";
    }

    /**
     * Flag-then-value scheme: the stored wave color is used only while its Tools.CHECK flag is on,
     * otherwise the primary color.
     */
    public static int getPrimaryWave() {
        if (Prefs.getBoolean(Tools.CHECK("key_primary_wave"), false)) {
            return Prefs.getInt("key_primary_wave", ColorManager.getPrimaryColor());
        }
        return ColorManager.getPrimaryColor();
    }

    /**
     * Same scheme for the second wave color, falling back to accent; the key is spelled
     * key_secoundary_wave.
     */
    public static int getSecondWave() {
        if (Prefs.getBoolean(Tools.CHECK("key_secoundary_wave"), false)) {
            return Prefs.getInt("key_secoundary_wave", ColorManager.getAccentColor());
        }
        return ColorManager.getAccentColor();
    }

    /**
     * Reads the same private flag as getHideTwoTicks and returns 1 or 0 from it.
     */
    public static int getTwoTickDelay(int tt) {
        if (shp.getBooleanPriv("key_hide_two_ticks")) {
            return 1;
        }
        return 0;
    }

    /**
     * Checks the private flag named by the current chat's jid from yo.getCurr_sJid() plus _M; the
     * overload below takes the jid explicitly.
     */
    public static boolean wantsSpecific() {
        return shp.getBooleanPriv(yo.getCurr_sJid() + "_M");
    }

   public static int getIconBGCalling() {
        // Default comes from getStarted, so without a stored value the result is -65536.
        return Prefs.getInt("key_icon_fabbb", getStarted());
    }

    public static int getDeltaTabColor() {
        // Bottom tab background via others.getColor, default primary color.
        return others.getColor("delta_bottom_tab_bg", ColorManager.getPrimaryColor());
    }

    /**
     * Constant default for getIconCalling.
     */
    public static int getFinish() {
        return -1;
    }

    /**
     * Constant default for getIconBGCalling.
     */
    public static int getStarted() {
        return -65536;
    }

    /**
     * Public entry point that only delegates to startTranslation.
     */
    public static boolean tra(Activity act) {
        return startTranslation(act);
    }

    private static boolean startTranslation(Activity act) {
		    // The flag is raised before the translate call, so it is already true even if that
		    // call throws.
		    translationStarted = true;
        // Passes the current status message and the activity to TranslateStatus, then pauses
        // playback; the method returns true whenever these calls complete.
        TranslateStatus.translte(StatusPlayer.getCurrent().getMessage(), act);
		    StatusPlayer.pause();
        return true;
    }

public static int getIconCalling() {
        return Prefs.getInt("key_icon_fabb", getFinish());
    }

    public static String getPrefName() {
        // Exposes yo.pname unchanged.
        return yo.pname;
    }

    // Flattened control flow: each state string is dispatched by its hash.
    public static boolean cvp(File file) {
        String state = "\u06e6\u06e7\u06e2\u06e4\u06d8\u06d8\u06d8\u06e7\u06e2\u06eb\u06d7\u06e7\u06d6\u06d8\u06eb\u06e7\u06e5\u06d8\u06e4\u06ec\u06d9\u06e6\u06df\u06dc\u06d8\u06db\u06df\u06d7\u06ec\u06d8\u06dc\u06e5\u06d7\u06e0\u06e7\u06dc\u06e6\u06d8\u06e1\u06e6\u06eb";
        outer: while (true) {
            boolean opened;
            // Same hash-dispatch scheme as applyDeleteIcon with a different XOR constant; the
            // local opened carries the result to the single return after the switch.
            switch (state.hashCode() ^ 0x4a921930) {
                case -1684312390:
                    state = "\u06dc\u06ec\u06d6\u06d8\u06e2\u06e5\u06e8\u06db\u06e8\u06e8\u06d8\u06e2\u06e7\u06e1\u06e5\u06e1\u06e8\u06da\u06d8\u06e8\u06d6\u06e7\u06d8\u06d8\u06d6\u06e7\u06dc\u06e8\u06d8\u06e0\u06d8\u06eb";
                    continue;
                case -1394491163:
                    try {
                        // The intent action and, on the next line, the MIME type both come from
                        // getString(long).
                        Intent intent = new Intent(getString(-2848808317388832347L));
                        // The content URI is built with authority packageName + ".provider";
                        // FileProvider throws when no provider with that authority covers the
                        // file, and the catch below turns that into false.
                        intent.setDataAndType(FileProvider.getUriForFile(yo.getCtx(), yo.getCtx().getPackageName() + ".provider", file), getString(-2848808433352949339L));
                        // NEW_TASK lets startActivity work from yo.getCtx() even when it is not an
                        // Activity, and the read-grant flag lets the receiving app open the
                        // content URI.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        yo.getCtx().startActivity(intent);
                        opened = true;
                        break;
                    } catch (Exception e) {
                        // Any failure, such as no app for the intent or a bad URI, is logged and
                        // reported as false.
                        e.printStackTrace();
                        opened = false;
                        break;
                    }
                case -597345304:
                    {
                        String innerState = "\u06e2\u06df\u06d8\u06d8\u06dc\u06ec\u06e2\u06d7\u06e5\u06dc\u06da\u06d7\u06e1\u06e1\u06dc\u06e4\u06e0\u06dc\u06e6\u06d8\u06e1\u06d7\u06e6\u06df\u06dc\u06e2\u06e6\u06d6\u06d7\u06d6\u06ec\u06e1\u06db\u06e7\u06e2\u06d6\u06e8\u06d8\u06d8\u06d7\u06e1\u06d8\u06d6\u06dc\u06d7\u06ec\u06e0\u06dc\u06d8\u06e5\u06db\u06db";
                        while (true) {
                            switch (innerState.hashCode() ^ 0xb654f45c) {
                                case -851635224:
                                    state = "\u06e2\u06e2\u06e6\u06d9\u06df\u06d8\u06ec\u06e5\u06e8\u06d8\u06e6\u06ec\u06dc\u06d9\u06e5\u06e7\u06d8\u06db\u06dc\u06e7\u06d8\u06df\u06d6\u06e1\u06ec\u06e2\u06e7\u06e4\u06db\u06da\u06da\u06d9\u06e0\u06e4\u06e7\u06e0\u06ec\u06d8\u06eb\u06e0\u06df\u06d8\u06da\u06d6\u06d8\u06db\u06db\u06e2\u06e5\u06e0\u06e6\u06d8";
                                    continue outer;
                                case 871715114:
                                    innerState = "\u06db\u06e6\u06eb\u06db\u06d9\u06dc\u06e1\u06e5\u06e1\u06d8\u06d6\u06e2\u06e5\u06e4\u06d7\u06e8\u06d8\u06d9\u06dc\u06d8\u06e6\u06e2\u06dc\u06e5\u06d7\u06d6\u06d8\u06e4\u06d6\u06d8\u06d8\u06e2\u06d6\u06e5";
                                    continue;
                                case 1144011489:
                                    state = "\u06df\u06e6\u06d8\u06d9\u06e6\u06e2\u06d6\u06db\u06e7\u06db\u06ec\u06d6\u06dc\u06e8\u06e0\u06e7\u06dc\u06e5\u06e6\u06e2\u06d9\u06e6\u06da\u06d8\u06d8\u06db\u06d6\u06d7\u06e1\u06df\u06d6";
                                    continue outer;
                                case 1380855315:
                                    // The next state depends on a boolean preference whose key is
                                    // fetched through getString(long).
                                    innerState = shp.getBoolean(getString(-2848808240079421019L))
                                            ? "\u06e5\u06eb\u06d8\u06d8\u06dc\u06d8\u06e7\u06d7\u06e2\u06df\u06e7\u06e8\u06e8\u06d8\u06ec\u06d8\u06e7\u06ec\u06dc\u06e8\u06dc\u06ec\u06e0\u06e8\u06e1\u06db\u06db\u06e5\u06e7\u06e8\u06db\u06dc\u06db\u06e2\u06e1\u06d8\u06e8\u06db\u06e2"
                                            : "\u06eb\u06df\u06e0\u06e0\u06d6\u06d8\u06db\u06e1\u06e8\u06d7\u06e7\u06e5\u06e7\u06e2\u06e8\u06d8\u06e4\u06e2\u06dc\u06e2\u06dc\u06d6\u06d8\u06db\u06e1\u06d8\u06db\u06d7\u06e1\u06d8\u06e0\u06e5\u06e0\u06d6\u06e7\u06d9\u06e1\u06e5\u06d6\u06e1\u06d7\u06d8\u06ec\u06e6\u06dc\u06eb\u06e2\u06df\u06e6\u06d8";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                case 622192035:
                    // A path that never tries to open the file and reports false.
                    opened = false;
                    break;
                default:
                    continue;
            }
            // Reached after any case breaks out of the switch; the value set in that case is
            // returned.
            return opened;
        }
    }

   /**
    * Photo wrapper around getMediaDownload using the yoMPhoto_ key prefix.
    */
   public static boolean getDownImgs(Protocol message, boolean download) {
        return getMediaDownload(message, "yoMPhoto_", download);
    }

    /**
     * Video wrapper using the yoMVideo_ prefix.
     */
    public static boolean getDownVideo(Protocol message, boolean download) {
        return getMediaDownload(message, "yoMVideo_", download);
    }

    /**
     * Audio wrapper using the yoMAudio_ prefix.
     */
    public static boolean getDownAudio(Protocol message, boolean download) {
        return getMediaDownload(message, "yoMAudio_", download);
    }

   /**
    * Document wrapper using the yoMDocument_ prefix.
    */
   public static boolean getDownDocs(Protocol message, boolean download) {
        return getMediaDownload(message, "yoMDocument_", download);
    }

   /**
    * Per-chat override for automatic downloads: if the chat has its own settings, the result is
    * the inverse of that chat's flag for the media type; otherwise the caller's download value is
    * returned unchanged.
    */
   public static boolean getMediaDownload(Protocol message, String key, boolean download) {
        boolean shouldDownload = download;
        // The chat jid is normalised with dep.getJID_t and then yo.stripJID, so the per-chat keys
        // use the stripped form.
        String jid = yo.stripJID(dep.getJID_t(message.key.remoteJid));
        if (wantsSpecific(jid)) {
            // The key is prefix + jid + _M; for example, prefix yoMVideo_ and jid 123 read
            // yoMVideo_123_M, and when that flag is true the download is turned off.
            if (shp.getBooleanPriv(key + jid + "_M", false)) {
                shouldDownload = false;
            } else {
                shouldDownload = true;
            }
        }
        return shouldDownload;
    }

   public static String getString(String key) {
        // Reads a string from shp.prefs; the default is itself fetched through getString(long).
        return shp.prefs.getString(key, getString(-3135400193793147661L));
    }
public static int getRelativeAttach() {
        // Color read under key_relative_attach, default accent.
        return Prefs.getInt("key_relative_attach", ColorManager.getAccentColor());
    }

public static int getRelativeAttachTwo() {
        // Second color of the same kind under its own key.
        return Prefs.getInt("key_relative_attach_two", ColorManager.getAccentColor());
    }

   /**
    * The on/off flag is Tools.CHECK(key), while the value lives under key + keyCustom; for
    * example, key a with keyCustom _r is enabled by CHECK(a) and read from a_r.
    */
   public static int getRoundedCorner(String key, String keyCustom, int defValue) {
        if (Prefs.getBoolean(Tools.CHECK(key), false)) {
            return Prefs.getInt(key + keyCustom, defValue);
        }
        return defValue;
    }

   public static String getString(long j) {
        // Decodes entry j from strArr; every numeric-key lookup in this class goes through here.
        return decryptString(j, strArr);
    }

    // Decodes a string from the packed table, keyed by the given value.
    private static String decryptString(long key, String[] table) {
        // The low 32 bits of key are mixed by hashLong and stepped once by advance to seed the
        // state.
        long state = advance(hashLong(key & 0xffffffffL));
        long next = advance(state);
        // Precedence matters: >>> binds tighter than &, which binds tighter than ^, so this XORs
        // key >>> 32, bits 32 to 47 of state, and next >>> 16 with its low 16 bits cleared, then
        // truncates the result to int.
        int offset = (int) (key >>> 32 ^ state >>> 32 & 0xffffL ^ next >>> 16 & ~0xffffL);
        // The cast and << 32 bind before ^, so the table character is XORed into bits 32 to 47 of
        // the advanced state.
        long value = advance(next) ^ (long) table[offset / 8191].charAt(offset % 8191) << 32;
        // The first decoded 16-bit value is the character count, so one table entry holds a length
        // followed by that many characters, at most 65535.
        int length = (int) (value >>> 32 & 0xffffL);
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            // Characters follow directly after the length slot, and a position past 8190 moves
            // into the next chunk; for example, position 8195 reads strArr[1].charAt(4).
            int position = offset + index + 1;
            // Each character steps the state once more and XORs in the next table character, so
            // every output depends on all earlier steps and the order cannot change.
            value = advance(value) ^ (long) table[position / 8191].charAt(position % 8191) << 32;
            chars[index] = (char) (value >>> 32 & 0xffffL);
        }
        return new String(chars);
    }

    /**
     * Scrambles the low 32 bits of state as two 16-bit halves through rotations, XORs and an add;
     * each short is sign-extended when widened, so the exact casts and operator order are part of
     * the result, and any edit changes every decoded string.
     */
    private static long advance(long state) {
        short low = (short) (state & 0xffffL);
        short high = (short) (0xffffL & state >>> 16);
        short sum = (short) (low + high);
        short mixed = (short) (high ^ low);
        return (long) ((short) (mixed >>> 22 | mixed << 10) | (short) ((short) (sum >>> 23 | sum << 9) + low) << 16) << 16
                | (short) ((short) ((short) (low << 13 | low >>> 19) ^ mixed) ^ mixed << 5);
    }

public static boolean isElevationView(boolean defaultValue) {
        // Returns the stored key_showelevation flag, or the caller's defaultValue when none is
        // stored.
        return Prefs.getBoolean("key_showelevation", defaultValue);
    }

    public static boolean isPrimaryColor() {
        // Tells whether the ModConPickColor setting is stored as a gradient, using the flag name
        // from Tools.ISGRADIENT.
        return Prefs.getBoolean(Tools.ISGRADIENT("ModConPickColor"), false);
    }

    // 2 and 131072 are android.text.InputType values (number class / multi-line text flag).
    public static int isEditable(Protocol message) {
        // The number-class value applies only to received messages while anti_edit_msg is set; own
        // messages and the flag-off case get the multi-line value.
        return shp.getBooleanPriv("anti_edit_msg") && !message.key.fromMe ? 2 : 131072;
    }

 public static int getQuickCardColor() {
        // Quick-contact card background from shp.prefs.
        return shp.prefs.getInt("key_quickbg_card_color", ColorManager.getCardBackground());
    }

 public static int getQuickAnimCardColor() {
        // Second quick-contact background, stored under the v2 key.
        return shp.prefs.getInt("key_quickbg_card_colorv2", ColorManager.getCardBackground());
    }

    public static int getQuickRadius() {
        // Quick-contact card radius, default 12.
        return Prefs.getInt("key_quick_card_radius", 12);
    }

    public static float getQuickElevation() {
        // Quick-contact elevation, int widened to float, default 0.
        return Prefs.getInt("key_elevation_quick", 0);
    }

    public static int getQuickSevenBorder() {
        // Quick-contact photo border via others.getColor, default accent.
        return others.getColor("key_border_quick_photo", ColorManager.getAccentColor());
    }

    public static int getQuickCardBorderCheck() {
        if (Prefs.getBoolean("key_quick_border_check", true)) {
            return 1;
        }
        return 1;
    }

    public static int getQuickConTextColor() {
        // Quick-contact name color, default primary text color.
        return Prefs.getInt("key_quick_name", ColorManager.getPrimaryTextColor());
    }

    public static int getQuickUserNameColor() {
        // Quick-contact user name color, same default.
        return Prefs.getInt("key_quick_user_name", ColorManager.getPrimaryTextColor());
    }

    public static int getQuickIconColor() {
        // Quick-contact icon color, default accent.
        return Prefs.getInt("key_quickcontact_icon", ColorManager.getAccentColor());
    }

/**
 * Heart drawable chooser with 34 choices: 0 is large_2764_fe0f, 1 to 15 are numbered styles, 16 to
 * 23 gradient styles, and 24 to 33 extra1 to extra10; any other choice keeps input.
 */
public static int getAniconHeart(int input) {
        int out;
        switch (Integer.parseInt(shp.getPrefString("key_anicon_heart", "0"))) {
            case 0:
                out = yo.getID("large_2764_fe0f", "drawable");
                break;
            case 1:
                out = yo.getID("jen_heart_style1", "drawable");
                break;
            case 2:
                out = yo.getID("jen_heart_style2", "drawable");
                break;
            case 3:
                out = yo.getID("jen_heart_style3", "drawable");
                break;
            case 4:
                out = yo.getID("jen_heart_style4", "drawable");
                break;
            case 5:
                out = yo.getID("jen_heart_style5", "drawable");
                break;
            case 6:
                out = yo.getID("jen_heart_style6", "drawable");
                break;
            case 7:
                out = yo.getID("jen_heart_style7", "drawable");
                break;
            case 8:
                out = yo.getID("jen_heart_style8", "drawable");
                break;
            case 9:
                out = yo.getID("jen_heart_style9", "drawable");
                break;
            case 10:
                out = yo.getID("jen_heart_style10", "drawable");
                break;
            case 11:
                out = yo.getID("jen_heart_style11", "drawable");
                break;
            case 12:
                out = yo.getID("jen_heart_style12", "drawable");
                break;
            case 13:
                out = yo.getID("jen_heart_style13", "drawable");
                break;
            case 14:
                out = yo.getID("jen_heart_style14", "drawable");
                break;
            case 15:
                out = yo.getID("jen_heart_style15", "drawable");
                break;
            case 16:
                out = yo.getID("jen_heart_style_gradient1", "drawable");
                break;
            case 17:
                out = yo.getID("jen_heart_style_gradient2", "drawable");
                break;
            case 18:
                out = yo.getID("jen_heart_style_gradient3", "drawable");
                break;
            case 19:
                out = yo.getID("jen_heart_style_gradient4", "drawable");
                break;
            case 20:
                out = yo.getID("jen_heart_style_gradient5", "drawable");
                break;
            case 21:
                out = yo.getID("jen_heart_style_gradient6", "drawable");
                break;
            case 22:
                out = yo.getID("jen_heart_style_gradien7", "drawable");
                break;
            case 23:
                out = yo.getID("jen_heart_style_gradient8", "drawable");
                break;
            case 24:
                out = yo.getID("jen_heart_style_extra1", "drawable");
                break;
            case 25:
                out = yo.getID("jen_heart_style_extra2", "drawable");
                break;
            case 26:
                out = yo.getID("jen_heart_style_extra3", "drawable");
                break;
            case 27:
                out = yo.getID("jen_heart_style_extra4", "drawable");
                break;
            case 28:
                out = yo.getID("jen_heart_style_extra5", "drawable");
                break;
            case 29:
                out = yo.getID("jen_heart_style_extra6", "drawable");
                break;
            case 30:
                out = yo.getID("jen_heart_style_extra7", "drawable");
                break;
            case 31:
                out = yo.getID("jen_heart_style_extra8", "drawable");
                break;
            case 32:
                out = yo.getID("jen_heart_style_extra9", "drawable");
                break;
            case 33:
                out = yo.getID("jen_heart_style_extra10", "drawable");
                break;
            default:
                out = input;
                break;
        }
        // A name that resolves to a non-positive id leaves the caller's drawable in place.
        if (out <= 0) {
            out = input;
        }
        return out;
    }

    /**
     * Same 90-entry sound table as getSendingSounds, with ptt_middle_fast as choice 0 and
     * key_sliding_sound as the setting.
     */
    public static int getSlidingSounds(int input) {
        int out;
        switch (Integer.parseInt(shp.getPrefString("key_sliding_sound", "0"))) {
            case 0:
                out = yo.getID("ptt_middle_fast", "raw");
                break;
            case 1:
                out = yo.getID("incomingshort", "raw");
                break;
            case 2:
                out = yo.getID("jen_sound_1", "raw");
                break;
            case 3:
                out = yo.getID("jen_sound_2", "raw");
                break;
            case 4:
                out = yo.getID("jen_sound_3", "raw");
                break;
            case 5:
                out = yo.getID("jen_sound_4", "raw");
                break;
            case 6:
                out = yo.getID("jen_sound_5", "raw");
                break;
            case 7:
                out = yo.getID("jen_sound_6", "raw");
                break;
            case 8:
                out = yo.getID("jen_sound_7", "raw");
                break;
            case 9:
                out = yo.getID("jen_sound_8", "raw");
                break;
            case 10:
                out = yo.getID("jen_sound_9", "raw");
                break;
            case 11:
                out = yo.getID("jen_sound_10", "raw");
                break;
            case 12:
                out = yo.getID("jen_sound_11", "raw");
                break;
            case 13:
                out = yo.getID("jen_sound_12", "raw");
                break;
            case 14:
                out = yo.getID("jen_sound_13", "raw");
                break;
            case 15:
                out = yo.getID("jen_sound_14", "raw");
                break;
            case 16:
                out = yo.getID("jen_sound_15", "raw");
                break;
            case 17:
                out = yo.getID("jen_sound_16", "raw");
                break;
            case 18:
                out = yo.getID("jen_sound_17", "raw");
                break;
            case 19:
                out = yo.getID("jen_sound_18", "raw");
                break;
            case 20:
                out = yo.getID("jen_sound_19", "raw");
                break;
            case 21:
                out = yo.getID("jen_sound_20", "raw");
                break;
            case 22:
                out = yo.getID("jen_sound_21", "raw");
                break;
            case 23:
                out = yo.getID("jen_sound_22", "raw");
                break;
            case 24:
                out = yo.getID("jen_sound_23", "raw");
                break;
            case 25:
                out = yo.getID("jen_sound_24", "raw");
                break;
            case 26:
                out = yo.getID("jen_sound_25", "raw");
                break;
            case 27:
                out = yo.getID("jen_sound_26", "raw");
                break;
            case 28:
                out = yo.getID("jen_sound_27", "raw");
                break;
            case 29:
                out = yo.getID("jen_sound_28", "raw");
                break;
            case 30:
                out = yo.getID("jen_sound_29", "raw");
                break;
            case 31:
                out = yo.getID("jen_sound_30", "raw");
                break;
            case 32:
                out = yo.getID("jen_sound_31", "raw");
                break;
            case 33:
                out = yo.getID("jen_sound_32", "raw");
                break;
            case 34:
                out = yo.getID("jen_sound_33", "raw");
                break;
            case 35:
                out = yo.getID("jen_sound_34", "raw");
                break;
            case 36:
                out = yo.getID("jen_sound_35", "raw");
                break;
            case 37:
                out = yo.getID("jen_sound_36", "raw");
                break;
            case 38:
                out = yo.getID("jen_sound_37", "raw");
                break;
            case 39:
                out = yo.getID("jen_sound_38", "raw");
                break;
            case 40:
                out = yo.getID("jen_sound_39", "raw");
                break;
            case 41:
                out = yo.getID("jen_sound_40", "raw");
                break;
            case 42:
                out = yo.getID("jen_sound_41", "raw");
                break;
            case 43:
                out = yo.getID("jen_sound_42", "raw");
                break;
            case 44:
                out = yo.getID("jen_sound_43", "raw");
                break;
            case 45:
                out = yo.getID("jen_sound_44", "raw");
                break;
            case 46:
                out = yo.getID("jen_sound_45", "raw");
                break;
            case 47:
                out = yo.getID("jen_sound_46", "raw");
                break;
            case 48:
                out = yo.getID("jen_sound_47", "raw");
                break;
            case 49:
                out = yo.getID("jen_sound_48", "raw");
                break;
            case 50:
                out = yo.getID("jen_sound_49", "raw");
                break;
            case 51:
                out = yo.getID("jen_sound_50", "raw");
                break;
            case 52:
                out = yo.getID("jen_sound_51", "raw");
                break;
            case 53:
                out = yo.getID("jen_sound_52", "raw");
                break;
            case 54:
                out = yo.getID("jen_sound_53", "raw");
                break;
            case 55:
                out = yo.getID("jen_sound_54", "raw");
                break;
            case 56:
                out = yo.getID("jen_sound_55", "raw");
                break;
            case 57:
                out = yo.getID("jen_sound_56", "raw");
                break;
            case 58:
                out = yo.getID("jen_sound_57", "raw");
                break;
            case 59:
                out = yo.getID("jen_sound_58", "raw");
                break;
            case 60:
                out = yo.getID("jen_sound_59", "raw");
                break;
            case 61:
                out = yo.getID("jen_sound_60", "raw");
                break;
            case 62:
                out = yo.getID("jen_sound_61", "raw");
                break;
            case 63:
                out = yo.getID("jen_sound_62", "raw");
                break;
            case 64:
                out = yo.getID("jen_sound_63", "raw");
                break;
            case 65:
                out = yo.getID("jen_sound_64", "raw");
                break;
            case 66:
                out = yo.getID("jen_sound_65", "raw");
                break;
            case 67:
                out = yo.getID("jen_sound_66", "raw");
                break;
            case 68:
                out = yo.getID("jen_sound_67", "raw");
                break;
            case 69:
                out = yo.getID("jen_sound_68", "raw");
                break;
            case 70:
                out = yo.getID("jen_sound_69", "raw");
                break;
            case 71:
                out = yo.getID("jen_sound_70", "raw");
                break;
            case 72:
                out = yo.getID("jen_sound_71", "raw");
                break;
            case 73:
                out = yo.getID("jen_sound_72", "raw");
                break;
            case 74:
                out = yo.getID("jen_sound_73", "raw");
                break;
            case 75:
                out = yo.getID("jen_sound_74", "raw");
                break;
            case 76:
                out = yo.getID("jen_sound_75", "raw");
                break;
            case 77:
                out = yo.getID("jen_sound_76", "raw");
                break;
            case 78:
                out = yo.getID("jen_sound_77", "raw");
                break;
            case 79:
                out = yo.getID("jen_sound_78", "raw");
                break;
            case 80:
                out = yo.getID("jen_sound_79", "raw");
                break;
            case 81:
                out = yo.getID("jen_sound_80", "raw");
                break;
            case 82:
                out = yo.getID("jen_sound_81", "raw");
                break;
            case 83:
                out = yo.getID("jen_sound_82", "raw");
                break;
            case 84:
                out = yo.getID("jen_sound_83", "raw");
                break;
            case 85:
                out = yo.getID("jen_sound_84", "raw");
                break;
            case 86:
                out = yo.getID("jen_sound_85", "raw");
                break;
            case 87:
                out = yo.getID("jen_sound_86", "raw");
                break;
            case 88:
                out = yo.getID("jen_sound_87", "raw");
                break;
            // Choice 89 again names jen_sound_89.
            case 89:
                out = yo.getID("jen_sound_89", "raw");
                break;
            default:
                out = input;
                break;
        }
        // Non-positive ids keep the caller's sound.
        if (out <= 0) {
            out = input;
        }
        return out;
    }

    public static int getHeaderCardBG() {
        // Header card background, defaulting to the window background.
        return shp.prefs.getInt("key_header_card_bg", ColorManager.getDefaultWindowsBackground());
    }

    public static int getHeaderCardBRD() {
        // Header card border, transparent by default.
        return shp.prefs.getInt("key_header_card_brd", ColorManager.getTransAlpha());
    }

    // Flattened control flow: each state string is dispatched by its hash.
    public static Long antiDM(Long dm) {
        String state = "\u06d6\u06e6\u06dc\u06da\u06e5\u06e4\u06d8\u06dc\u06e5\u06dc\u06df\u06d6\u06d8\u06e7\u06ec\u06db\u06e1\u06e5\u06e4\u06ec\u06d6\u06e0\u06e8\u06ec\u06d9\u06e0\u06dc\u06e4\u06dc\u06e6\u06d6\u06d8";
        outer: while (true) {
            // Hash-dispatch loop that may replace dm; the XOR mask here differs from the other
            // state-machine methods.
            switch (state.hashCode() ^ 0x20f ^ 0xc1 ^ 0x311 ^ 0xb95b03d7) {
                case -1326611238:
                    state = "\u06e1\u06df\u06db\u06eb\u06dc\u06e7\u06da\u06e1\u06e8\u06d8\u06da\u06db\u06d8\u06ec\u06e1\u06d8\u06e1\u06df\u06d6\u06d9\u06e1\u06d6\u06d8\u06db\u06d7\u06ec\u06e5\u06e5\u06e1\u06d8\u06db\u06da\u06d6\u06d8\u06e2\u06e5\u06e6\u06d9\u06df\u06dc\u06db\u06eb\u06d7\u06d9\u06e2\u06e8\u06d8";
                    continue;
                case -601061013:
                    // Replaces dm with a number parsed from a getString(long) entry; Long.valueOf
                    // throws NumberFormatException if that entry is not numeric.
                    dm = Long.valueOf(getString(-2848810967383653979L));
                    break;
                case 61744131:
                    {
                        String innerState = "\u06e7\u06df\u06d6\u06e5\u06d7\u06d6\u06d8\u06df\u06ec\u06dc\u06d8\u06e0\u06da\u06e7\u06df\u06d7\u06e0\u06e2\u06d6\u06db\u06d9\u06e8\u06e1\u06dc\u06e7\u06d6\u06e5\u06d7\u06dc\u06d8\u06d9\u06eb\u06d7\u06e2\u06d8\u06e2\u06e1\u06e8\u06e2\u06d8\u06eb\u06d7\u06dc\u06df";
                        inner: while (true) {
                            switch (innerState.hashCode() ^ 0x8423c985) {
                                case -1081452690:
                                    {
                                        String branchState = "\u06d7\u06da\u06e0\u06e2\u06e0\u06d6\u06d8\u06e0\u06e5\u06ec\u06d8\u06dc\u06e5\u06e1\u06e8\u06e6\u06d8\u06e2\u06e8\u06eb\u06dc\u06db\u06dc\u06d8\u06e6\u06e6\u06d8\u06e0\u06e8\u06e4\u06e8\u06dc\u06dc\u06d9\u06d8\u06e6\u06e0\u06e0\u06d8\u06d8\u06e5\u06dc\u06e7\u06e6\u06e8\u06d6\u06d8";
                                        while (true) {
                                            switch (branchState.hashCode() ^ 0xaa6adee0) {
                                                case -1559330748:
                                                    branchState = "\u06e8\u06db\u06e8\u06d8\u06e7\u06d8\u06df\u06e8\u06d9\u06dc\u06e2\u06eb\u06dc\u06d6\u06e2\u06da\u06d9\u06e6\u06e7\u06ec\u06e0\u06e1\u06d7\u06e4\u06dc\u06d8\u06dc\u06e0\u06d7\u06e1\u06d8\u06e1\u06dc\u06e5\u06d6\u06e2\u06e4\u06e1\u06df\u06e0\u06e0\u06e7\u06e6\u06e2\u06e6\u06e4\u06d9\u06e8\u06e7\u06e7";
                                                    continue;
                                                case -1047292159:
                                                    // The branch depends on a private boolean read with
                                                    // default true, its key fetched through
                                                    // getString(long).
                                                    branchState = shp.getBooleanPriv(getString(-2848810937318882907L), true)
                                                            ? "\u06da\u06d6\u06dc\u06e1\u06d9\u06ec\u06dc\u06e2\u06eb\u06d8\u06e2\u06e1\u06d6\u06e5\u06e2\u06e7\u06df\u06dc\u06dc\u06dc\u06d8\u06e8\u06d9\u06e2\u06e1\u06ec\u06ec\u06e2\u06d8\u06db\u06dc\u06df\u06da\u06d9\u06d7\u06e7\u06e7\u06d7\u06e2\u06db\u06e5\u06da"
                                                            : "\u06e2\u06e5\u06e6\u06e4\u06da\u06da\u06d8\u06d6\u06e8\u06d8\u06d6\u06d8\u06e7\u06e1\u06db\u06db\u06d8\u06e8\u06db\u06e8\u06ec\u06ec\u06dc\u06d8\u06da\u06e2\u06d6\u06d8\u06dc\u06ec\u06e6\u06e4\u06d7\u06e5\u06ec\u06d7\u06e1\u06d8\u06d9\u06ec\u06e2\u06e8\u06dc\u06e5\u06d8\u06e4\u06e8\u06e8\u06eb\u06d8\u06e5\u06d8\u06e5\u06e2\u06e2\u06e4\u06e8\u06d9";
                                                    continue;
                                                case -846365231:
                                                    innerState = "\u06e6\u06e2\u06e6\u06d8\u06e6\u06db\u06e0\u06df\u06dc\u06e1\u06e7\u06e1\u06d8\u06d8\u06e8\u06d8\u06e4\u06d7\u06db\u06eb\u06eb\u06d7\u06d7\u06eb\u06da\u06dc\u06d8\u06e6\u06d6\u06e2\u06d7\u06e1\u06e7\u06e4\u06ec\u06df\u06e8\u06ec\u06dc\u06e2\u06e2\u06e6\u06d8\u06db\u06e1\u06e8\u06d8\u06df\u06e4\u06e2\u06d6\u06e1\u06d8";
                                                    continue inner;
                                                case 635397770:
                                                    innerState = "\u06e1\u06d8\u06e1\u06d8\u06e7\u06e8\u06e6\u06d8\u06d8\u06dc\u06dc\u06e0\u06d8\u06e1\u06e8\u06e2\u06ec\u06d6\u06dc\u06e5\u06d8\u06db\u06ec\u06e8\u06db\u06db\u06e2\u06e8\u06da\u06d9\u06d8\u06e4\u06dc\u06d9\u06d7\u06d7\u06e8\u06d9\u06dc\u06e1\u06ec\u06e4\u06e5\u06e1\u06e7\u06e4\u06d9\u06dc\u06df\u06dc\u06da";
                                                    continue inner;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                case -513696062:
                                    state = "\u06e8\u06e0\u06eb\u06ec\u06db\u06dc\u06d8\u06e4\u06db\u06eb\u06d6\u06dc\u06e1\u06e4\u06db\u06e7\u06d9\u06df\u06e1\u06e6\u06d7\u06d8\u06d8\u06e8\u06dc\u06dc\u06d6\u06db\u06d6\u06e1\u06dc\u06d9\u06df\u06e5\u06e8\u06d8\u06e0\u06e7\u06d8\u06d7\u06e2\u06e1\u06e7\u06db\u06d8\u06d8\u06d8\u06e7\u06eb\u06e0\u06dc\u06da\u06d8\u06e5\u06d8\u06e8\u06e4\u06d6\u06d8";
                                    continue outer;
                                case 41130932:
                                    state = "\u06d6\u06e2\u06e5\u06d8\u06df\u06da\u06e6\u06d8\u06e6\u06eb\u06e5\u06d8\u06d9\u06d8\u06e0\u06e2\u06e5\u06e8\u06d8\u06db\u06e4\u06e4\u06e1\u06e0\u06d8\u06d8\u06dc\u06ec\u06e7\u06dc\u06dc\u06d8\u06e6\u06e5\u06eb\u06e7\u06e5\u06e7\u06d8\u06d7\u06dc\u06dc\u06d8\u06d6\u06e8\u06d8\u06d8\u06d7\u06d7\u06da\u06eb\u06da\u06d9\u06e2\u06eb\u06df";
                                    continue outer;
                                case 2034486179:
                                    innerState = "\u06df\u06e4\u06d7\u06da\u06e7\u06e8\u06d8\u06df\u06df\u06d6\u06d8\u06e2\u06db\u06dc\u06e0\u06e1\u06d8\u06e4\u06e4\u06e8\u06d8\u06da\u06e8\u06e5\u06d8\u06d8\u06df\u06dc\u06d8\u06eb\u06e6\u06d7\u06e8\u06e7\u06e0\u06ec\u06db\u06da\u06d7\u06eb\u06e8\u06e1\u06db\u06db\u06e6\u06d6\u06d8\u06eb\u06d8\u06e7\u06d8\u06e2\u06e6\u06e1";
                                    continue;
                                default:
                                    continue;
                            }
                        }
                    }
                case 1790852012:
                    break;
                default:
                    continue;
            }
            // Returns dm, either the caller's value or the parsed replacement, depending on which
            // case ended the switch.
            return dm;
        }
    }

  /**
   * Chooses the status row layout from yx_status_style; choice 0 is layout0731, 1 to 13 name the
   * custom layouts, and anything else or a non-positive id keeps input.
   */
  public static int getStatuStyle(int input) {
        int out;
        switch (Integer.parseInt(shp.getPrefString("yx_status_style", "0"))) {
            case 0:
                out = yo.getID("layout0731", "layout");
                break;
            case 1:
                out = yo.getID("custom_statuses_row", "layout");
                break;
            case 2:
                out = yo.getID("deltacard_statuses_row", "layout");
                break;
            case 3:
                out = yo.getID("deltacard_v2_statuses_row", "layout");
                break;
            case 4:
                out = yo.getID("deltacard_v3_statuses_row", "layout");
                break;
            case 5:
                out = yo.getID("delta_v1_statuses_row", "layout");
                break;
            case 6:
                out = yo.getID("delta_v2_statuses_row", "layout");
                break;
            case 7:
                out = yo.getID("large_v1_statuses_row", "layout");
                break;
            case 8:
                out = yo.getID("large_v2_statuses_row", "layout");
                break;
            case 9:
                out = yo.getID("large_v3_statuses_row", "layout");
                break;
            case 10:
                out = yo.getID("delta_v1_statuses_row", "layout");
                break;
            case 11:
                out = yo.getID("concept_statuses_row", "layout");
                break;
            case 12:
                out = yo.getID("coloredrgb_statuses_row", "layout");
                break;
            case 13:
                out = yo.getID("animatedrgb_statuses_row", "layout");
                break;
            default:
                out = input;
                break;
        }
        if (out <= 0) {
            out = input;
        }
        return out;
    }

   /**
    * Drawable chooser where choices 0 to 9 name dj_pp0 to dj_pp9 and choices 10 to 31 name
    * dj_pp(choice plus 1); for example, 10 gives dj_pp11 and 31 gives dj_pp32.
    */
   public static int getProfRowsPNG(int input) {
        int out;
        switch (Integer.parseInt(shp.getPrefString("key_stories_png_rows", "0"))) {
            case 0:
                out = yo.getID("dj_pp0", "drawable");
                break;
            case 1:
                out = yo.getID("dj_pp1", "drawable");
                break;
            case 2:
                out = yo.getID("dj_pp2", "drawable");
                break;
            case 3:
                out = yo.getID("dj_pp3", "drawable");
                break;
            case 4:
                out = yo.getID("dj_pp4", "drawable");
                break;
            case 5:
                out = yo.getID("dj_pp5", "drawable");
                break;
            case 6:
                out = yo.getID("dj_pp6", "drawable");
                break;
            case 7:
                out = yo.getID("dj_pp7", "drawable");
                break;
            case 8:
                out = yo.getID("dj_pp8", "drawable");
                break;
            case 9:
                out = yo.getID("dj_pp9", "drawable");
                break;
            case 10:
                out = yo.getID("dj_pp11", "drawable");
                break;
            case 11:
                out = yo.getID("dj_pp12", "drawable");
                break;
            case 12:
                out = yo.getID("dj_pp13", "drawable");
                break;
            case 13:
                out = yo.getID("dj_pp14", "drawable");
                break;
            case 14:
                out = yo.getID("dj_pp15", "drawable");
                break;
            case 15:
                out = yo.getID("dj_pp16", "drawable");
                break;
            case 16:
                out = yo.getID("dj_pp17", "drawable");
                break;
            case 17:
                out = yo.getID("dj_pp18", "drawable");
                break;
            case 18:
                out = yo.getID("dj_pp19", "drawable");
                break;
            case 19:
                out = yo.getID("dj_pp20", "drawable");
                break;
            case 20:
                out = yo.getID("dj_pp21", "drawable");
                break;
            case 21:
                out = yo.getID("dj_pp22", "drawable");
                break;
            case 22:
                out = yo.getID("dj_pp23", "drawable");
                break;
            case 23:
                out = yo.getID("dj_pp24", "drawable");
                break;
            case 24:
                out = yo.getID("dj_pp25", "drawable");
                break;
            case 25:
                out = yo.getID("dj_pp26", "drawable");
                break;
            case 26:
                out = yo.getID("dj_pp27", "drawable");
                break;
            case 27:
                out = yo.getID("dj_pp28", "drawable");
                break;
            case 28:
                out = yo.getID("dj_pp29", "drawable");
                break;
            case 29:
                out = yo.getID("dj_pp30", "drawable");
                break;
            case 30:
                out = yo.getID("dj_pp31", "drawable");
                break;
            case 31:
                out = yo.getID("dj_pp32", "drawable");
                break;
            default:
                out = input;
                break;
        }
        // Unmatched or non-positive results keep the caller's drawable.
        if (out <= 0) {
            out = input;
        }
        return out;
    }

   /**
    * Decides from auto_notify_key whether a contact's notification is hidden: mode 0 always true,
    * 1 true only for jids without a hyphen, 2 true only for jids with one, 3 always false, and any
    * other number true.
    */
   public static boolean getHideNotif(ContactInfo contact) {
        // The jid comes from dep.getJID_t(contact.jid); the hyphen test below runs on that string.
        String jid = dep.getJID_t(contact.jid);
        switch (Integer.parseInt(shp.prefs.getString("auto_notify_key", "0"))) {
            case 0:
                return true;
            case 1:
                // For example, jid 123-456 gives false in mode 1 and true in mode 2.
                return !jid.contains("-");
            case 2:
                if (!jid.contains("-")) {
                    return false;
                }
                return true;
            case 3:
                return false;
            default:
                return true;
        }
    }


   public static boolean geAttachButton() {
        // Bottom-design attach flag, on unless explicitly stored as false.
        return Prefs.getBoolean("newAttach_BottomDesign", true);
    }

   /**
    * Same mapping as getProfRowsPNG, read from key_stories_png_bg, so choice 10 also gives
    * dj_pp11.
    */
   public static int getStoriesPNG(int input) {
        int out;
        switch (Integer.parseInt(shp.getPrefString("key_stories_png_bg", "0"))) {
            case 0:
                out = yo.getID("dj_pp0", "drawable");
                break;
            case 1:
                out = yo.getID("dj_pp1", "drawable");
                break;
            case 2:
                out = yo.getID("dj_pp2", "drawable");
                break;
            case 3:
                out = yo.getID("dj_pp3", "drawable");
                break;
            case 4:
                out = yo.getID("dj_pp4", "drawable");
                break;
            case 5:
                out = yo.getID("dj_pp5", "drawable");
                break;
            case 6:
                out = yo.getID("dj_pp6", "drawable");
                break;
            case 7:
                out = yo.getID("dj_pp7", "drawable");
                break;
            case 8:
                out = yo.getID("dj_pp8", "drawable");
                break;
            case 9:
                out = yo.getID("dj_pp9", "drawable");
                break;
            case 10:
                out = yo.getID("dj_pp11", "drawable");
                break;
            case 11:
                out = yo.getID("dj_pp12", "drawable");
                break;
            case 12:
                out = yo.getID("dj_pp13", "drawable");
                break;
            case 13:
                out = yo.getID("dj_pp14", "drawable");
                break;
            case 14:
                out = yo.getID("dj_pp15", "drawable");
                break;
            case 15:
                out = yo.getID("dj_pp16", "drawable");
                break;
            case 16:
                out = yo.getID("dj_pp17", "drawable");
                break;
            case 17:
                out = yo.getID("dj_pp18", "drawable");
                break;
            case 18:
                out = yo.getID("dj_pp19", "drawable");
                break;
            case 19:
                out = yo.getID("dj_pp20", "drawable");
                break;
            case 20:
                out = yo.getID("dj_pp21", "drawable");
                break;
            case 21:
                out = yo.getID("dj_pp22", "drawable");
                break;
            case 22:
                out = yo.getID("dj_pp23", "drawable");
                break;
            case 23:
                out = yo.getID("dj_pp24", "drawable");
                break;
            case 24:
                out = yo.getID("dj_pp25", "drawable");
                break;
            case 25:
                out = yo.getID("dj_pp26", "drawable");
                break;
            case 26:
                out = yo.getID("dj_pp27", "drawable");
                break;
            case 27:
                out = yo.getID("dj_pp28", "drawable");
                break;
            case 28:
                out = yo.getID("dj_pp29", "drawable");
                break;
            case 29:
                out = yo.getID("dj_pp30", "drawable");
                break;
            case 30:
                out = yo.getID("dj_pp31", "drawable");
                break;
            case 31:
                out = yo.getID("dj_pp32", "drawable");
                break;
            default:
                out = input;
                break;
        }
        if (out <= 0) {
            out = input;
        }
        return out;
    }

   /**
    * Reads the private flag jid + _M; getMediaDownload uses this to decide whether per-chat
    * download flags apply.
    */
   public static boolean wantsSpecific(String jid) {
        return shp.getBooleanPriv(jid + "_M");
    }

    public static int getCallIOSCard() {
        // Reads ModConPickColor as a plain int from shp.prefs, with the window background as
        // default.
        return shp.prefs.getInt("ModConPickColor", ColorManager.getWindowsBackground());
    }

    /**
     * Tab image chooser: 0 is tabb, 1 to 9 are tab1 to tab9, and 10 to 31 are tab11 to tab32, so
     * choice 10 gives tab11.
     */
    public static int getTabsImageBg(int input) {
        int out;
        switch (Integer.parseInt(shp.getPrefString("key_tabs_image_bg", "0"))) {
            case 0:
                out = yo.getID("tabb", "drawable");
                break;
            case 1:
                out = yo.getID("tab1", "drawable");
                break;
            case 2:
                out = yo.getID("tab2", "drawable");
                break;
            case 3:
                out = yo.getID("tab3", "drawable");
                break;
            case 4:
                out = yo.getID("tab4", "drawable");
                break;
            case 5:
                out = yo.getID("tab5", "drawable");
                break;
            case 6:
                out = yo.getID("tab6", "drawable");
                break;
            case 7:
                out = yo.getID("tab7", "drawable");
                break;
            case 8:
                out = yo.getID("tab8", "drawable");
                break;
            case 9:
                out = yo.getID("tab9", "drawable");
                break;
            case 10:
                out = yo.getID("tab11", "drawable");
                break;
            case 11:
                out = yo.getID("tab12", "drawable");
                break;
            case 12:
                out = yo.getID("tab13", "drawable");
                break;
            case 13:
                out = yo.getID("tab14", "drawable");
                break;
            case 14:
                out = yo.getID("tab15", "drawable");
                break;
            case 15:
                out = yo.getID("tab16", "drawable");
                break;
            case 16:
                out = yo.getID("tab17", "drawable");
                break;
            case 17:
                out = yo.getID("tab18", "drawable");
                break;
            case 18:
                out = yo.getID("tab19", "drawable");
                break;
            case 19:
                out = yo.getID("tab20", "drawable");
                break;
            case 20:
                out = yo.getID("tab21", "drawable");
                break;
            case 21:
                out = yo.getID("tab22", "drawable");
                break;
            case 22:
                out = yo.getID("tab23", "drawable");
                break;
            case 23:
                out = yo.getID("tab24", "drawable");
                break;
            case 24:
                out = yo.getID("tab25", "drawable");
                break;
            case 25:
                out = yo.getID("tab26", "drawable");
                break;
            case 26:
                out = yo.getID("tab27", "drawable");
                break;
            case 27:
                out = yo.getID("tab28", "drawable");
                break;
            case 28:
                out = yo.getID("tab29", "drawable");
                break;
            case 29:
                out = yo.getID("tab30", "drawable");
                break;
            case 30:
                out = yo.getID("tab31", "drawable");
                break;
            case 31:
                out = yo.getID("tab32", "drawable");
                break;
            default:
                out = input;
                break;
        }
        // Non-positive ids keep the caller's drawable.
        if (out <= 0) {
            out = input;
        }
        return out;
    }

    public static int getHeartLikeColor() {
        // Like-heart color, default accent.
        return Prefs.getInt("key_likeheart_color", ColorManager.getAccentColor());
    }

public static int getCurveValue() {
        // Curvature height, default 30.
        return Prefs.getInt("key_curvature_height", 30);
    }

   /**
    * Maps the chosen row to a language code in the same order as the 23 labels in
    * onCustomLanguageToggled, then stores code, checked state and label under keys for the current
    * chat; for example, which 18 stores es with the label at items[18].
    */
   public static void saveLanguageChoice(CharSequence[] items, boolean isChecked, DialogInterface dialog, int which) {
        String languageTitle = null;
        String languageCode;
        // Any which outside 0 to 22 stores en with a null title, because only matched cases read
        // items.
        switch (which) {
            case 0:
                languageCode = "ar";
                languageTitle = items[which].toString();
                break;
            case 1:
                languageCode = "ur";
                languageTitle = items[which].toString();
                break;
            case 2:
                languageCode = "en";
                languageTitle = items[which].toString();
                break;
            case 3:
                languageCode = "fr";
                languageTitle = items[which].toString();
                break;
            case 4:
                languageCode = "de";
                languageTitle = items[which].toString();
                break;
            case 5:
                languageCode = "id";
                languageTitle = items[which].toString();
                break;
            case 6:
                languageCode = "gu";
                languageTitle = items[which].toString();
                break;
            case 7:
                languageCode = "hi";
                languageTitle = items[which].toString();
                break;
            case 8:
                languageCode = "it";
                languageTitle = items[which].toString();
                break;
            case 9:
                languageCode = "ja";
                languageTitle = items[which].toString();
                break;
            case 10:
                languageCode = "kn";
                languageTitle = items[which].toString();
                break;
            case 11:
                languageCode = "ta";
                languageTitle = items[which].toString();
                break;
            case 12:
                languageCode = "te";
                languageTitle = items[which].toString();
                break;
            case 13:
                languageCode = "bn";
                languageTitle = items[which].toString();
                break;
            case 14:
                languageCode = "ml";
                languageTitle = items[which].toString();
                break;
            case 15:
                languageCode = "mr";
                languageTitle = items[which].toString();
                break;
            case 16:
                languageCode = "ne";
                languageTitle = items[which].toString();
                break;
            case 17:
                languageCode = "pa";
                languageTitle = items[which].toString();
                break;
            case 18:
                languageCode = "es";
                languageTitle = items[which].toString();
                break;
            case 19:
                languageCode = "ru";
                languageTitle = items[which].toString();
                break;
            case 20:
                languageCode = "pt";
                languageTitle = items[which].toString();
                break;
            case 21:
                languageCode = "tr";
                languageTitle = items[which].toString();
                break;
            case 22:
                languageCode = "vi";
                languageTitle = items[which].toString();
                break;
            default:
                languageCode = "en";
                break;
        }
        // Each key ends in the current chat's jid from yo.getCurr_sJid(), so the choice is kept
        // per chat.
        shp.putString("select_language_".concat(yo.getCurr_sJid()), languageCode);
        // The checked state goes to private storage, while code and title go through
        // shp.putString.
        shp.setBooleanPriv("custom_language_".concat(yo.getCurr_sJid()), isChecked);
        shp.putString("language_title_".concat(yo.getCurr_sJid()), languageTitle);
    }

   /**
    * Copies orig to target byte for byte; nothing happens when orig does not exist, and I/O errors
    * are printed, not thrown, so a partly written target can remain.
    */
   public static void copyFile(String orig, String target) {
        if (isExistFile(orig)) {
            // Creates the target and its parent folders first, so FileOutputStream does not fail
            // on a missing directory.
            createNewFile(target);
            FileInputStream input = null;
            FileOutputStream output = null;
            try {
                input = new FileInputStream(orig);
                // append is false, so an existing target is truncated before the copy.
                output = new FileOutputStream(target, false);
                byte[] buf = new byte[1024];
                while (true) {
                    // read returns -1 at end of stream; the <= 0 test ends the loop there, with up
                    // to 1024 bytes moved per pass.
                    int len = input.read(buf);
                    if (len <= 0) {
                        break;
                    }
                    output.write(buf, 0, len);
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Each stream is closed in its own try, so a failure closing input does not skip
                // closing output.
                if (input != null) {
                    try {
                        input.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (output != null) {
                    try {
                        output.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

   public static int getStickerRounded() {
        // Sticker corner radius, default 30.
        return Prefs.getInt("key_sticker_rounded", 30);
    }

   public static int getProfBorder() {
        // Profile border color through Prefs, default accent.
        return Prefs.getInt("key_prof_brd_color", ColorManager.getAccentColor());
    }

   public static int getProfBG() {
        // Profile background from shp.prefs, transparent by default.
        return shp.prefs.getInt("key_prof_bg_color", ColorManager.getTransAlpha());
    }

   /**
    * Resolves a content or file URI to a filesystem path, or null when the path cannot be worked
    * out.
    */
   public static String convertUriToFilePath(Context context, Uri uri) {
        String filePath;
        if (DocumentsContract.isDocumentUri(context, uri)) {
            // External-storage document ids have the form volume:path; only the primary volume is
            // mapped, for example primary:DCIM/a.jpg becomes the external storage root +
            // /DCIM/a.jpg, and any other volume gives null.
            if (isExternalStorageDocument(uri)) {
                String[] split = DocumentsContract.getDocumentId(uri).split(":");
                if ("primary".equalsIgnoreCase(split[0])) {
                    filePath = Environment.getExternalStorageDirectory() + "/" + split[1];
                } else {
                    filePath = null;
                }
            } else if (isDownloadsDocument(uri)) {
                String id = DocumentsContract.getDocumentId(uri);
                if (!TextUtils.isEmpty(id)) {
                    String rawPrefix = "raw:";
                    // Download ids that already carry a path after the raw: prefix are returned
                    // with only the prefix removed, without a query.
                    if (id.startsWith(rawPrefix)) {
                        return id.replaceFirst(rawPrefix, "");
                    }
                }
                // An all-digit id is appended to the public downloads content URI before querying
                // _data; any other id queries the original URI.
                filePath = getDataColumn(context, TextUtils.isDigitsOnly(id) ? ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(id)) : uri, null, null);
            } else if (isMediaDocument(uri)) {
                String[] split = DocumentsContract.getDocumentId(uri).split(":");
                // The media document id is type:rowId; image, video and audio choose the
                // MediaStore collection, and any other type leaves contentUri null.
                String type = split[0];
                Uri contentUri = null;
                if ("image".equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                // The row id after the colon is bound to the _id=? selection.
                filePath = getDataColumn(context, contentUri, "_id=?", new String[]{split[1]});
            } else {
                filePath = null;
            }
        } else {
            // Non-document URIs: content URIs are queried for _data, file URIs return their path,
            // and any other scheme gives null.
            if ("content".equalsIgnoreCase(uri.getScheme())) {
                filePath = getDataColumn(context, uri, null, null);
            } else if ("file".equalsIgnoreCase(uri.getScheme())) {
                filePath = uri.getPath();
            } else {
                filePath = null;
            }
        }
        return filePath;
    }

   /**
    * When switched on, shows the 23-language picker and writes nothing here; when switched off,
    * clears the current chat's code and title to empty strings and stores the unchecked state at
    * once.
    */
   public static void onCustomLanguageToggled(Activity activity, CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            CharSequence[] items = new CharSequence[]{"Arabic", "Urdu", "English", "French", "German", "Indonesian", "Gujarati", "Hindi", "Italian", "Japanese", "Kannada", "Tamil", "Telugu", "Bengali", "Malayalam", "Marathi", "Nepali", "Punjabi", "Spanish", "Russian", "Portuguese", "Turkish", "Vietnamese"};
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("Choose your language");
            // Trans$1 gets the same items array the dialog shows, together with isChecked.
            builder.setItems(items, new Trans$1(items, isChecked));
            builder.create().show();
            return;
        }
        shp.putString("select_language_".concat(yo.getCurr_sJid()), "");
        shp.setBooleanPriv("custom_language_".concat(yo.getCurr_sJid()), isChecked);
        shp.putString("language_title_".concat(yo.getCurr_sJid()), "");
    }

   /**
    * Status icon chooser: 0 is delta_ic_status in either theme, 1 to 15 are jen_status_icon_N, and
    * anything else keeps input.
    */
   public static int getStatusIcon(int input) {
        int out;
        switch (Integer.parseInt(shp.getPrefString("key_status_icon", "0"))) {
            case 0:
                out = yo.isNightModeActive() ? yo.getID("delta_ic_status", "drawable") : yo.getID("delta_ic_status", "drawable");
                break;
            case 1:
                out = yo.getID("jen_status_icon_1", "drawable");
                break;
            case 2:
                out = yo.getID("jen_status_icon_2", "drawable");
                break;
            case 3:
                out = yo.getID("jen_status_icon_3", "drawable");
                break;
            case 4:
                out = yo.getID("jen_status_icon_4", "drawable");
                break;
            case 5:
                out = yo.getID("jen_status_icon_5", "drawable");
                break;
            case 6:
                out = yo.getID("jen_status_icon_6", "drawable");
                break;
            case 7:
                out = yo.getID("jen_status_icon_7", "drawable");
                break;
            case 8:
                out = yo.getID("jen_status_icon_8", "drawable");
                break;
            case 9:
                out = yo.getID("jen_status_icon_9", "drawable");
                break;
            case 10:
                out = yo.getID("jen_status_icon_10", "drawable");
                break;
            case 11:
                out = yo.getID("jen_status_icon_11", "drawable");
                break;
            case 12:
                out = yo.getID("jen_status_icon_12", "drawable");
                break;
            case 13:
                out = yo.getID("jen_status_icon_13", "drawable");
                break;
            case 14:
                out = yo.getID("jen_status_icon_14", "drawable");
                break;
            case 15:
                out = yo.getID("jen_status_icon_15", "drawable");
                break;
            default:
                out = input;
                break;
        }
        // Non-positive ids keep the caller's icon.
        if (out <= 0) {
            out = input;
        }
        return out;
    }

    /**
     * Paints view with a gradient when the search bar setting is stored as one, otherwise with the
     * solid color from getSearchBarColor.
     */
    public static void getSearchImageView(View view) {
if (shp.getIsGradiet("key_searchbar_color")) {
            view.setBackground(shp.getGradientDrawable("key_searchbar_color"));
        } else {
            view.setBackgroundColor(getSearchBarColor());

        }
    }

  /**
   * Null messages are skipped; others go to logAuto with tag MyApp, which logs them under Auto =
   * MyApp at error level.
   */
  public static void printLog(String message) {
        if (message != null) {
            logAuto("MyApp", message);
        }
    }

 /**
  * Same 90-entry sound table with ptt_end_fast as choice 0, read from key_finish_sound.
  */
 public static int getFinishSounds(int input) {
        int out;
        switch (Integer.parseInt(shp.getPrefString("key_finish_sound", "0"))) {
            case 0:
                out = yo.getID("ptt_end_fast", "raw");
                break;
            case 1:
                out = yo.getID("incomingshort", "raw");
                break;
            case 2:
                out = yo.getID("jen_sound_1", "raw");
                break;
            case 3:
                out = yo.getID("jen_sound_2", "raw");
                break;
            case 4:
                out = yo.getID("jen_sound_3", "raw");
                break;
            case 5:
                out = yo.getID("jen_sound_4", "raw");
                break;
            case 6:
                out = yo.getID("jen_sound_5", "raw");
                break;
            case 7:
                out = yo.getID("jen_sound_6", "raw");
                break;
            case 8:
                out = yo.getID("jen_sound_7", "raw");
                break;
            case 9:
                out = yo.getID("jen_sound_8", "raw");
                break;
            case 10:
                out = yo.getID("jen_sound_9", "raw");
                break;
            case 11:
                out = yo.getID("jen_sound_10", "raw");
                break;
            case 12:
                out = yo.getID("jen_sound_11", "raw");
                break;
            case 13:
                out = yo.getID("jen_sound_12", "raw");
                break;
            case 14:
                out = yo.getID("jen_sound_13", "raw");
                break;
            case 15:
                out = yo.getID("jen_sound_14", "raw");
                break;
            case 16:
                out = yo.getID("jen_sound_15", "raw");
                break;
            case 17:
                out = yo.getID("jen_sound_16", "raw");
                break;
            case 18:
                out = yo.getID("jen_sound_17", "raw");
                break;
            case 19:
                out = yo.getID("jen_sound_18", "raw");
                break;
            case 20:
                out = yo.getID("jen_sound_19", "raw");
                break;
            case 21:
                out = yo.getID("jen_sound_20", "raw");
                break;
            case 22:
                out = yo.getID("jen_sound_21", "raw");
                break;
            case 23:
                out = yo.getID("jen_sound_22", "raw");
                break;
            case 24:
                out = yo.getID("jen_sound_23", "raw");
                break;
            case 25:
                out = yo.getID("jen_sound_24", "raw");
                break;
            case 26:
                out = yo.getID("jen_sound_25", "raw");
                break;
            case 27:
                out = yo.getID("jen_sound_26", "raw");
                break;
            case 28:
                out = yo.getID("jen_sound_27", "raw");
                break;
            case 29:
                out = yo.getID("jen_sound_28", "raw");
                break;
            case 30:
                out = yo.getID("jen_sound_29", "raw");
                break;
            case 31:
                out = yo.getID("jen_sound_30", "raw");
                break;
            case 32:
                out = yo.getID("jen_sound_31", "raw");
                break;
            case 33:
                out = yo.getID("jen_sound_32", "raw");
                break;
            case 34:
                out = yo.getID("jen_sound_33", "raw");
                break;
            case 35:
                out = yo.getID("jen_sound_34", "raw");
                break;
            case 36:
                out = yo.getID("jen_sound_35", "raw");
                break;
            case 37:
                out = yo.getID("jen_sound_36", "raw");
                break;
            case 38:
                out = yo.getID("jen_sound_37", "raw");
                break;
            case 39:
                out = yo.getID("jen_sound_38", "raw");
                break;
            case 40:
                out = yo.getID("jen_sound_39", "raw");
                break;
            case 41:
                out = yo.getID("jen_sound_40", "raw");
                break;
            case 42:
                out = yo.getID("jen_sound_41", "raw");
                break;
            case 43:
                out = yo.getID("jen_sound_42", "raw");
                break;
            case 44:
                out = yo.getID("jen_sound_43", "raw");
                break;
            case 45:
                out = yo.getID("jen_sound_44", "raw");
                break;
            case 46:
                out = yo.getID("jen_sound_45", "raw");
                break;
            case 47:
                out = yo.getID("jen_sound_46", "raw");
                break;
            case 48:
                out = yo.getID("jen_sound_47", "raw");
                break;
            case 49:
                out = yo.getID("jen_sound_48", "raw");
                break;
            case 50:
                out = yo.getID("jen_sound_49", "raw");
                break;
            case 51:
                out = yo.getID("jen_sound_50", "raw");
                break;
            case 52:
                out = yo.getID("jen_sound_51", "raw");
                break;
            case 53:
                out = yo.getID("jen_sound_52", "raw");
                break;
            case 54:
                out = yo.getID("jen_sound_53", "raw");
                break;
            case 55:
                out = yo.getID("jen_sound_54", "raw");
                break;
            case 56:
                out = yo.getID("jen_sound_55", "raw");
                break;
            case 57:
                out = yo.getID("jen_sound_56", "raw");
                break;
            case 58:
                out = yo.getID("jen_sound_57", "raw");
                break;
            case 59:
                out = yo.getID("jen_sound_58", "raw");
                break;
            case 60:
                out = yo.getID("jen_sound_59", "raw");
                break;
            case 61:
                out = yo.getID("jen_sound_60", "raw");
                break;
            case 62:
                out = yo.getID("jen_sound_61", "raw");
                break;
            case 63:
                out = yo.getID("jen_sound_62", "raw");
                break;
            case 64:
                out = yo.getID("jen_sound_63", "raw");
                break;
            case 65:
                out = yo.getID("jen_sound_64", "raw");
                break;
            case 66:
                out = yo.getID("jen_sound_65", "raw");
                break;
            case 67:
                out = yo.getID("jen_sound_66", "raw");
                break;
            case 68:
                out = yo.getID("jen_sound_67", "raw");
                break;
            case 69:
                out = yo.getID("jen_sound_68", "raw");
                break;
            case 70:
                out = yo.getID("jen_sound_69", "raw");
                break;
            case 71:
                out = yo.getID("jen_sound_70", "raw");
                break;
            case 72:
                out = yo.getID("jen_sound_71", "raw");
                break;
            case 73:
                out = yo.getID("jen_sound_72", "raw");
                break;
            case 74:
                out = yo.getID("jen_sound_73", "raw");
                break;
            case 75:
                out = yo.getID("jen_sound_74", "raw");
                break;
            case 76:
                out = yo.getID("jen_sound_75", "raw");
                break;
            case 77:
                out = yo.getID("jen_sound_76", "raw");
                break;
            case 78:
                out = yo.getID("jen_sound_77", "raw");
                break;
            case 79:
                out = yo.getID("jen_sound_78", "raw");
                break;
            case 80:
                out = yo.getID("jen_sound_79", "raw");
                break;
            case 81:
                out = yo.getID("jen_sound_80", "raw");
                break;
            case 82:
                out = yo.getID("jen_sound_81", "raw");
                break;
            case 83:
                out = yo.getID("jen_sound_82", "raw");
                break;
            case 84:
                out = yo.getID("jen_sound_83", "raw");
                break;
            case 85:
                out = yo.getID("jen_sound_84", "raw");
                break;
            case 86:
                out = yo.getID("jen_sound_85", "raw");
                break;
            case 87:
                out = yo.getID("jen_sound_86", "raw");
                break;
            case 88:
                out = yo.getID("jen_sound_87", "raw");
                break;
            // Choice 89 names jen_sound_89.
            case 89:
                out = yo.getID("jen_sound_89", "raw");
                break;
            default:
                out = input;
                break;
        }
        // Non-positive ids keep the caller's sound.
        if (out <= 0) {
            out = input;
        }
        return out;
    }

    public static boolean isExistFile(String path) {
        // True for directories as well as files; isFile below narrows it to regular files.
        return new File(path).exists();
    }

    private static void createNewFile(String path) {
        // Creates the parent folder only when a separator appears after position 0;
        // /sdcard/x/y.txt makes /sdcard/x, while /a.txt, with its separator at 0, makes none.
        int lastSep = path.lastIndexOf(File.separator);
        if (lastSep > 0) {
            makeDir(path.substring(0, lastSep));
        }
        File newFile = new File(path);
        try {
            // An existing file is left as is; the boolean from createNewFile is not checked.
            if (!newFile.exists()) {
                newFile.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void makeDir(String dir) {
        if (!isExistFile(dir)) {
            // mkdirs also creates missing parent folders; its result is not checked.
            new File(dir).mkdirs();
        }
    }
public static void showToast(int messageRes, Context context) {
    // Short toast from a string resource id.
    Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show();
}
/**
 * Shows the changelog dialog only inside a Conversation and only while the private flag
 * convo_whatsnew is unset; the flag is set in openChangelogVideo, so the dialog keeps coming back
 * until that method starts the video.
 */
public static void setChangelog(Context context) {
        if (context instanceof Conversation &&
            !shp.getBooleanPriv("convo_whatsnew")) {
            AlertDialog.Builder whatsnew = new AlertDialog.Builder(context);
            whatsnew.setTitle("What's New!");
            WebView webView = new WebView(context);
            // Loads a local HTML asset bundled with the app, so no network is needed for the text.
            webView.loadUrl("file:///android_asset/changelog.html");
            // A plain WebViewClient keeps link taps inside this WebView instead of handing them to
            // another app.
            webView.setWebViewClient(new WebViewClient());
            whatsnew.setView(webView);
            // Not cancelable, so the dialog closes only through its one button.
            whatsnew.setCancelable(false);
            whatsnew.setNegativeButton("Watch Video", new Changelog$1(context));
            whatsnew.show();
        }
    }

    /**
     * Opens a fixed video URL and sets convo_whatsnew only when startActivity returns without
     * throwing; on failure the flag stays unset and the error is printed.
     */
    public static void openChangelogVideo(Context context, DialogInterface dialog, int which) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://video.example/changelog")));
            shp.setBooleanPriv("convo_whatsnew", true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

 public static void setActionIntent(Context context, String link) {
        // No try here: with no app to handle the link, ActivityNotFoundException reaches the
        // caller.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    /**
     * Returns the largest power of two that keeps both halved dimensions at or above the request;
     * for example, 4000x3000 with a 1000x1000 request halves to 2000x1500, doubles once to 2,
     * stops at 2000/2 and 1500/2 because 750 < 1000, and returns 2.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        int width = options.outWidth;
        int height = options.outHeight;
        // Images that already fit inside the request keep a sample size of 1.
        if (height > reqHeight || width > reqWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            // The request sizes are expected to be positive, since each pass divides the halves by
            // the growing sample size and compares with them.
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    public static String setActionDecode(String encodedString) {
        // Decodes standard Base64 text and reads the bytes as UTF-8; malformed input makes
        // Base64.decode throw IllegalArgumentException.
        return new String(Base64.decode(encodedString, Base64.DEFAULT), StandardCharsets.UTF_8);
    }

   public static String getExternalStorageDir() {
        // Absolute path of the shared external storage root.
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /**
     * Mention icon chooser: 0 uses jen_mention_icon_17 in night mode and _16 otherwise, 1 to 15
     * use zero-padded names 01 to 15, and anything else keeps input.
     */
    public static int getMentionIcon(int input) {
        int out;
        switch (Integer.parseInt(shp.getPrefString("key_mention_icon_group", "0"))) {
            case 0:
                out = yo.isNightModeActive() ? yo.getID("jen_mention_icon_17", "drawable") : yo.getID("jen_mention_icon_16", "drawable");
                break;
            case 1:
                out = yo.getID("jen_mention_icon_01", "drawable");
                break;
            case 2:
                out = yo.getID("jen_mention_icon_02", "drawable");
                break;
            case 3:
                out = yo.getID("jen_mention_icon_03", "drawable");
                break;
            case 4:
                out = yo.getID("jen_mention_icon_04", "drawable");
                break;
            case 5:
                out = yo.getID("jen_mention_icon_05", "drawable");
                break;
            case 6:
                out = yo.getID("jen_mention_icon_06", "drawable");
                break;
            case 7:
                out = yo.getID("jen_mention_icon_07", "drawable");
                break;
            case 8:
                out = yo.getID("jen_mention_icon_08", "drawable");
                break;
            case 9:
                out = yo.getID("jen_mention_icon_09", "drawable");
                break;
            case 10:
                out = yo.getID("jen_mention_icon_10", "drawable");
                break;
            case 11:
                out = yo.getID("jen_mention_icon_11", "drawable");
                break;
            case 12:
                out = yo.getID("jen_mention_icon_12", "drawable");
                break;
            case 13:
                out = yo.getID("jen_mention_icon_13", "drawable");
                break;
            case 14:
                out = yo.getID("jen_mention_icon_14", "drawable");
                break;
            case 15:
                out = yo.getID("jen_mention_icon_15", "drawable");
                break;
            default:
                out = input;
                break;
        }
        // Non-positive ids keep the caller's icon.
        if (out <= 0) {
            out = input;
        }
        return out;
    }

    /**
     * Admin badge chooser; choice 0 is admin_shield in either theme, 1 to 6 use unpadded suffixes,
     * and 7 to 9 use 07 to 09.
     */
    public static int getAdminIcon(int input) {
        int out;
        switch (Integer.parseInt(shp.getPrefString("key_admicon_list", "0"))) {
            case 0:
                out = yo.getID(yo.isNightModeActive() ? "admin_shield" : "admin_shield", "drawable");
                break;
            case 1:
                out = yo.getID("admin_shield_1", "drawable");
                break;
            case 2:
                out = yo.getID("admin_shield_2", "drawable");
                break;
            case 3:
                out = yo.getID("admin_shield_3", "drawable");
                break;
            case 4:
                out = yo.getID("admin_shield_4", "drawable");
                break;
            case 5:
                out = yo.getID("admin_shield_5", "drawable");
                break;
            case 6:
                out = yo.getID("admin_shield_6", "drawable");
                break;
            case 7:
                out = yo.getID("admin_shield_07", "drawable");
                break;
            case 8:
                out = yo.getID("admin_shield_08", "drawable");
                break;
            case 9:
                out = yo.getID("admin_shield_09", "drawable");
                break;
            case 10:
                out = yo.getID("admin_shield_10", "drawable");
                break;
            case 11:
                out = yo.getID("admin_shield_11", "drawable");
                break;
            case 12:
                out = yo.getID("admin_shield_12", "drawable");
                break;
            case 13:
                out = yo.getID("admin_shield_13", "drawable");
                break;
            case 14:
                out = yo.getID("admin_shield_14", "drawable");
                break;
            case 15:
                out = yo.getID("admin_shield_15", "drawable");
                break;
            default:
                out = input;
                break;
        }
        // Non-positive ids keep the caller's badge.
        if (out <= 0) {
            out = input;
        }
        return out;
    }

   /**
    * Day/night icon chooser: 0 is delta_ic_night in either theme, 1 to 15 are jen_daynight_icon_N.
    */
   public static int getDayNightIcon(int input) {
        int out;
        switch (Integer.parseInt(shp.getPrefString("key_daynight_icon", "0"))) {
            case 0:
                out = yo.isNightModeActive() ? yo.getID("delta_ic_night", "drawable") : yo.getID("delta_ic_night", "drawable");
                break;
            case 1:
                out = yo.getID("jen_daynight_icon_1", "drawable");
                break;
            case 2:
                out = yo.getID("jen_daynight_icon_2", "drawable");
                break;
            case 3:
                out = yo.getID("jen_daynight_icon_3", "drawable");
                break;
            case 4:
                out = yo.getID("jen_daynight_icon_4", "drawable");
                break;
            case 5:
                out = yo.getID("jen_daynight_icon_5", "drawable");
                break;
            case 6:
                out = yo.getID("jen_daynight_icon_6", "drawable");
                break;
            case 7:
                out = yo.getID("jen_daynight_icon_7", "drawable");
                break;
            case 8:
                out = yo.getID("jen_daynight_icon_8", "drawable");
                break;
            case 9:
                out = yo.getID("jen_daynight_icon_9", "drawable");
                break;
            case 10:
                out = yo.getID("jen_daynight_icon_10", "drawable");
                break;
            case 11:
                out = yo.getID("jen_daynight_icon_11", "drawable");
                break;
            case 12:
                out = yo.getID("jen_daynight_icon_12", "drawable");
                break;
            case 13:
                out = yo.getID("jen_daynight_icon_13", "drawable");
                break;
            case 14:
                out = yo.getID("jen_daynight_icon_14", "drawable");
                break;
            case 15:
                out = yo.getID("jen_daynight_icon_15", "drawable");
                break;
            default:
                out = input;
                break;
        }
        // Non-positive ids keep the caller's icon.
        if (out <= 0) {
            out = input;
        }
        return out;
    }

  public static void setString(String key, String value) {
        // apply writes to disk in the background, and the new value is visible to readers of
        // shp.prefs right after the call.
        shp.prefs.edit().putString(key, value).apply();
    }

 public static int getUpDownBgColor() {
        // Background of the up/down buttons, default card background.
        return shp.prefs.getInt("key_updown_bgcolor", ColorManager.getCardBackground());
    }

  public static int getUpDownIcolor() {
        // Icon color of the up/down buttons, default primary text color.
        return Prefs.getInt("key_updown_iconcolor", ColorManager.getPrimaryTextColor());
    }

  public static int getTabsCardColor() {
        // Tabs card background from shp.prefs.
        return shp.prefs.getInt("delta_tabs_card_bg", ColorManager.getCardBackground());
    }

   /**
    * Fills the per-chat translator section: shows the saved language label if one exists and sets
    * the switch from the stored checked state, wiring its changes to Trans$.
    */
   public static void setCustomLanguage(Activity activity) {
        String title = shp.getPrefString("language_title_".concat(yo.getCurr_sJid()));
        StringBuilder label = new StringBuilder();
        // With an empty title the label view keeps its current text.
        if (!TextUtils.isEmpty(title)) {
            label.append("Custom translator (");
            label.append(title);
            label.append(")");
            ((tf) activity.findViewById(yo.getID("msg_translator_title", "id"))).setText(label.toString());
        }
        SwitchCompat translator = activity.findViewById(yo.getID("custom_language", "id"));
        // The switch is updated only when the layout contains it.
        if (translator != null) {
            // The checked state is set before the listener is attached, so restoring it does not
            // trigger Trans$.
            translator.setChecked(shp.getBooleanPriv("custom_language_".concat(yo.getCurr_sJid())));
            translator.setOnCheckedChangeListener(new Trans$(activity));
        }
    }

   public static int getSearchBarColor() {
        // Same key as getSearchCardColor but read through Prefs, which may resolve differently
        // from shp.prefs.
        return Prefs.getInt("key_searchbar_color", ColorManager.getCardBackground());
    }

 public static int getButtonBorderColor() {
        // Button card border from shp.prefs, transparent by default.
        return shp.prefs.getInt("key_button_border_card", ColorManager.getTransAlpha());
    }

   public static int getCallCardRadius() {
        // Call card radius, default 0.
        return Prefs.getInt("key_call_card_radius", 0);
    }

 public static int getProfRadius() {
        // Profile picture radius, default 28.
        return Prefs.getInt("key_pic_rd", 28);
    }

   public static int getStoriesCardColor() {
        // Stories card background, transparent by default.
        return shp.prefs.getInt("key_stories_card_color", ColorManager.getTransAlpha());
    }

   /**
    * Contact picker row layout chooser: 0 is layout0184, 1 to 13 name the custom row layouts, and
    * anything else or a non-positive id returns newStyle.
    */
   public static int getContactStyle(int newStyle) {
        int out;
        switch (Integer.parseInt(shp.getPrefString("key_contactscreen_style", "0"))) {
            case 0:
                out = yo.getID("layout0184", "layout");
                break;
            case 1:
                out = yo.getID("custom_contact_picker_row", "layout");
                break;
            case 2:
                out = yo.getID("large_contact_picker_row", "layout");
                break;
            case 3:
                out = yo.getID("large_contact_picker_row_v2", "layout");
                break;
            case 4:
                out = yo.getID("deltacard_contact_picker_row", "layout");
                break;
            case 5:
                out = yo.getID("top_line_contact_picker_row", "layout");
                break;
            case 6:
                out = yo.getID("rightavatar_sample_contact_picker_row", "layout");
                break;
            case 7:
                out = yo.getID("bottom_line_contact_picker_row", "layout");
                break;
            case 8:
                out = yo.getID("naf_design_contact_picker_row", "layout");
                break;
            case 9:
                out = yo.getID("leftavatar_sample_contact_picker_row", "layout");
                break;
            case 10:
                out = yo.getID("delta_contact_picker_row", "layout");
                break;
            case 11:
                out = yo.getID("concept_contact_picker_row", "layout");
                break;
            case 12:
                out = yo.getID("coloredrgb_contact_picker_row", "layout");
                break;
            case 13:
                out = yo.getID("animatedrgb_contact_picker_row", "layout");
                break;
            default:
                out = newStyle;
                break;
        }
        // Non-positive ids keep the caller's layout.
        if (out <= 0) {
            out = newStyle;
        }
        return out;
    }

   public static boolean getRevokedTime() {
        // Whether to show deletion times, on by default; setDeletedMessageTime, setDeletedSSTime
        // and setSSDeleted all check it first.
        return Prefs.getBoolean("show_del_dts", true);
    }

   /**
    * Returns the trimmed time text, with the stored deletion note appended after a pipe when the
    * message id is in Conversation.deletedMessageIds; for example, 10:15 AM becomes 10:15 AM |
    * followed by the stored note.
    */
   public static String setDeletedMessageTime(String dateMsg, Object dm) {
        StringBuilder text = new StringBuilder();
        // dm must be a Protocol or null; any other type throws ClassCastException here, outside
        // the try.
        Protocol message = (Protocol) dm;
        if (message != null && getRevokedTime()) {
            String id = message.key.id;
            try {
                if (com.ralvivia.yo.Conversation.deletedMessageIds != null && !com.ralvivia.yo.Conversation.deletedMessageIds.isEmpty()) {
                    if (com.ralvivia.yo.Conversation.deletedMessageIds.contains(message.key.id)) {
                        // An id marked as deleted but with no stored note gets only the trimmed
                        // time.
                        if (TextUtils.isEmpty(shp.getStringPriv("del_msg_" + id))) {
                            text.append(dateMsg.trim());
                            return text.toString();
                        } else {
                            text.append(dateMsg.trim());
                            text.append(" | ");
                            text.append(shp.getStringPriv("del_msg_" + id));
                            return text.toString().trim();
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception while checking the set falls through to the plain trimmed time
                // below.
                e.printStackTrace();
            }
        }
        return text.append(dateMsg.trim()).toString();
    }

   /**
    * Status version of setDeletedMessageTime: an id found in SS.deletedStatusIds gets its stored
    * del_ss_ note on a new line below the trimmed text.
    */
   public static String setDeletedSSTime(CharSequence messageText, Object dm) {
        StringBuilder text = new StringBuilder();
        if (getRevokedTime()) {
            boolean isDeleted = false;
            Protocol message = (Protocol) dm;
            String id = message.key.id;
            try {
                // A null or empty id set leaves isDeleted false without calling contains.
                if (!(SS.deletedStatusIds == null || SS.deletedStatusIds.isEmpty())) {
                    isDeleted = SS.deletedStatusIds.contains(id);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (isDeleted) {
                text.append(messageText.toString().trim());
                text.append("\n");
                text.append(shp.getStringPriv("del_ss_" + id));
                // The final trim removes the newline again when the stored note is empty.
                return text.toString().trim();
            }
            return text.append(messageText.toString().trim()).toString();
        }
        return text.append(messageText.toString().trim()).toString();
    }

 public static int getFastBGColor() {
        // Flag-then-value scheme for the fast-scroll background.
        if (Prefs.getBoolean(Tools.CHECK("key_fastscroll_bgcolor"), false)) {
            return Prefs.getInt("key_fastscroll_bgcolor", ColorManager.getCardBackground());
        }
        return ColorManager.getCardBackground();
    }

  public static int getFastRadius() {
        // Fast-scroll radius, default 12.
        return Prefs.getInt("key_fastscroll_radius", 12);
    }

 public static int getStatusUnseenThumb() {
        // Unseen status ring color, same key and default as getProfileCircleView.
        return Prefs.getInt("key_status_thumb_unseen", ColorManager.getAccentColor());
    }

    /**
     * Recognises the Downloads document provider by its authority.
     */
    private static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    /**
     * Recognises the Media document provider by its authority.
     */
    private static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

 /**
  * Tints the forward icon with the stored color unless that color equals -16777216, in which case
  * the icon keeps its own color.
  */
 public static void getFwrdIcon(ImageView icon) {
        if (others.getColor("chat_icon_forward_picker") != -16777216) {
            icon.setColorFilter(others.getColor("chat_icon_forward_picker"));
        }
    }

 public static void getFwrdBg(ImageView view) {
        int color = others.getColor("chat_icon_bg_forward_picker");
        // Same sentinel check as getFwrdIcon; the background drawable is filtered only when it is
        // not null.
        if (color != -16777216) {
            Drawable background = view.getBackground();
            if (background != null) {
                // SRC mode replaces the drawable's pixels with the color within its shape.
                background.setColorFilter(color, PorterDuff.Mode.SRC);
            }
        }
    }

   public static int getButtonCardBorder() {
        if (Prefs.getBoolean("key_button_border_card_check", true)) {
            return 1;
        }
        return 1;
    }

    private static boolean isExternalStorageDocument(Uri uri) {
        // Recognises the external storage document provider by its authority.
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    /**
     * Reads the _data column of the first matching row; no cursor, no rows, or any exception, such
     * as a missing column from getColumnIndexOrThrow, gives null.
     */
    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        try {
            String[] projection = new String[]{"_data"};
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            }
        } catch (Exception e) {
            return null;
        } finally {
            // The finally block closes the cursor on every path, including the early return with a
            // value.
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

/**
 * Two-pass decode: the first pass only fills outWidth and outHeight, sizes the sample factor from
 * them, and the second pass decodes the scaled bitmap.
 */
public static Bitmap decodeSampleBitmapFromPath(String filePath, int deviceWidth, int deviceHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile allocates no pixels and returns null, so its
        // result is not kept.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        options.inSampleSize = calculateInSampleSize(options, deviceWidth, deviceHeight);
        // Must be reset before the second decode, or that call would again return only bounds.
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);
    }

/**
 * Same two-pass sampling as decodeSampleBitmapFromPath.
 */
public static Bitmap loadSampledBitmap(String filePath, int deviceWidth, int deviceHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        options.inSampleSize = calculateInSampleSize(options, deviceWidth, deviceHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);
    }

    public static int getButtonCardColor() {
        // Button card color read straight from shp.prefs under the accent key.
        return shp.prefs.getInt("delta_accent_color_key", ColorManager.getAccentColor());
    }

   public static float getButtonCardElevation() {
        // Button card elevation, default 0.
        return Prefs.getInt("key_button_card_elevation", 0);
    }

  public static int getButtonCardRadius() {
        // Button card radius, default 18.
        return Prefs.getInt("key_button_card_radius", 18);
    }

 /**
  * Search icon chooser: 0 is delta_ic_search in either theme, 1 to 15 are jen_search_icon_N.
  */
 public static int getSearchIcon(int input) {
        int out;
        switch (Integer.parseInt(shp.getPrefString("key_search_icon", "0"))) {
            case 0:
                out = yo.isNightModeActive() ? yo.getID("delta_ic_search", "drawable") : yo.getID("delta_ic_search", "drawable");
                break;
            case 1:
                out = yo.getID("jen_search_icon_1", "drawable");
                break;
            case 2:
                out = yo.getID("jen_search_icon_2", "drawable");
                break;
            case 3:
                out = yo.getID("jen_search_icon_3", "drawable");
                break;
            case 4:
                out = yo.getID("jen_search_icon_4", "drawable");
                break;
            case 5:
                out = yo.getID("jen_search_icon_5", "drawable");
                break;
            case 6:
                out = yo.getID("jen_search_icon_6", "drawable");
                break;
            case 7:
                out = yo.getID("jen_search_icon_7", "drawable");
                break;
            case 8:
                out = yo.getID("jen_search_icon_8", "drawable");
                break;
            case 9:
                out = yo.getID("jen_search_icon_9", "drawable");
                break;
            case 10:
                out = yo.getID("jen_search_icon_10", "drawable");
                break;
            case 11:
                out = yo.getID("jen_search_icon_11", "drawable");
                break;
            case 12:
                out = yo.getID("jen_search_icon_12", "drawable");
                break;
            case 13:
                out = yo.getID("jen_search_icon_13", "drawable");
                break;
            case 14:
                out = yo.getID("jen_search_icon_14", "drawable");
                break;
            case 15:
                out = yo.getID("jen_search_icon_15", "drawable");
                break;
            default:
                out = input;
                break;
        }
        // Non-positive ids keep the caller's icon.
        if (out <= 0) {
            out = input;
        }
        return out;
    }

    public static void logAuto(String tag, String text) {
        // Logs at error level with Auto = prepended to the tag, so the text shows even when lower
        // log levels are filtered out.
        Log.e("Auto = " + tag, text);
    }

  public static int getCardImageColor() {
        // Same list_bg_color key as getListColor, with the card background as default.
        return shp.prefs.getInt("list_bg_color", ColorManager.getCardBackground());
    }

   /**
    * Device panel border chooser: 0 is admin_shield_6 in either theme, 1 is jen_device_border, 2
    * to 15 are jen_device_border_N.
    */
   public static int getDevicePanel(int input) {
        int out;
        switch (Integer.parseInt(shp.getPrefString("key_edge_panel_list", "0"))) {
            case 0:
                out = yo.getID(yo.isNightModeActive() ? "admin_shield_6" : "admin_shield_6", "drawable");
                break;
            case 1:
                out = yo.getID("jen_device_border", "drawable");
                break;
            case 2:
                out = yo.getID("jen_device_border_2", "drawable");
                break;
            case 3:
                out = yo.getID("jen_device_border_3", "drawable");
                break;
            case 4:
                out = yo.getID("jen_device_border_4", "drawable");
                break;
            case 5:
                out = yo.getID("jen_device_border_5", "drawable");
                break;
            case 6:
                out = yo.getID("jen_device_border_6", "drawable");
                break;
            case 7:
                out = yo.getID("jen_device_border_7", "drawable");
                break;
            case 8:
                out = yo.getID("jen_device_border_8", "drawable");
                break;
            case 9:
                out = yo.getID("jen_device_border_9", "drawable");
                break;
            case 10:
                out = yo.getID("jen_device_border_10", "drawable");
                break;
            case 11:
                out = yo.getID("jen_device_border_11", "drawable");
                break;
            case 12:
                out = yo.getID("jen_device_border_12", "drawable");
                break;
            case 13:
                out = yo.getID("jen_device_border_13", "drawable");
                break;
            case 14:
                out = yo.getID("jen_device_border_14", "drawable");
                break;
            case 15:
                out = yo.getID("jen_device_border_15", "drawable");
                break;
            default:
                out = input;
                break;
        }
        // Non-positive ids keep the caller's drawable.
        if (out <= 0) {
            out = input;
        }
        return out;
    }

  public static int getAcbarBGColor() {
        // Badge bar background, transparent by default.
        return shp.prefs.getInt("key_badgebar_color", ColorManager.getTransAlpha());
    }

   public static int getDialogEncryptBg() {
        // Background of the encryption dialog via others.getColor.
        return others.getColor("key_encrypt_dialog_color", ColorManager.getCardBackground());
    }

   /**
    * Group icon chooser: 0 is delta_ic_group in either theme, 1 to 15 are jen_groups_icon_N.
    */
   public static int getGroupIcon(int input) {
        int out;
        switch (Integer.parseInt(shp.getPrefString("key_group_icon", "0"))) {
            case 0:
                out = yo.isNightModeActive() ? yo.getID("delta_ic_group", "drawable") : yo.getID("delta_ic_group", "drawable");
                break;
            case 1:
                out = yo.getID("jen_groups_icon_1", "drawable");
                break;
            case 2:
                out = yo.getID("jen_groups_icon_2", "drawable");
                break;
            case 3:
                out = yo.getID("jen_groups_icon_3", "drawable");
                break;
            case 4:
                out = yo.getID("jen_groups_icon_4", "drawable");
                break;
            case 5:
                out = yo.getID("jen_groups_icon_5", "drawable");
                break;
            case 6:
                out = yo.getID("jen_groups_icon_6", "drawable");
                break;
            case 7:
                out = yo.getID("jen_groups_icon_7", "drawable");
                break;
            case 8:
                out = yo.getID("jen_groups_icon_8", "drawable");
                break;
            case 9:
                out = yo.getID("jen_groups_icon_9", "drawable");
                break;
            case 10:
                out = yo.getID("jen_groups_icon_10", "drawable");
                break;
            case 11:
                out = yo.getID("jen_groups_icon_11", "drawable");
                break;
            case 12:
                out = yo.getID("jen_groups_icon_12", "drawable");
                break;
            case 13:
                out = yo.getID("jen_groups_icon_13", "drawable");
                break;
            case 14:
                out = yo.getID("jen_groups_icon_14", "drawable");
                break;
            case 15:
                out = yo.getID("jen_groups_icon_15", "drawable");
                break;
            default:
                out = input;
                break;
        }
        // Non-positive ids keep the caller's icon.
        if (out <= 0) {
            out = input;
        }
        return out;
    }

   /**
    * Deleted-message receipt icon chooser with 19 choices: 0 is message_got_receipt_revoked, 1 to
    * 18 are jen_msgdeleted_N.
    */
   public static int getIconDel(int input) {
        int out;
        switch (Integer.parseInt(shp.getPrefString("jen_revoked_icon_chat", "0"))) {
            case 0:
                out = yo.getID("message_got_receipt_revoked", "drawable");
                break;
            case 1:
                out = yo.getID("jen_msgdeleted_1", "drawable");
                break;
            case 2:
                out = yo.getID("jen_msgdeleted_2", "drawable");
                break;
            case 3:
                out = yo.getID("jen_msgdeleted_3", "drawable");
                break;
            case 4:
                out = yo.getID("jen_msgdeleted_4", "drawable");
                break;
            case 5:
                out = yo.getID("jen_msgdeleted_5", "drawable");
                break;
            case 6:
                out = yo.getID("jen_msgdeleted_6", "drawable");
                break;
            case 7:
                out = yo.getID("jen_msgdeleted_7", "drawable");
                break;
            case 8:
                out = yo.getID("jen_msgdeleted_8", "drawable");
                break;
            case 9:
                out = yo.getID("jen_msgdeleted_9", "drawable");
                break;
            case 10:
                out = yo.getID("jen_msgdeleted_10", "drawable");
                break;
            case 11:
                out = yo.getID("jen_msgdeleted_11", "drawable");
                break;
            case 12:
                out = yo.getID("jen_msgdeleted_12", "drawable");
                break;
            case 13:
                out = yo.getID("jen_msgdeleted_13", "drawable");
                break;
            case 14:
                out = yo.getID("jen_msgdeleted_14", "drawable");
                break;
            case 15:
                out = yo.getID("jen_msgdeleted_15", "drawable");
                break;
            case 16:
                out = yo.getID("jen_msgdeleted_16", "drawable");
                break;
            case 17:
                out = yo.getID("jen_msgdeleted_17", "drawable");
                break;
            case 18:
                out = yo.getID("jen_msgdeleted_18", "drawable");
                break;
            default:
                out = input;
                break;
        }
        // Non-positive ids keep the caller's icon.
        if (out <= 0) {
            out = input;
        }
        return out;
    }

    // Flattened control flow: each state string is dispatched by its hash.
    public static void isDM(Protocol fmessage, TextView dm) {
        String state = "\u06d8\u06e7\u06e1\u06d8\u06e6\u06e0\u06eb\u06e1\u06e4\u06dc\u06d8\u06e8\u06eb\u06e4\u06e6\u06ec\u06d7\u06dc\u06ec\u06d6\u06eb\u06e5\u06e5\u06d8\u06e6\u06e1\u06e5\u06e1\u06d9\u06eb\u06e8\u06e6\u06e1\u06e0\u06d9\u06d7\u06da\u06dc\u06d9\u06df\u06d6\u06df\u06df\u06ec\u06e1";
        outer: while (true) {
            // Labeled dispatch: break dispatch leaves the switch and reaches the state reset after
            // it, while continue outer re-enters with whatever state was set.
            dispatch: switch (state.hashCode() ^ 0x1b8 ^ 0x2d ^ 0 ^ 0xb6280487) {
                case -1904298086:
                    {
                        String innerState = "\u06d6\u06e7\u06d8\u06eb\u06e2\u06e6\u06e2\u06d7\u06d9\u06e1\u06e5\u06e5\u06e8\u06eb\u06df\u06eb\u06e1\u06e1\u06e1\u06d9\u06d6\u06d8\u06d9\u06ec\u06db\u06e2\u06e6\u06dc\u06eb\u06e1\u06e4\u06db\u06d9\u06e0\u06dc\u06e4\u06e6\u06e2\u06e2\u06d6\u06d8\u06dc\u06dc\u06db\u06df\u06db\u06dc\u06eb\u06d8\u06e6";
                        infoLoop: while (true) {
                            switch (innerState.hashCode() ^ 0x83ef5076) {
                                case -316929486:
                                    state = "\u06e8\u06d9\u06df\u06e7\u06dc\u06ec\u06db\u06db\u06e2\u06e4\u06eb\u06dc\u06e0\u06db\u06dc\u06e2\u06e6\u06e7\u06d8\u06da\u06e8\u06e4\u06e0\u06eb\u06e1\u06dc\u06d8\u06d8\u06e6\u06db\u06e4\u06d8\u06d7\u06dc\u06d8\u06eb\u06e8\u06d6\u06dc\u06eb\u06e5\u06d6\u06e8\u06e6\u06e1\u06db\u06e1\u06d9\u06df\u06eb\u06d6\u06e7\u06d8\u06eb\u06dc\u06e6";
                                    continue outer;
                                case 17950358:
                                    innerState = "\u06df\u06e4\u06d9\u06d6\u06e4\u06dc\u06d8\u06e5\u06e2\u06df\u06e0\u06e5\u06d8\u06d8\u06db\u06d9\u06e8\u06d8\u06e7\u06e7\u06eb\u06da\u06db\u06da\u06eb\u06d9\u06e6\u06d8\u06ec\u06df\u06d8\u06db\u06db\u06df\u06d8\u06e6\u06e6\u06d8\u06e4\u06e6\u06e5";
                                    continue;
                                case 1487752392:
                                    break dispatch;
                                case 1684295856:
                                    {
                                        String branchState = "\u06e4\u06db\u06e5\u06d8\u06df\u06e1\u06dc\u06eb\u06eb\u06e6\u06d8\u06db\u06e2\u06e5\u06d8\u06d7\u06e8\u06e1\u06d8\u06e8\u06e1\u06e0\u06e0\u06da\u06eb\u06d7\u06e8\u06e6\u06e0\u06eb\u06e2\u06e1\u06eb\u06e7";
                                        while (true) {
                                            switch (branchState.hashCode() ^ 0xc45e14ba) {
                                                case 428625339:
                                                    branchState = "\u06e7\u06e6\u06e7\u06d8\u06e7\u06e5\u06e4\u06e2\u06da\u06dc\u06ec\u06e4\u06dc\u06d8\u06dc\u06e1\u06e7\u06d8\u06d8\u06da\u06e5\u06e7\u06df\u06e1\u06d8\u06e2\u06d7\u06d6\u06eb\u06d9\u06e7\u06dc\u06d6\u06d8";
                                                    continue;
                                                case 659756031:
                                                    innerState = "\u06e1\u06dc\u06d8\u06df\u06d6\u06e7\u06ec\u06db\u06dc\u06e8\u06e6\u06e0\u06dc\u06d6\u06e8\u06e7\u06e5\u06df\u06e2\u06d8\u06d8\u06d7\u06e5\u06e7\u06d8\u06d7\u06e7\u06d6\u06d8\u06e4\u06db\u06d7\u06d7\u06d9\u06eb\u06e8\u06e5\u06e7\u06d8\u06e0\u06eb\u06dc\u06d8\u06e6\u06e2\u06e6\u06db\u06e6\u06e1\u06db\u06e4\u06ec\u06d9\u06e8\u06dc\u06e4\u06da\u06dc\u06d8";
                                                    continue infoLoop;
                                                case 1473104214:
                                                    innerState = "\u06d6\u06d9\u06e5\u06d8\u06e7\u06e0\u06e1\u06dc\u06da\u06d8\u06d7\u06df\u06ec\u06e2\u06e7\u06e2\u06dc\u06e0\u06d7\u06d9\u06e5\u06d8\u06d9\u06e6\u06e5\u06d8\u06d7\u06e1\u06e8\u06d8\u06e1\u06d7\u06d8\u06d8\u06e7\u06e4\u06dc\u06d8\u06db\u06e6\u06d8\u06d8\u06da\u06e4\u06df\u06db\u06e0\u06ec";
                                                    continue infoLoop;
                                                case 1832411479:
                                                    // The branch depends on whether the message carries
                                                    // revokeInfo.
                                                    branchState = fmessage.revokeInfo != null
                                                            ? "\u06db\u06e5\u06db\u06e7\u06e0\u06d7\u06e8\u06df\u06ec\u06e5\u06e1\u06e8\u06d8\u06df\u06eb\u06e0\u06da\u06d9\u06e8\u06d8\u06e2\u06e7\u06e6\u06d8\u06d9\u06e8\u06d6\u06d8\u06e2\u06d7\u06e6\u06e2\u06d8\u06dc\u06d8\u06e8\u06e1\u06d7\u06eb\u06dc\u06df\u06d9\u06e5\u06d6\u06eb\u06df\u06e1\u06d8\u06e7\u06e1\u06d8\u06d8\u06df\u06e4\u06e4\u06df\u06db\u06e2\u06d8\u06df"
                                                            : "\u06d8\u06e7\u06e7\u06d9\u06df\u06e2\u06e4\u06e0\u06e1\u06e1\u06d9\u06e2\u06da\u06d9\u06d9\u06ec\u06d8\u06da\u06d9\u06e6\u06d6\u06d8\u06df\u06d8\u06d8\u06df\u06df\u06e5\u06d8\u06d6\u06e1\u06d6";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                default:
                                    continue;
                            }
                        }
                    }
                case -426649495:
                    {
                        String innerState = "\u06e0\u06ec\u06e0\u06da\u06e8\u06e7\u06d6\u06e4\u06dc\u06d8\u06df\u06e2\u06e6\u06db\u06da\u06eb\u06e6\u06dc\u06d7\u06e4\u06e8\u06df\u06da\u06d9\u06e0\u06da\u06d6\u06d8\u06e4\u06db\u06df\u06eb\u06e2\u06e5\u06eb\u06e7\u06dc";
                        flagLoop: while (true) {
                            switch (innerState.hashCode() ^ 0xcc734fa3) {
                                case 1125704294:
                                    break dispatch;
                                case 1375986885:
                                    state = "\u06e1\u06d6\u06e5\u06d8\u06e8\u06d8\u06e8\u06d8\u06ec\u06d7\u06e6\u06e2\u06e5\u06eb\u06e1\u06d9\u06db\u06e0\u06da\u06db\u06db\u06e1\u06d9\u06e7\u06d6\u06d8\u06ec\u06ec\u06e6\u06d9\u06d9\u06db\u06eb\u06da\u06e7\u06e5\u06ec\u06d8\u06df\u06e1\u06e8\u06d8\u06e7\u06e4\u06e2\u06e7\u06d8\u06dc\u06d8\u06dc\u06d8\u06ec";
                                    continue outer;
                                case 1596894548:
                                    innerState = "\u06d7\u06d8\u06d6\u06d8\u06e5\u06e5\u06db\u06e6\u06e5\u06e5\u06d8\u06eb\u06dc\u06e1\u06d8\u06d9\u06d8\u06da\u06d7\u06d8\u06ec\u06e4\u06e7\u06e8\u06d8\u06e8\u06e0\u06e6\u06dc\u06e1\u06e4\u06e7\u06d7\u06e1\u06d8\u06e2\u06d8\u06dc\u06d8\u06db\u06df\u06d9\u06d9\u06eb\u06d7\u06df\u06e0\u06d6";
                                    continue;
                                case 1899185550:
                                    {
                                        String branchState = "\u06e6\u06e4\u06d8\u06d8\u06ec\u06d9\u06e1\u06d8\u06e2\u06d6\u06e0\u06e0\u06e1\u06df\u06d8\u06e5\u06eb\u06df\u06ec\u06dc\u06d8\u06e1\u06dc\u06d7\u06e1\u06e0\u06dc\u06eb\u06ec\u06dc\u06db\u06d6\u06d8\u06d8";
                                        while (true) {
                                            switch (branchState.hashCode() ^ 0x2de9ad5c) {
                                                case -1164392749:
                                                    innerState = "\u06e4\u06db\u06dc\u06d8\u06d6\u06d8\u06d8\u06e1\u06e1\u06dc\u06d6\u06d6\u06dc\u06e1\u06e1\u06da\u06d6\u06e1\u06ec\u06d9\u06d6\u06e5\u06d8\u06dc\u06d7\u06d8\u06da\u06e6\u06e5\u06d8\u06e2\u06d7";
                                                    continue flagLoop;
                                                case 1332168190:
                                                    // The second branch reads a private boolean with
                                                    // default true, its key fetched through
                                                    // getString(long).
                                                    branchState = shp.getBooleanPriv(getString(-2848811027513196123L), true)
                                                            ? "\u06e1\u06d9\u06db\u06d7\u06e0\u06e0\u06e8\u06e4\u06dc\u06d9\u06eb\u06d6\u06d8\u06e5\u06e5\u06d8\u06d8\u06da\u06d8\u06e6\u06df\u06dc\u06ec\u06eb\u06e2\u06d8\u06d8\u06e6\u06db\u06df\u06da\u06e1\u06ec\u06d6\u06e5\u06d8\u06e7\u06e1\u06d8\u06d8"
                                                            : "\u06d9\u06e5\u06e8\u06d8\u06e0\u06d9\u06e8\u06d8\u06da\u06dc\u06e8\u06dc\u06e8\u06dc\u06db\u06e6\u06e1\u06d9\u06d6\u06da\u06e8\u06e1\u06dc\u06d8\u06db\u06dc\u06d7\u06e5\u06dc\u06e7\u06d8\u06d9\u06eb\u06dc\u06d8\u06e6\u06db\u06e6\u06e8\u06dc\u06e2\u06d9\u06e0\u06ec\u06d8";
                                                    continue;
                                                case 1333779350:
                                                    branchState = "\u06e2\u06ec\u06df\u06ec\u06df\u06e8\u06e5\u06eb\u06e8\u06e7\u06e4\u06df\u06d8\u06df\u06e1\u06e0\u06e8\u06d7\u06e1\u06e6\u06e5\u06d8\u06e0\u06e8\u06e1\u06e6\u06df\u06e0\u06eb\u06ec\u06d6\u06d7\u06eb\u06e4\u06eb\u06e6\u06ec\u06e5\u06e2\u06df\u06e6\u06e8\u06d8";
                                                    continue;
                                                case 1965370093:
                                                    innerState = "\u06da\u06ec\u06ec\u06ec\u06e0\u06e7\u06eb\u06df\u06d8\u06d8\u06ec\u06e2\u06e8\u06d8\u06e2\u06e5\u06d8\u06e6\u06e4\u06e5\u06d8\u06d8\u06e0\u06e2\u06eb\u06d6\u06db\u06e2\u06df\u06d7\u06ec\u06ec\u06e2\u06da\u06e6\u06e8\u06d6\u06d6\u06d7\u06e2\u06e7\u06e0\u06e0\u06e5\u06e4\u06df\u06e0\u06d6\u06da\u06e8\u06d8";
                                                    continue flagLoop;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                default:
                                    continue;
                            }
                        }
                    }
                case -346543371:
                    {
                        // Posts a ChatDM bound to this TextView, so it runs later on the view's UI
                        // thread rather than inside this call.
                        dm.post(new ChatDM(dm));
                        state = "\u06e1\u06d6\u06da\u06e0\u06df\u06e1\u06e8\u06d7\u06e0\u06e5\u06d8\u06d8\u06e4\u06dc\u06dc\u06d8\u06da\u06e7\u06e7\u06eb\u06e8\u06d6\u06d9\u06e5\u06e6\u06e7\u06e5\u06ec\u06e4\u06e0\u06d8";
                        continue;
                    }
                case 205556030:
                    state = "\u06eb\u06dc\u06e4\u06e2\u06e0\u06e5\u06d7\u06d7\u06dc\u06d8\u06e0\u06d9\u06e5\u06db\u06d7\u06e1\u06e1\u06d6\u06e4\u06d7\u06d8\u06e5\u06ec\u06dc\u06e0\u06d6\u06d8\u06dc\u06e5\u06d9\u06e5\u06e6\u06d8\u06e2\u06e0\u06da\u06e1\u06d7\u06df\u06dc\u06e4\u06d9\u06df\u06eb\u06e1\u06e7\u06e6\u06d8\u06d9\u06e2\u06e0\u06eb\u06e4\u06eb";
                    continue;
                case 1955846996:
                    state = "\u06e6\u06d8\u06df\u06da\u06eb\u06e8\u06d8\u06df\u06e4\u06d8\u06d8\u06e0\u06e5\u06d6\u06e6\u06dc\u06e2\u06d6\u06e8\u06e6\u06e6\u06d8\u06d9\u06e6\u06e8\u06da\u06e1\u06e6\u06d8\u06d6\u06d6\u06db\u06e2\u06eb\u06d6\u06da\u06e0\u06e1\u06d8\u06d9\u06ec\u06d9\u06e6\u06e6\u06e7";
                    continue;
                case 2029286038:
                    return;
                default:
                    continue;
            }
            // Every break out of the dispatch switch lands here and moves to one fixed next state.
            state = "\u06e1\u06d6\u06da\u06e0\u06df\u06e1\u06e8\u06d7\u06e0\u06e5\u06d8\u06d8\u06e4\u06dc\u06dc\u06d8\u06da\u06e7\u06e7\u06eb\u06e8\u06d6\u06d9\u06e5\u06e6\u06e7\u06e5\u06ec\u06e4\u06e0\u06d8";
        }
    }

   /**
    * Records when a message or status was deleted: for each RevokeMessage with a revokedId, writes
    * a timestamp note once under del_ss_ for status broadcasts or del_msg_ for chats, which the
    * two setDeleted*Time methods later show.
    */
   public static void setSSDeleted(Protocol msg) {
        if (msg != null && getRevokedTime()) {
            // The stripped jid is computed for every message but used only by the chat branch.
            String jid = yo.stripJID(msg.key.remoteJid.getRawString());
            if (msg instanceof RevokeMessage) {
                String id = ((RevokeMessage) msg).revokedId;
                // Without the id of the deleted message there is nothing to key the note on.
                if (id == null) {
                    return;
                }
                // Chats whose raw jid contains broadcast take the status path while
                // yoAntiRevokeStatus is on, which is the default.
                if (msg.key.remoteJid.getRawString().contains("broadcast") && shp.getBooleanPriv("yoAntiRevokeStatus", true)) {
                    // The status note is a localized label followed by the 12-hour time of day,
                    // such as 09:05 PM.
                    String time = timeOfDay(System.currentTimeMillis()).trim();
                    String deletedNote = Tools.getString("jen_settz_deletonz").concat(time);
                    // Only the first note per id is kept, so a repeated revoke does not overwrite
                    // the recorded time.
                    if (TextUtils.isEmpty(shp.getStringPriv("del_ss_" + id))) {
                        shp.setStringPriv("del_ss_" + id, deletedNote);
                        return;
                    }
                    return;
                }
                boolean antiRevoke;
                // A chat with its own settings uses its per-chat flag, read with the
                // single-argument getBooleanPriv; otherwise the global yoAntiRevoke flag applies,
                // which defaults to true.
                if (yo.wantsSpecific(jid)) {
                    antiRevoke = shp.getBooleanPriv("yoAntiRevoke_".concat(jid));
                } else {
                    antiRevoke = shp.getBooleanPriv("yoAntiRevoke", true);
                }
                // As for statuses, a note is written only when none exists, using the full
                // date-time format.
                if (TextUtils.isEmpty(shp.getStringPriv("del_msg_" + id)) && antiRevoke) {
                    shp.setStringPriv("del_msg_" + id, dateTime(System.currentTimeMillis()).trim());
                }
            }
        }
    }

    public static boolean getGroupFakeChat() {
        // Group fake-chat flag read with the single-argument Prefs.getBoolean.
        return Prefs.getBoolean("key_group_fakechat");
    }

  public static boolean getDisHeartAnim() {
        // Whether the heart animation is disabled.
        return shp.getBoolean("key_disable_heart_anim");
    }

  public static boolean getLoopVideoHome() {
        // Whether home videos loop.
        return shp.getBoolean("key_loop_video_home");
    }

   public static boolean getLoopVideoChat() {
        // Whether chat videos loop.
        return shp.getBoolean("key_loop_video_chat");
    }

  public static int getStoriesCardRD() {
        // Stories card radius, default 18.
        return Prefs.getInt("key_card_bg_rd_sts", 18);
    }

public static void getSelectAll(String tag, String msg) {

        // Logs msg at error level under modtag = plus the given tag.
        Log.e("modtag = " + tag, msg);
    }

  /**
   * Returns 0 when key_record_voice_call is set and the caller's default otherwise.
   */
  public static int getRecordVoiceCall(int defaultValue) {
        if (shp.getBoolean("key_record_voice_call")) {
            return 0;
        }
        return defaultValue;
    }

    private static String dateTime(long time) {
        // Two-digit day, short month, two-digit year, then 12-hour time with an AM/PM marker, in
        // the default locale; a new formatter is built on each call, so none is shared between
        // threads.
        return new SimpleDateFormat("dd MMM yy hh:mm aa").format(new Date(time));
    }

    private static String timeOfDay(long time) {
        // Time only, 12-hour with marker, for example 09:05 PM.
        return new SimpleDateFormat("hh:mm aa").format(new Date(time));
    }

   /**
    * Same flag-then-value scheme as getRowColorBG, with the default first and the key second.
    */
   public static int getColorCheck(int defValue, String key) {
        if (Prefs.getBoolean(Tools.CHECK(key), false))
            return Prefs.getInt(key, defValue);
        else
            return defValue;
    }

    private static long hashLong(long input) {
        // 64-bit mixer: XOR-shift by 33, multiply, XOR-shift by 28, multiply, with products
        // wrapping modulo 2^64; the final >>> 32 keeps only the top 32 bits, so the result is
        // always between 0 and 2^32 - 1.
        return ((((input ^ (input >>> 33)) * 7109453100751455733L) ^ (((input ^ (input >>> 33)) * 7109453100751455733L) >>> 28)) * -3808689974395783757L) >>> 32;
    }

   public static void showMessage(Context context, String message) {
        // Short toast with literal text.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static boolean isFile(String path) {
        // True only for an existing regular file; directories give false.
        return (isExistFile(path) && new File(path).isFile());
    }

	public static int getResID(String resName, String type) {
		// Looks up a resource id by name and type in the package of Tools.getContext();
		// getIdentifier returns 0 when no such resource exists.
		return Tools.getContext().getResources().getIdentifier(resName, type, Tools.getContext().getPackageName());
	}
}
