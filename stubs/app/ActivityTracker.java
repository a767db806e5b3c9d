// Stand-in for the host app's ActivityTracker: the list of the host's live activities.
package app;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class ActivityTracker {
    public static ActivityTracker instance = new ActivityTracker();

    public final List<Activity> activities = new ArrayList<>();
}
