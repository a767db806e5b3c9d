// Stand-in for the host app's audio picker row: the media id of one audio.
package app;

public class AudioItem {
    public long id;
}
