/*
 * Looks up two default colours by resource name on each call, with no preference override.
 */
package com.ralvivia.yo;

import com.dralavo.for_.utils.ColorManager;

/**
 * Default theme colours, in res/values/hooks.xml.
 */
public class ColorStore {

    public static int getDefaultTabActiveColor() {
        return ColorManager.getColor("default_tab_active");
    }

    public static int getDefaultConversationEntryIconsColor() {
        return ColorManager.getColor("default_conversation_entry_icons");
    }
}
