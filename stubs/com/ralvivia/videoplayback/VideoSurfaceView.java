// Stand-in for the host app's video player view (a device): it has no decoder, so a clip is ready as soon as it is set and ends as soon as it starts.
package com.ralvivia.videoplayback;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class VideoSurfaceView extends SurfaceView {
    public MediaPlayer.OnPreparedListener preparedListener;
    public MediaPlayer.OnCompletionListener completionListener;
    private String videoPath;
    private boolean playing;

    public VideoSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoPath(String path) {
        videoPath = path;
        post(() -> preparedListener.onPrepared(null));
    }

    public boolean isPlaying() {
        return playing;
    }

    public void start() {
        playing = videoPath != null;
        post(() -> {
            playing = false;
            completionListener.onCompletion(null);
        });
    }

    public void pause() {
        playing = false;
    }

    public void seekTo(int millis) {
    }

    public void release() {
        playing = false;
        videoPath = null;
    }
}
