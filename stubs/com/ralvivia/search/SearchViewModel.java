// Stands in for the host app's class com.ralvivia.search.SearchViewModel: the search screen's state and the user's choices.
package com.ralvivia.search;

import java.util.HashMap;
import java.util.Map;

public class SearchViewModel {
    public final Map<String, Object> userPrefs = new HashMap<>();

    public boolean isGridView() {
        return Boolean.TRUE.equals(userPrefs.get("user_grid_view_choice"));
    }
}
