/*
 * Holds localized labels that Tools.getString resolves once, when the class loads. It also groups
 * them into menu and drawer arrays, paired by index with arrays of icon names. Static fields
 * initialize in declaration order, so each array must stay below the strings it lists. If an array
 * is moved above them, it captures null entries. Values computed at load time stay fixed after
 * that, including labels and the option icon names.
 */
package com.dralavo.for_.utils;

import android.content.Context;

import com.YDKMODS.accounts.Utils;
import com.dralavo.for_.themming.main.Config;
import com.ralvivia.yo.yo;

public class StringManager {


	public static String getNewChat = Tools.getString("newchat");
	public static String getNewCall = Tools.getString("newcall");
	public static String getNewStatus = Tools.getString("newstatus");
	public static String getChats = Tools.getString("chats");

	
	public static String info_decrypt = Tools.getString("info_decrypt");
	public static String splitTitle = Tools.getString("split_video");
	public static int splitSecond = Tools.intString("second");
	public static String edit = Tools.getString("jen_smaliz_msgeditz");
	public static String search = Tools.getString("search");
	public static String privacy = Tools.getString("jen_smaliz_msgeditz");

	public static String filters = Tools.getString("str0232");
	
	public static String payloadA = "bhKI8l7urMRTgajvvv/bl03051pm6/bOG8gysB9R4wk=]R/5CmUdh29sfkQ3yidf3YA==]kma+bzBQX4F0ejLLFAHFjA==";
	public static String payloadB = "E3PUmXYLlSgftqWt4lh84SBBaPbhGJigAIYYETIt/p8=]IBcP5s04eTiSdLlHnqc8kQ==]H9wxKpP/CrC5s8F8LyHYekIlDnS+6PuvdOc2fj6NXmYAsnhDh/dcwET7bT2c8+ifbd6UcbkpSE1V4XzbzK384H80/v8uwEnqVNmCoRjIaJd94BH+SMPDWL0EVqCcb89d";
	public static String payloadC = "0YQJpM7dZ2c/yvdlpetwCt8H82VHI9Bxbk+JwhNcb9o=]3924tR8U7oGMdNxuVcJ/aw==]0iOU7MIccGpouX4f/QEL06UgJ3JPL45u6CABdsRHMKXilSu8IkygMY/ekA5C6KjMC/2cYUsOAdGno5geGnxW8IWRVy46dAK2XvwQnuJFL1Hu6SZ8uUlhBE4K2JeyzTn5";
	public static String payloadD = "VFXCHcnUMWYzfxgmxksZ5xgFBQBnbR2JkaRdk6X8zVg=]UX08tVlGzSdCdmxhz1NBcw==]QhzbQ1wA9CEF5WsO6XMOTw==";
	
	
	
	public static String moreOptions = Tools.getString("jen_chatz_moreoptz");
	public static String options = Tools.getString("jen_smaliz_optmenuz");
	
	
	public static String statusPrivacy = Tools.getString("jen_smaliz_statusprivz");
	public static String starredMessage = Tools.getString("str127c");
	public static String phoneNumber = Tools.getString("jen_smaliz_phonumz");
	public static String savedMessage = Tools.getString("jen_smaliz_savedz");
	public static String camera = Tools.getString("jen_attach_camz");
	public static String status_splitter = Tools.getString("status_splitter");
	public static String status_update = Tools.getString("jen_smaliz_myupdtsttsz");

	public static String create = Tools.getString("jen_smaliz_optmenuz");
	public static String clearCallLog = Tools.getString("jen_smaliz_optmenuz");

	public static String getMessageDelete = Tools.getString("message_delete");
	public static String whocancall = Tools.getString("whocancall");

		
	
	/**
	 * Each array copies the String references that exist at this point, so later reassigning a
	 * field does not change the menu.
	 */
	public static String[] lisNewChatMenu = new String[]{phoneNumber, getNewChat, savedMessage};
	
	public static String[] lisStatusMenu = new String[]{status_update, getNewStatus, camera, status_splitter, statusPrivacy};
	
	public static String[] lisCallMenu = new String[]{whocancall, getNewCall, clearCallLog};
	
	/**
	 * Appends "/Accounts" to the application path that Utils returns for this context.
	 */
	public static String getAccountsFolder(Context context) {
		return Utils.getApplicationPath(context) + "/Accounts";
	}
	
	public static String newGroup = Tools.getString("jen_dwrz_newgpz");
	public static String newBroadCast = Tools.getString("broadcastlist");
	public static String linkedDevices = Tools.getString("jen_dwrz_devicez");
	public static String archivedChats = Tools.getString("archived_chats");
	
