// Stand-in for the host app's MediaManager, which nothing here uses beyond getting it.
package shared;

public class MediaManager {
    private static final MediaManager instance = new MediaManager();

    public static MediaManager getInstance() {
        return instance;
    }
}
