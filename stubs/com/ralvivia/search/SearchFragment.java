// Stands in for the host app's class com.ralvivia.search.SearchFragment: the search screen.
package com.ralvivia.search;

import androidx.fragment.app.Fragment;

import core.SearchController;

public class SearchFragment extends Fragment {
    public SearchController searchController = new SearchController(this);
}
