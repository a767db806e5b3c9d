// Stands in for the host app's class com.ralvivia.status.StatusesFragment: the status tab, here its education banner.
package com.ralvivia.status;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import core.BaseFragment;
import core.Preferences;
import core.StatusLauncher;

public class StatusesFragment extends BaseFragment {
    public StatusLauncher statusLauncher = new StatusLauncher();
    public Preferences preferences;
    public View educationView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        preferences = new Preferences(getContext());
        TextView education = new TextView(getContext());
        education.setText("Share updates that disappear after 24 hours");
        educationView = education;
        return educationView;
    }
}
