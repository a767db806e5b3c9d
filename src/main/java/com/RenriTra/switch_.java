package com.RenriTra;

import android.preference.PreferenceManager;

import com.ralvivia.yo.yo;

public class switch_ {

    // The fake sender switch of group chats (the setting that CashCubanoModSoon.getGroupFakeChat reads).
    public static boolean FakeChat() {
        return PreferenceManager.getDefaultSharedPreferences(yo.getCtx()).getBoolean("key_group_fakechat", false);
    }
}
