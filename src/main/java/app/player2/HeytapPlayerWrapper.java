/*
 * Adapts an ExoPlayer-based player to AbstractMediaPlayer and registers itself as that player's
 * event and video listener. setUp is the entry point. It releases any previous player and creates
 * a remote or local one from the constructor flag. It then applies media audio attributes and the
 * focus flag, records the content, attaches listeners, volume and surface, marks the state as
 * preparing (2) and prepares a media source. Play and pause act through the player's
 * play-when-ready flag rather than direct start calls. After stop (32), play rebuilds the player
 * from the recorded content.
 */
package app.player2;

import android.content.Context;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.video.VideoListener;
import com.heytap.heytapplayer.HeytapPlayer;
import com.heytap.heytapplayer.HeytapPlayerManager;
import com.heytap.heytapplayer.source.SingleUriMediaSource;

import app.executor.BackgroundExecutor2;
import app.log.Logger2;
import app.player.AbstractMediaPlayer;

import java.util.Map;

public class HeytapPlayerWrapper extends AbstractMediaPlayer implements Player.EventListener, VideoListener {

    public HeytapPlayer player;
    public Surface surface;
    public SurfaceHolder surfaceHolder;
    public int state = 1;
    /**
     * Written by setUp; play() reads it to rebuild after stop.
     */
    public PlayerContent content;
    public Boolean muted;
    public boolean paused;
    public final boolean remote;
    public final boolean useCache;
    public Context appContext;
    /**
     * Passed as the focus-handling argument of setAudioAttributes. It defaults to true and is
     * changed through setLooping.
     */
    public boolean handleAudioFocus = true;

    public HeytapPlayerWrapper(Context context, boolean isRemote, boolean useCache) {
        super(context);
        appContext = context.getApplicationContext();
        remote = isRemote;
        this.useCache = useCache;
    }

    private void logState(String msg) {
        Logger2.debug("HtMediaPlayer", msg + ", mState = " + AbstractMediaPlayer.stateName(state) + ", mPlayer = " + player + ", mContent = " + content);
    }

    private void logError(String msg, Throwable e) {
        String message = msg + ", mState = " + AbstractMediaPlayer.stateName(state) + ", mPlayer = " + player + ", mContent = " + content;
        Logger2.warn("HtMediaPlayer", "FeedWarn " + message, e);
    }

