// Stand-in for the host app's featured tab of the sticker store.
package com.lanvedor.stickers;

import common.BaseFragment;
import core.ActivityLauncher;
import core.EventLogger;

public class StickerStoreFeaturedTabFragment extends BaseFragment {
    public boolean freshInstance;
    public ActivityLauncher activityLauncher = new ActivityLauncher();
    public EventLogger eventLogger = new EventLogger();
}
