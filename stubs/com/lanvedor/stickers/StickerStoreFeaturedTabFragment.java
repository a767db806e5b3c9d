// Stands in for the host app's class com.lanvedor.stickers.StickerStoreFeaturedTabFragment: the sticker store's featured tab.
package com.lanvedor.stickers;

import core.ActivityLauncher;
import core.BaseFragment;
import core.EventLogger;

public class StickerStoreFeaturedTabFragment extends BaseFragment {
    public ActivityLauncher activityLauncher = new ActivityLauncher();
    public EventLogger eventLogger = new EventLogger();
}
