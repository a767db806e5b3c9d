/*
 * Shows a Bloks screen named by the "screen_name" argument. onAttached registers a BloksEvent
 * handler; onViewReady finds the container and error web view, hands the container to the base
 * class and asks the shared BloksScreenLoader to load the screen, passing callbacks that hold this
 * fragment. View references are dropped when the view goes, and orientation changes resize the
 * dialog window.
 */
package com.ralvivia.wabloks.ui;

import common.BloksComponent;
import common.BloksEvent;
import common.BloksEventHandler;
import common.BloksScreenLoader;
import common.LazyFactory;
import common.LazyValue;
import common.ScreenLoadCallback;
import common.ScreenResultHandler;
import common.ServiceLocator;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.ralvivia.R;
import com.ralvivia.wabloks.base.BkFragment;

import java.util.AbstractMap;
import java.util.HashMap;

public class PrivacyNoticeFragment extends BkFragment {
    public WebView errorView;
    public FrameLayout bloksContainer;

    public final LazyValue lazyComponent = LazyFactory.create(BloksComponent.class);

    @Override
    public void onViewDestroyed() {
        super.onViewDestroyed();
        // Cleared so the fragment holds no views between onViewDestroyed and the next onViewReady.
        errorView = null;
        bloksContainer = null;
    }

    @Override
    public View createView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        return layoutInflater.inflate(R.layout.fragment_bloks, container, false);
    }

    @Override
    public void onAttached(Context context) {
        super.onAttached(context);
        eventRegistry.register(BloksEvent.class, this, new BloksEventHandler(this));
    }

    @Override
    public void onViewReady(View view, Bundle savedInstanceState) {
        bloksContainer = (FrameLayout) view.findViewById(R.id.bloks_container);
        errorView = (WebView) view.findViewById(R.id.error_view);
        view.findViewById(R.id.bloks_dialogfragment_progressbar);
        view.findViewById(R.id.bloks_dialogfragment);
        // The base class gets the container as its root before loading starts.
        super.rootContainer = bloksContainer;

        Bundle args = this.arguments;
        // A missing arguments bundle or screen name throws NullPointerException, since throw null
        // does so.
        if (args == null) {
            throw null;
        }
        String screenName = args.getString("screen_name");
        if (screenName == null) {
            throw null;
        }

        AbstractMap<String, String> params = new HashMap<>();
        // One fixed entry: the key params maps to JSON text wrapping an empty params object.
        params.put("params", "{\"params\":{}}");
        ((BloksScreenLoader) ServiceLocator.lazy(BloksScreenLoader.class).get()).load(screenName, params, new ScreenLoadCallback(this, new ScreenResultHandler(this)));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        this.called = true;
        // Landscape: 80% of the screen width; portrait: 85% of the screen height.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // In either orientation, a missing dialog, window or host activity ends in
            // NullPointerException; other orientation values leave the window unchanged.
            if (getDialog() != null) {
                if (getDialog().getWindow() != null) {
                    if (getHostActivity() != null) {
                        // For example, a 1920-pixel-wide display gives a 1536-pixel window width,
                        // with height wrapping content; the double product is truncated to int.
                        getDialog().getWindow().setLayout((int) (((double) getHostActivity().getWindowManager().getDefaultDisplay().getWidth()) * 0.8d), ViewGroup.LayoutParams.WRAP_CONTENT);
                        return;
                    }
                    throw null;
                }
            }
            throw null;
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (getDialog() != null) {
                if (getDialog().getWindow() != null) {
                    if (getHostActivity() != null) {
                        // For example, a 2000-pixel-tall display gives 1700 pixels of height, with
                        // width wrapping content.
                        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, (int) (((double) getHostActivity().getWindowManager().getDefaultDisplay().getHeight()) * 0.85d));
                        return;
                    }
                    throw null;
                }
            }
            throw null;
        }
    }
}
