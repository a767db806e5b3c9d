/*
 * Checks that StatusesFragment's refresh call reaches a FragmentStatus list only when the host is
 * a HomeActivity. The fragment is attached without a view, a counting observer is put on the home
 * list's adapter, and the count is read after each call.
 */
package com.OM7753.STOP;

import static org.junit.Assert.assertEquals;

import android.database.DataSetObserver;
import android.widget.ArrayAdapter;

import androidx.fragment.app.FragmentActivity;

import com.ralvivia.HomeActivity;
import com.ralvivia.Start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StatusesFragmentTest {

    private static StatusesFragment statusesIn(FragmentActivity host) {
        StatusesFragment statuses = new StatusesFragment();
        // commitNow attaches the fragment before returning, so the call that follows sees its
        // host.
        host.getSupportFragmentManager().beginTransaction().add(statuses, "statuses").commitNow();
        return statuses;
    }

    @Test
    public void onlyAHomeHostRefreshesItsStatusList() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        StatusesFragment statuses = statusesIn(home);
        // Called before fragmentStatus is assigned, this must complete without throwing.
        statuses.onNotifyDataSetChanged();

        home.fragmentStatus = new FragmentStatus();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home.fragmentStatus).commitNow();
        ArrayAdapter<String> adapter = new ArrayAdapter<>(home, android.R.layout.simple_list_item_1);
        home.fragmentStatus.setListAdapter(adapter);
        int[] refreshed = {0};
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                refreshed[0]++;
            }
        });
        // With automatic notifying off, add does not fire the observer, so the one count below
        // comes only from onNotifyDataSetChanged.
        adapter.setNotifyOnChange(false);
        adapter.add("new status");
        statuses.onNotifyDataSetChanged();
        assertEquals(1, refreshed[0]);
        assertEquals(1, home.fragmentStatus.getListView().getCount());

        // A Start.HostActivity host leaves the count at one.
        statusesIn(Robolectric.buildActivity(Start.HostActivity.class).setup().get()).onNotifyDataSetChanged();
        assertEquals(1, refreshed[0]);
    }
}
