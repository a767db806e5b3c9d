// Stand-in for the host app's dependency graph: the providers that the capture screen takes its helpers from.
package X;

import android.content.Context;

import javax.inject.Provider;

public class AppGraph {
    public final Provider<UserActions> userActionsProvider = UserActions::new;
    public final Provider<AppVerifier> appVerifierProvider = AppVerifier::new;
    public final Provider<UpdateChecker> updateCheckerProvider = UpdateChecker::new;
    public final Provider<DeepLinkHandler> deepLinkHandlerProvider = DeepLinkHandler::new;
    public final Provider<NoviSharedPreferences> noviSharedPreferencesProvider;
    public final Provider<TtsHelper> ttsHelperProvider = TtsHelper::new;

    public AppGraph(Context context) {
        noviSharedPreferencesProvider = () -> new NoviSharedPreferences(context);
    }
}
