/*
 * Static access to app-wide stores. Each call finds the app component from Tools.getContext
 * through ComponentLocator and reads a provider field from it as an AppComponentImpl.
 */
package com.OM7753;

import app.AlternateStore;
import app.AppComponent;
import app.AppComponentImpl;
import app.ComponentLocator;
import app.PreferenceStore;

import com.DralaVoPermition.Tools.Tools;

public class Bese {

    public static String IsMYAU = "";

    public static PreferenceStore getPreferenceStore() {
        // The lookup and provider call run again on every call, and a component that is not an
        // AppComponentImpl throws ClassCastException.
        return (PreferenceStore) ((AppComponentImpl) (Object) getBase()).preferenceStoreProvider.get();
    }

    public static AlternateStore getAlternateStore() {
        return (AlternateStore) ((AppComponentImpl) (Object) getBase()).alternateStoreProvider.get();
    }

    public static AppComponent getBase() {
        return ComponentLocator.fromContext(Tools.getContext());
    }
}
