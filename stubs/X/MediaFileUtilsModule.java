// Stand-in for the host app's MediaFileUtils module; the service it provides is not used here, so a plain object stands for it.
package X;

public class MediaFileUtilsModule {
    public static Object provideMediaFileUtils() {
        return new Object();
    }
}
