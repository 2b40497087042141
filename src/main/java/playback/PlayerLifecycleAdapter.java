package playback;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Told what an ad's video player goes through: bound to and unbound from a view, set up, playing,
 * paused, stopped, ended, muted, failed. Every callback does nothing unless overridden.
 */
public abstract class PlayerLifecycleAdapter {

    /** The listener was set on a player view. */
    public void onBind() {
    }

    /** The listener was replaced on its player view. */
    public void onUnbind() {
    }

    public void onSetUp() {
    }

    public void onPlay() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    /** Playback reached the end. */
    public void onEnd() {
    }

    public void onMute(boolean mute) {
    }

    public void onError(int action, int error, @Nullable Bundle extras, @Nullable Throwable ex) {
    }

    /** The player is playing (see onPlay). */
    public void onPlaying() {
        onPlay();
    }
}
