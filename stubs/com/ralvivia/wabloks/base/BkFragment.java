// Stand-in for the host app's Bloks fragment base: holds the Bloks event registry and the container that Bloks content goes in.
package com.ralvivia.wabloks.base;

import android.widget.FrameLayout;

import common.BaseFragment;
import common.EventRegistry;

public class BkFragment extends BaseFragment {
    protected final EventRegistry eventRegistry = new EventRegistry();
    protected FrameLayout rootContainer;
}
