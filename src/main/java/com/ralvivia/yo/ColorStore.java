package com.ralvivia.yo;

import androidx.core.content.ContextCompat;

/**
 * Default theme colours, in res/values/hooks.xml.
 */
public class ColorStore {

    public static int getDefaultTabActiveColor() {
        return ContextCompat.getColor(yo.getCtx(), yo.getID("default_tab_active", "color"));
    }

    public static int getDefaultConversationEntryIconsColor() {
        return ContextCompat.getColor(yo.getCtx(), yo.getID("default_conversation_entry_icons", "color"));
    }
}
