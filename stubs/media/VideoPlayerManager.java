package media;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.VideoView;

/**
 * Stands in for the ZK magazine engine's video player manager (vendor SDK): hands out a platform
 * VideoView for the magazine's videos and pauses, resumes and stops the one made last.
 */
public class VideoPlayerManager {
    private static final VideoPlayerManager INSTANCE = new VideoPlayerManager();
    private VideoView current;

    public static VideoPlayerManager getInstance() {
        return INSTANCE;
    }

    public View createVideoView(Context context) {
        current = new VideoView(context);
        return current;
    }

    public void exitVideoView(View view) {
        if (view instanceof VideoView) {
            ((VideoView) view).stopPlayback();
        }
        if (view == current) {
            current = null;
        }
    }

    /** The VideoView keeps its MediaPlayer to itself, so there is none to hand out. */
    public MediaPlayer getCurrentMediaPlayer() {
        return null;
    }

    public void pause() {
        if (current != null) {
            current.pause();
        }
    }

    public void start() {
        if (current != null) {
            current.start();
        }
    }

    public void release() {
        if (current != null) {
            current.stopPlayback();
            current = null;
        }
    }
}
