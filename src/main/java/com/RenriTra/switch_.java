package com.RenriTra;

import com.dralavo.CashCubanoModSoon;

public class switch_ {

    // The fake sender switch of group chats.
    public static boolean FakeChat() {
        // No value is kept here; each call asks CashCubanoModSoon.
        return CashCubanoModSoon.getGroupFakeChat();
    }
}
