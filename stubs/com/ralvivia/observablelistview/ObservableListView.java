// Stands in for the host app's class com.ralvivia.observablelistview.ObservableListView: a ListView that tells X.ScrollCallbacks how far it is scrolled.
package com.ralvivia.observablelistview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.ListView;

import X.ScrollCallbacks;
import X.ScrollSource;

public class ObservableListView extends ListView implements ScrollSource, AbsListView.OnScrollListener {

    /** The heights of the rows seen so far, by position: the rows above the first visible one, each with its divider, add up to the scroll. */
    private final SparseIntArray rowHeights = new SparseIntArray();
    private ScrollCallbacks callbacks;
    private boolean firstScroll;
    private boolean dragging;

    public ObservableListView(Context context) {
        this(context, null);
    }

    public ObservableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollListener(this);
    }

    public void setScrollViewCallbacks(ScrollCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (callbacks != null && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            firstScroll = true;
            callbacks.onDownMotionEvent();
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        dragging = scrollState == SCROLL_STATE_TOUCH_SCROLL;
        if (callbacks != null && scrollState == SCROLL_STATE_IDLE) {
            callbacks.onScrollStopped(this);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (callbacks == null || getChildCount() == 0) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            rowHeights.put(firstVisibleItem + i, getChildAt(i).getHeight());
        }
        int scrollY = -getChildAt(0).getTop();
        for (int position = 0; position < firstVisibleItem; position++) {
            scrollY += rowHeights.get(position) + getDividerHeight();
        }
        callbacks.onScrollChanged(this, scrollY, firstScroll, dragging);
        firstScroll = false;
    }
}