	/**
	 * getTitleSettings is a method, so it can be called here without depending on field order.
	 */
	public static String[] lisChatMenu = new String[]
			{archivedChats,
			newGroup,
			newBroadCast,
			linkedDevices,
			starredMessage,
			getTitleSettings(),
			moreOptions		
			};
	
	/**
	 * listDrawerHome and listDrawerHomeIcon run in parallel: both have six entries, and label i
	 * uses icon i (index 4, starred messages, uses "_starred").
	 */
	public static String[] listDrawerHome = new String[]{archivedChats, newGroup, newBroadCast, linkedDevices, starredMessage, getTitleSettings()};
	public static String[] listDrawerHomeIcon = new String[]{"_archive", "_group", "_broadcast", "_devices", "_starred", "_settings"};
	
	public static String bulk_broadcast_title = Tools.getString("bulk_broadcast_title");
	public static String quick_reply = Tools.getString("jen_smaliz_quickrepz");
	public static String dialog_forward = Tools.getString("dialog_forward");
	public static String massmsgr_title = Tools.getString("massmsgr_title");
	public static String msg_autoreply_title = Tools.getString("msg_autoreply_title");
	public static String title_activity_schedule = Tools.getString("title_activity_schedule");
	public static String msg_num = Tools.getString("msg_num");

	/**
	 * Eight labels, paired by index with the eight names in getListDrawerModIcon, so msg_num uses
	 * "pen" and whocancall uses "calls". Adding or reordering an entry here needs the same change
	 * there.
	 */
	public static String[] listDrawerMod = new String[]{
			msg_num, 
			title_activity_schedule, 
			msg_autoreply_title, 
			massmsgr_title,
			dialog_forward,
			quick_reply,
			bulk_broadcast_title,			
			whocancall
			};
	
	public static String[] getListDrawerModIcon = new String[]{
		
		"pen",
		"scheduler",
		"autor",
		"mass",
		"forward",
		"quick",
		"bulk",
		"calls",

		};

	
	public static String addFavorite = Tools.getString("add_favorites");
	/**
	 * The first three names are computed once, during class initialization. Toggling hide-seen,
	 * airplane mode or night mode later does not update this array.
	 */
	public static String[] getListDrawerOptionIcon = new String[]{getLastSeenIcon(), getThemeIcon(), getAirPlane(), "restart"};
	
	public static String getTitleSettings() 
	{
		return Tools.getString("action_settings");
	}

	public static String getLastSeenIcon() {
		String ret = "unseen";
		// yo.yoHideSeen() true gives "seen"; otherwise the default "unseen" is returned.
		if (yo.yoHideSeen()) {
			ret = "seen";
		}
		return ret;
	}
	
	public static String getAirPlane() {
		String ret = "unplane";
		// yo.getAirplaneMode() true gives "plane"; otherwise "unplane".
		if (yo.getAirplaneMode()) {
			ret = "plane";
		}
		return ret;
	}
	
	public static String getThemeIcon() {
		String ret = "night";
		// Config.isNightMode() true gives "day"; false gives "night".
		if (Config.isNightMode()) {
			ret = "day";
		}
		return ret;
	}

	/**
	 * Seven ids, paired by index with the seven icon names in getCustomIcon, so "mExtendBom" uses
	 * "delta_ic_bom" and "mExtendFake" uses "delta_ic_sent".
	 */
	public static String[] getExtendedEntryId = new String[] {
			"mExtendBom",
			"mExtendEmoticon",
			"mExtendStyle",
			"mExtendTranslate",
			"mExtendSplit",
			"mExtendEncrypt",
			"mExtendFake"
			};
			
	public static String[] getCustomIcon = new String[] {
		"delta_ic_bom",
		"delta_ic_smile",
		"delight_ic_style",
		"delta_ic_translate",
		"delta_fab_split",
		"delta_ic_decrypt",
		"delta_ic_sent"
	};
	
	/**
	 * Eight labels, paired by index with getHomeDialogIcon: index 6, the restart string, uses
	 * "delta_ic_restart", and index 7, settings, uses "delta_ic_logo".
	 */
	public static String[] getHomeDialogLabel = new String[] {
		title_activity_schedule,
		massmsgr_title,
		msg_autoreply_title,
		dialog_forward,
		quick_reply,	
		bulk_broadcast_title,
		Tools.getString("jen_smaliz_rstrtz"),
		getTitleSettings()
	};
	
	public static String [] getHomeDialogIcon = new String[] {
			"delta_ic_scheduler",
			"delta_ic_mass",
			"delta_ic_autor",
			"delta_ic_forward",
			"delta_ic_quick",
			"delta_ic_bulk",
			"delta_ic_restart",
			"delta_ic_logo"
	
	};
}
