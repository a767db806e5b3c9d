package id.nusantara.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvivia.observablelistview.ObservableListView;

import id.nusantara.activities.BaseListFragment;

/**
 * The Chats page: a list that tells the home screen of its scroll and starts below the header.
 */
public class FragmentHome extends BaseListFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ObservableListView listView = new ObservableListView(getContext());
		// The standard list id lets the list fragment base find this view as its list.
		listView.setId(android.R.id.list);
		return listView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// This runs after super, so the view is bound to the fragment before loadScroll hooks its
		// scroll.
		loadScroll(view);
	}
}
