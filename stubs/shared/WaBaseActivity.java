// Stand-in for the host app's activity base: runs its context listeners (which inject the screen) when it is created, and keeps the screen's view models.
package shared;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class WaBaseActivity extends InjectedActivity {
    protected Object meManager;
    protected ContactManager contactManager;
    protected Object time;
    protected Object wamRuntime;
    protected Notifier notifier;
    protected Object activityTracker;
    protected MediaManager mediaManager;
    protected EmojiLoader emojiLoader;
    protected KeyboardManager keyboardManager;
    protected InteractionTracker interactionTracker;
    protected Statistics statistics;
    protected ContactPhotos contactPhotos;
    protected Object connectivity;
    protected ScreenLock screenLock;
    private final List<InjectionContextListener> contextListeners = new ArrayList<>();
    private final ModelStore modelStore = new ModelStore();

    public void addContextAvailableListener(InjectionContextListener listener) {
        contextListeners.add(listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        for (InjectionContextListener listener : contextListeners) {
            listener.onContextAvailable(this);
        }
        super.onCreate(savedInstanceState);
    }

    public void injectDependencies() {
    }

    public Object generatedComponent() {
        return new ActivityComponentImpl(new AppComponent());
    }

    public ModelStore getModelStore() {
        return modelStore;
    }
}
