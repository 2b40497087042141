/*
 * Wraps one MediaPlayer at a time in the SDK's state machine: setDataSource discards any old
 * player, builds a new one whose listeners drive state changes and notifications, and prepares it
 * asynchronously. A play or seek that arrives before preparation is remembered in playWhenReady
 * and startPosition, and the prepared listener applies both. Mute, looping and surface live in
 * fields so that a freshly built player picks them up.
 */
package n10;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;

import androidx.annotation.NonNull;

import java.util.Map;

import app.player.AbstractMediaPlayer;

/**
 * A player on Android's MediaPlayer, with the SDK's states: 1 init, 2 preparing, 4 ready,
 * 8 playing, 16 paused, 32 stopped, 64 ended, 0 error. play() before the source is ready
 * starts playback once it is.
 */
public class SystemMediaPlayer extends AbstractMediaPlayer {

    public final Context context;
    public MediaPlayer player;
    public int state = 1;
    public boolean muted;
    public boolean looping;
    public long startPosition;
    public boolean playWhenReady;
    public int bufferedPercent;
    public Surface surface;

    public SystemMediaPlayer(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Built lazily with its listeners wired once; the prepared listener seeks to any pending start
     * position before honouring a pending play, so playback begins at that offset.
     */
    private MediaPlayer ensurePlayer() {
        if (player == null) {
            player = new MediaPlayer();
            player.setOnPreparedListener(mp -> {
                setState(4);
                if (startPosition > 0) {
                    mp.seekTo((int) startPosition);
                }
                if (playWhenReady) {
                    play();
                }
            });
            player.setOnCompletionListener(mp -> {
                setState(64);
                notifyCompleted();
            });
            // Returning true marks the error as handled, so MediaPlayer does not also fire the
            // completion listener.
            player.setOnErrorListener((mp, what, extra) -> {
                setState(0);
                notifyError(what, extra, null, null);
                return true;
            });
            player.setOnInfoListener((mp, what, extra) -> {
                notifyInfo(what, extra);
                return false;
            });
            player.setOnBufferingUpdateListener((mp, percent) -> bufferedPercent = percent);
            if (surface != null) {
                player.setSurface(surface);
            }
        }
        return player;
    }

    /**
     * Only real transitions are reported; error (0) is stored but not passed to
     * notifyStateChanged, because the error paths report it through notifyError.
     */
    private void setState(int newState) {
        if (newState != state) {
            state = newState;
            if (newState != 0) {
                notifyStateChanged(newState);
            }
        }
    }

    @Override
    public int getVideoWidth() {
        return player == null ? 0 : player.getVideoWidth();
    }

    @Override
    public int getVideoHeight() {
        return player == null ? 0 : player.getVideoHeight();
    }

    @Override
    public boolean isMuted() {
        return muted;
    }

    @Override
    public void setMuted(boolean muted) {
        this.muted = muted;
        if (player != null) {
            float volume = muted ? 0f : 1f;
            player.setVolume(volume, volume);
        }
    }

    @Override
    public boolean play() {
        // With no prepared source, after an error or after stop, the request is parked in
        // playWhenReady and the result is true unless in error. For example, play() in state 2
        // returns true, and playback starts from the prepared listener.
        if (player == null || state == 1 || state == 2 || state == 0 || state == 32) {
            playWhenReady = true;
            return state != 0;
        }
        try {
            setMuted(muted);
            player.start();
            playWhenReady = false;
            setState(8);
            notifyStarted();
            return true;
        } catch (IllegalStateException e) {
            return false;
        }
    }

    @Override
    public boolean pause() {
        // Clearing the flag first also cancels a play parked before preparation, even though pause
        // then returns false.
        playWhenReady = false;
        if (player == null || state != 8) {
            return false;
        }
        try {
            player.pause();
            setState(16);
            return true;
        } catch (IllegalStateException e) {
            return false;
        }
    }

    @Override
    public boolean stop() {
        playWhenReady = false;
        // Stop drops the MediaPlayer entirely, so a later play only parks the request until
        // setDataSource prepares a new source.
        releasePlayer();
        setState(32);
        return true;
    }

    private void releasePlayer() {
        if (player != null) {
            try {
                player.stop();
            } catch (IllegalStateException ignored) {
                // a player that never prepared has nothing to stop
            }
            player.release();
            player = null;
        }
    }

    @Override
    public boolean seekTo(int position) {
        // Before preparation the seek is stored and returns false. For example, seekTo(5000) in
        // state 2 sets startPosition to 5000, and the prepared listener then calls
        // mp.seekTo(5000).
        if (player == null || state == 1 || state == 2 || state == 0) {
            startPosition = position;
            return false;
        }
        player.seekTo(position);
        return true;
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public int getMaxProgress() {
        return 100;
    }

    @Override
    public long getCurrentPosition() {
        try {
            // Reads 0 until the source is prepared, and an IllegalStateException from the player
            // also yields 0.
            return player == null || state == 1 || state == 2 ? 0 : player.getCurrentPosition();
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    @Override
    public long getDuration() {
        try {
            return player == null || state == 1 || state == 2 ? 0 : player.getDuration();
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    @Override
    public int getBufferedPercent() {
        return bufferedPercent;
    }

    @Override
    public void setStartPosition(long position) {
        this.startPosition = position;
    }

    @Override
    public void setSurface(Surface surface) {
        this.surface = surface;
        if (player != null) {
            player.setSurface(surface);
        }
    }

    @Override
    public void setLooping(boolean looping) {
        this.looping = looping;
        if (player != null) {
            player.setLooping(looping);
        }
    }

    @Override
    public void setDataSource(String source, Map<String, String> headers) {
        // Each new source starts from a fresh player, so the old player's listeners cannot report
        // into the new state.
        releasePlayer();
        MediaPlayer mp = ensurePlayer();
        try {
            // A null source becomes an empty string for Uri.parse; any exception while setting the
            // source or preparing sets the error state and is reported with what 1 and the
            // exception.
            mp.setDataSource(context, Uri.parse(source == null ? "" : source), headers);
            mp.setLooping(looping);
            setState(2);
            mp.prepareAsync();
        } catch (Exception e) {
            setState(0);
            notifyError(1, 0, null, e);
        }
    }
}
