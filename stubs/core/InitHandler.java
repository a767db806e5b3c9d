// Stands in for the host app's start-up handler of the name screen (the type of RegisterName.initHandler): records the start.
package core;

import android.app.Activity;

public class InitHandler {
    public String startedTag;

    public void start(Object callback, Activity activity, String tag, boolean retry) {
        startedTag = tag;
    }
}
