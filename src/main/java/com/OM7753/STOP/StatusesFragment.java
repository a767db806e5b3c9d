/*
 * Passes a data-change notice on to the hosting HomeActivity's fragmentStatus. Does nothing when
 * the host is another activity, there is none, or that field is null.
 */
package com.OM7753.STOP;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.ListFragment;

import com.ralvivia.HomeActivity;

public class StatusesFragment extends ListFragment {

    public void onNotifyDataSetChanged() {
        FragmentActivity activity = getActivity();
        if (activity instanceof HomeActivity) {
            FragmentStatus fragmentStatus = ((HomeActivity) activity).fragmentStatus;
            if (fragmentStatus != null) {
                fragmentStatus.statusesDataSetChanged();
            }
        }
    }

}
