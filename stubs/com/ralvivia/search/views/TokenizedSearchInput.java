// Stands in for the host app's class com.ralvivia.search.views.TokenizedSearchInput: the search bar, a query field and a row of filters.
package com.ralvivia.search.views;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ralvivia.search.SearchViewModel;

public class TokenizedSearchInput extends LinearLayout {
    public SearchViewModel viewModel;
    private final EditText query;
    private final LinearLayout filters;

    public TokenizedSearchInput(Context context) {
        super(context);
        setOrientation(VERTICAL);
        query = new EditText(context);
        filters = new LinearLayout(context);
        filters.setVisibility(GONE);
        addView(query);
        addView(filters);
    }

    public void clearQuery() {
        query.setText("");
    }

    public void hideKeyboard() {
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindowToken(), 0);
    }

    public void clearFilters() {
        filters.removeAllViews();
    }

    public void showFilters() {
        filters.setVisibility(VISIBLE);
    }
}
