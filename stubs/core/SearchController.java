// Stands in for the host app's search controller (the type of SearchFragment.searchController).
package core;

import androidx.fragment.app.Fragment;

public class SearchController {
    private final Fragment searchFragment;

    public SearchController(Fragment searchFragment) {
        this.searchFragment = searchFragment;
    }

    /** Closes the search screen. */
    public void closeSearch(boolean animate) {
        searchFragment.requireFragmentManager().beginTransaction().remove(searchFragment).commit();
    }
}
