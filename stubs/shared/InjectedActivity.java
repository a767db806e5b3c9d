// Stand-in for the host app's activity base that holds the app's injected services.
package shared;

public class InjectedActivity extends LocaleAwareActivity {
    public AbProps abProps;
    public GlobalUi globalUi;
    public CrashLogs crashLogs;
    public MainHandler mainHandler;
    public ServerProps serverProps;
    public NetworkState networkState;
    public WaContext waContext;
    public BackgroundExecutor backgroundExecutor;
    public Object sharedPreferences;
    public SystemServices systemServices;
}
