// Stand-in for the host app's injected activity base: runs its context listeners (which inject the screen) when it is created, and keeps the screen's view models.
package X;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class InjectedActivity extends ServicesActivity {
    protected Object time;
    protected UserActions userActions;
    protected Object meManager;
    protected Object keyboardUtils;
    protected StorageState storageState;
    protected Object permissionHelper;
    protected AppState appState;
    protected AppVerifier appVerifier;
    protected RegistrationState registrationState;
    protected UpdateChecker updateChecker;
    protected DeviceStats deviceStats;
    protected ScreenLock screenLock;
    protected Object linkifier;
    protected DeepLinkHandler deepLinkHandler;
    private final List<ActivityInitListener> contextListeners = new ArrayList<>();
    private final ModelStore modelStore = new ModelStore();

    public void addContextListener(ActivityInitListener listener) {
        contextListeners.add(listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        for (ActivityInitListener listener : contextListeners) {
            listener.onContextAvailable(this);
        }
        super.onCreate(savedInstanceState);
    }

    public void inject() {
    }

    public Object generatedComponent() {
        return new ActivityComponent(new AppGraph(getApplicationContext()));
    }

    public ModelStore getModelStore() {
        return modelStore;
    }
}
