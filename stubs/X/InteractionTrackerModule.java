// Stand-in for the host app's InteractionTracker module; the service it provides is not used here, so a plain object stands for it.
package X;

public class InteractionTrackerModule {
    public static Object provideInteractionTracker() {
        return new Object();
    }
}
