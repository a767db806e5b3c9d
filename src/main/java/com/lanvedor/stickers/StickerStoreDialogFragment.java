/*
 * Shows a sticker store as a dialog whose content is a hideable bottom sheet with two pager tabs,
 * a featured page and a "my" page. createView inflates the layout, fills the
 * StickerStorePagerAdapter and TabLayout together through addTab in an order set by
 * Localizer.isLeftToRight, and attaches a BottomSheetBehavior to the store container. onStarted
 * relies on fields createView set: it makes the window full-screen and transparent, blocks
 * cancelling, and posts a runnable while the sheet is collapsed. handleActivityResult posts a
 * delayed runnable for one request and result pair.
 */
package com.lanvedor.stickers;

import common.BaseFragment;
import common.DrawableHelper;
import common.Localizer;
import common.StickerStorePagerAdapter;
import common.StorePageChangeListener;
import common.StoreKeyListener;
import common.StoreSheetCallback;
import common.StoreTabSelectedListener;
import common.WrappedDrawable;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import com.facebook.redex.ViewOnClickEBaseShape8S0100000_I1_6;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.ralvivia.R;
import com.ralvivia.base.WaDialogFragment;

public class StickerStoreDialogFragment extends WaDialogFragment {

    /**
     * Set by createView; onStarted posts to it, reaching that call only when bottomSheetBehavior
     * is non-null, which createView assigns after this field.
     */
    public View rootView;
    public ViewPager viewPager;
    public BottomSheetBehavior bottomSheetBehavior;
    public TabLayout tabLayout;
    /**
     * Its fragments list is filled by addTab, so list positions match tab indices;
     * handleActivityResult treats null as not yet created.
     */
    public StickerStorePagerAdapter pagerAdapter;
    public StickerStoreFeaturedTabFragment featuredTabFragment;
    public StickerStoreMyTabFragment myTabFragment;

    public final Localizer localizer = Localizer.getInstance();

    @Override
    public View createView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        this.rootView = getInflater().inflate(R.layout.sticker_store, null, false);
        View storeContainer = this.rootView.findViewById(R.id.store_container);
        this.tabLayout = (TabLayout) this.rootView.findViewById(R.id.sticker_store_tabs);
        this.viewPager = (ViewPager) this.rootView.findViewById(R.id.sticker_store_pager);
        this.pagerAdapter = new StickerStorePagerAdapter(getChildHost());
        this.featuredTabFragment = new StickerStoreFeaturedTabFragment();
        this.myTabFragment = new StickerStoreMyTabFragment();
        // True only on a first creation, when there is no saved state to restore.
        this.featuredTabFragment.freshInstance = savedInstanceState == null;
        // Forcing the tab strip left-to-right makes on-screen order equal insertion order, so
        // right-to-left locales get their order by adding the tabs reversed.
        ViewCompat.setLayoutDirection(this.tabLayout, ViewCompat.LAYOUT_DIRECTION_LTR);
        if (this.localizer.isLeftToRight()) {
            addTab(this.featuredTabFragment, R.string.sticker_store_featured_tab_title);
            addTab(this.myTabFragment, R.string.sticker_store_my_tab_title);
        } else {
            addTab(this.myTabFragment, R.string.sticker_store_my_tab_title);
            addTab(this.featuredTabFragment, R.string.sticker_store_featured_tab_title);
        }
        this.viewPager.setAdapter(this.pagerAdapter);
        this.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(this.tabLayout));
        this.viewPager.addOnPageChangeListener(new StorePageChangeListener(this));
        // The featured tab is first or second depending on the tab order chosen above.
        boolean rightToLeft = true;
        if (this.localizer.isLeftToRight()) {
            rightToLeft = false;
        }
        // Left-to-right adds featured then my, so featured is index 0; right-to-left adds my then
        // featured, so it is index 1. The jump is not animated.
        this.viewPager.setCurrentItem(rightToLeft ? 1 : 0, false);
        // addOnTabSelectedListener guards against adding the same tab listener twice.
        this.tabLayout.addOnTabSelectedListener(new StoreTabSelectedListener(this));
        Toolbar toolbar = (Toolbar) storeContainer.findViewById(R.id.toolbar);
        Drawable backIcon = DrawableHelper.getTintedDrawable(getHostContext(), R.drawable.ic_back_teal, R.color.tealActionBarItemDrawableTint);
        toolbar.setNavigationIcon(new WrappedDrawable(backIcon));
        toolbar.setNavigationContentDescription(R.string.sticker_store_back_button_content_description);
        toolbar.setTitle(this.localizer.getString(R.string.sticker_store_title));
        toolbar.setNavigationOnClickListener(new ViewOnClickEBaseShape8S0100000_I1_6(this, 31));
        // The behaviour clamps the expanded offset itself so it is never negative.
        this.bottomSheetBehavior = new BottomSheetBehavior();
        this.bottomSheetBehavior.setHideable(true);
        // The sheet starts collapsed, the same state onStarted checks for before posting its
        // runnable.
        this.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        // With hideable on, skipCollapsed makes a sheet dragged down from expanded go straight to
        // hidden instead of stopping collapsed.
        this.bottomSheetBehavior.setSkipCollapsed(true);
        ((CoordinatorLayout.LayoutParams) storeContainer.getLayoutParams()).setBehavior(this.bottomSheetBehavior);
        this.bottomSheetBehavior.setBottomSheetCallback(new StoreSheetCallback(this));
        return this.rootView;
    }

    @Override
    public void onStarted() {
        super.onStarted();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Window fills the screen with a transparent background, so only the sheet is
                // visible.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            // Touches outside and the back key no longer cancel the dialog; key events go to
            // StoreKeyListener instead.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.setOnKeyListener(new StoreKeyListener(this));
        }
        // Posting queues the runnable on the UI thread instead of running it during start.
        if (this.bottomSheetBehavior != null && this.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            this.rootView.post(new RunnableEBaseShape13S0100000_I1_7(this, 18));
        }
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent intent) {
        // Acts only for request code 1 returning result code 1, and only once createView has built
        // the adapter; the runnable then runs 300 ms later.
        if (requestCode == 1 && resultCode == 1 && this.pagerAdapter != null) {
            this.viewPager.postDelayed(new RunnableEBaseShape13S0100000_I1_7(this, 19), 300L);
        }
    }

    /**
     * Appends the page and its tab together, so a page's adapter index always equals its tab
     * index; call it in display order.
     */
    public final void addTab(BaseFragment fragment, int titleRes) {
        this.pagerAdapter.fragments.add(fragment);
        TabLayout.Tab tab = this.tabLayout.newTab();
        tab.setText(this.localizer.getString(titleRes));
        // Only the first tab added is selected, since the tab count is 0 just for that call.
        this.tabLayout.addTab(tab, this.tabLayout.getTabCount() == 0);
    }
}
