// Stand-in for the host app's Resources holder: the application context, set by the Application at start.
package com.ralvivia;

import android.content.Context;

public class Resources {
    public static Context appContext;
}
