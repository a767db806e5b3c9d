// Stands in for the host app's class com.lanvedor.stickers.StickerStoreActivity: the sticker store, a featured and a "my stickers" tab.
package com.lanvedor.stickers;

import android.os.Bundle;
import android.view.View;

import core.BaseFragment;
import core.HostActivity;
import core.StickerStorePagerAdapter;
import core.StorePager;

public class StickerStoreActivity extends HostActivity {
    public StickerStoreFeaturedTabFragment featuredTabFragment;
    public StickerStorePagerAdapter pagerAdapter;
    public StorePager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        featuredTabFragment = new StickerStoreFeaturedTabFragment();
        pagerAdapter = new StickerStorePagerAdapter(getSupportFragmentManager());
        pagerAdapter.fragments.add(featuredTabFragment);
        // The "my stickers" tab.
        pagerAdapter.fragments.add(new BaseFragment());
        viewPager = new StorePager(this);
        viewPager.setId(View.generateViewId());
        viewPager.setAdapter(pagerAdapter);
        setContentView(viewPager);
    }
}
