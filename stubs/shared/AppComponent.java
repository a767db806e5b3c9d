// Stand-in for the host app's dependency-injection component: the providers that the review screen takes its helpers from.
package shared;

import javax.inject.Provider;

public class AppComponent {
    public final Provider<ContactManager> contactManagerProvider = ContactManager::new;
    public final Provider<EmojiLoader> emojiLoaderProvider = EmojiLoader::new;
    public final Provider<InteractionTracker> interactionTrackerProvider = InteractionTracker::new;
    public final Provider<ScreenLock> screenLockProvider = ScreenLock::new;
    public final Provider<SelfieStepUpState> selfieStateProvider = SelfieStepUpState::new;
    public final Provider<EventLogger> eventLoggerProvider = EventLogger::new;
    public final Provider<NoviSelfieSettings> selfieSettingsProvider = NoviSelfieSettings::new;
}
