// Stand-in for the host app's Application class: hands its context to the add-on's context holder (yo, which Tools reads) and to the host's Resources once at start.
package com.ralvivia;

import android.app.Application;

import com.ralvivia.yo.yo;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        yo.setCtx(this);
        Resources.appContext = this;
    }
}
