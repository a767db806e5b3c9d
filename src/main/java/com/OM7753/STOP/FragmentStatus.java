/*
 * A list fragment that lets callers redraw its rows after the status data behind them changes.
 */
package com.OM7753.STOP;

import android.widget.BaseAdapter;

import androidx.fragment.app.ListFragment;

public class FragmentStatus extends ListFragment {

    public void statusesDataSetChanged() {
        // The cast expects a BaseAdapter; any other adapter type throws ClassCastException.
        BaseAdapter adapter = (BaseAdapter) getListAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