    /**
     * Listeners are removed and the field is cleared on the calling thread, so the old player can
     * no longer call back into this object. The release itself runs on a background executor, and
     * any throwable there is only logged.
     */
    private void releasePlayer() {
        logState("cleanUpPlayer:");
        final HeytapPlayer player = this.player;
        this.player = null;
        if (player != null) {
            player.removeListener(this);
            player.removeVideoListener(this);
            BackgroundExecutor2.get().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        player.release();
                    } catch (Throwable e) {
                        Logger2.warn("HtMediaPlayer", "cleanUpPlayer: ", e);
                    }
                }
            });
        }
    }

    /**
     * Equal states are skipped, and the error state 0 is stored without notifying.
     */
    private void setState(int state) {
        if (state != this.state) {
            logState("Entering state " + stateName(state) + " from state " + stateName(this.state));
            this.state = state;
            // 0 is the error state, which is reported separately
            if (state != 0) notifyStateChanged(state);
        }
    }

    public final boolean isStopped() {
        return state == 32;
    }

    @Override
    public boolean stop() {
        logState("stop: ");
        // Releasing before entering 32 leaves the null player plus stopped state that play()
        // checks before rebuilding.
        releasePlayer();
        setState(32);
        return true;
    }

    public HeytapPlayer createPlayer() {
        if (remote) {
            return HeytapPlayerManager.createRemotePlayer(appContext);
        } else {
            return HeytapPlayerManager.createPlayer(appContext);
        }
    }

    @Override
    public int getMaxProgress() {
        return 100;
    }

    @Override
    public long getDuration() {
        final HeytapPlayer player = this.player;
        // Duration is delegated as is; -1 stands for no player.
        return player != null ? player.getDuration() : -1L;
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public int getBufferedPercent() {
        final HeytapPlayer player = this.player;
        // Buffering comes straight from the player; 0 when none exists.
        return player != null ? player.getBufferedPercentage() : 0;
    }

    @Override
    public long getCurrentPosition() {
        final HeytapPlayer player = this.player;
        return player != null ? player.getCurrentPosition() : -1L;
    }

    @Override
    public int getVideoWidth() {
        final HeytapPlayer player = this.player;
        if (player != null) {
            // Size comes from the current video format; it is 0 until a format is known or while
            // no player exists.
            final Format format = player.getVideoFormat();
            if (format != null) {
                return format.width;
            }
        }
        return 0;
    }

    @Override
    public int getVideoHeight() {
        final HeytapPlayer player = this.player;
        if (player != null) {
            final Format format = player.getVideoFormat();
            if (format != null) {
                return format.height;
            }
        }
        return 0;
    }

    @Override
    public boolean isMuted() {
        return muted != null && muted;
    }

    @Override
    public void setMuted(boolean muted) {
        // Stored even without a player, so setUp can apply it to the next one.
        this.muted = muted;

        final HeytapPlayer player = this.player;
        if (player != null) {
            player.setVolume(muted ? 0f : 1f);
        }
    }

    @Override
    public boolean pause() {
        logState("pause: ");
        final HeytapPlayer player = this.player;
        if (player != null) {
            // Clears play-when-ready rather than stopping. Without a player nothing changes, yet
            // the call still reports success.
            player.setPlayWhenReady(false);
            setState(16);
            paused = true;
        }
        return true;
    }

    @Override
    public boolean play() {
        logState("play: ");
        HeytapPlayer player = this.player;
        paused = false;
        // A null player with state 32 means stop ran; rebuild from the recorded content with
        // playOnReady true, or fail when nothing was recorded.
        if (player == null && isStopped()) {
            PlayerContent content = this.content;
            if (content != null) {
                setUp(content.source, content.headers, true);
                return true;
            } else {
                return false;
            }
        }
        // Setting play-when-ready on a player that is still preparing makes it start once ready.
        if (player != null) {
            player.setPlayWhenReady(true);
        }
        return true;
    }

    @Override
    public boolean seekTo(int msec) {
        final HeytapPlayer player = this.player;
        if (player != null) {
            // The position is passed on in milliseconds, unchanged.
            player.seekTo(msec);
        }
        return true;
    }

    /**
     * Stores l as the audio-focus flag and reapplies media audio attributes (usage 1, content type
     * 3) with it to the current player. Without a player, only the flag is kept for the next
     * setUp.
     */
    @Override
    public void setLooping(boolean l) {
        logState("setHandleAudioFocus: " + l);
        handleAudioFocus = l;
        if (player != null) {
            // usage 1 (media), content type 3 (movie)
            final AudioAttributes attributes = new AudioAttributes.Builder()
                    .setUsage(1)
                    .setContentType(3)
                    .build();
            player.setAudioAttributes(attributes, handleAudioFocus);
        }
    }

    @Override
    public void setStartPosition(long position) {
    }

    @Override
    public void setSurface(Surface surface) {
        this.surface = surface;
        this.surfaceHolder = null;
        final HeytapPlayer player = this.player;
        if (player != null) {
            player.setVideoSurface(surface);
        }
    }

    @Override
    public void setDataSource(String source, Map<String, String> headers) {
        this.setUp(source, headers, false);
    }

    public void setUp(String source, Map<String, String> headers, boolean playOnReady) {
        logState("setUp: source = " + source + ", headers = " + headers);

        paused = false;
        releasePlayer();

        HeytapPlayer player = this.createPlayer();
        // Set before prepare, so playback begins as soon as the player is ready.
        if (playOnReady) player.setPlayWhenReady(true);

        final AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(1)
                .setContentType(3)
                .build();
        // Attributes are first set with focus handling on; setLooping below then reapplies them
        // with the stored flag.
        player.setAudioAttributes(attributes, true);

        // Must be assigned before setLooping, which acts on the field and would otherwise skip the
        // new player.
        this.player = player;
        notifyCompleted();

        setLooping(handleAudioFocus);
        
        content = new PlayerContent(source, headers);

        player.addListener(this);

        player.addVideoListener(this);

        // Only an explicit mute choice is applied; otherwise the player's default volume stays.
        if (muted != null) player.setVolume(muted ? 0f : 1f);

        try {
            Surface surface = this.surface;
            if (surface != null) {
                player.setVideoSurface(surface);
            } else {
                SurfaceHolder surfaceHolder = this.surfaceHolder;
                if (surfaceHolder != null) {
                    player.setVideoSurfaceHolder(surfaceHolder);
                }
            }
        } catch (Exception e) {
            // Surface errors are only logged, and preparation continues.
            logError("setUp", e);
        }
        setState(2);

        MediaSource mediaSource;

        // A remote player, or disabled caching, gets a plain single-URI source; otherwise the
        // source comes from ExoMediaPlayer.createMediaSource2.
        if (remote || !useCache) {
            mediaSource = new SingleUriMediaSource(source);
        } else {
            mediaSource = ExoMediaPlayer.createMediaSource2(appContext, source);
        }
        Logger2.debug("HtMediaPlayer", "setUp: mediaSource = " + mediaSource);
        // this.player is the new player assigned above, so preparation targets it.
        this.player.prepare(mediaSource);
    }
}
