/*
 * Wraps an IMediaPlayer from TBLPlayerManager as an AudioFocusPlayer and tracks its own bit-flag
 * state, which decides whether each operation may run. setContent releases any previous player,
 * creates a new one, sets its data source and surface, then registers this object as every
 * listener and starts asynchronous preparation. The player's callbacks then advance the state and
 * apply the stored mute, a pending seek and a deferred start. Callbacks from a player that is no
 * longer current are ignored. Audio focus is requested only for audible playback and abandoned on
 * error, completion, release or mute.
 */
package app.player2;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.Surface;
import android.view.SurfaceHolder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oplus.tblplayer.IMediaPlayer;
import com.oplus.tblplayer.TBLPlayerManager;
import com.oplus.tblplayer.config.PlayerConfiguration;

import logging.Logger;
import app.player.AbstractMediaPlayer;

import java.util.Map;

public class TblMediaPlayer extends AudioFocusPlayer implements IMediaPlayer.OnPreparedListener,
        IMediaPlayer.OnBufferingUpdateListener, IMediaPlayer.OnCompletionListener, IMediaPlayer.OnErrorListener,
        IMediaPlayer.OnInfoListener {
    private static final String TAG = "TBLMediaPlayer";

    /**
     * The current player; null after releasePlayer and replaced on every setContent.
     */
    public IMediaPlayer mediaPlayer;
    public Surface surface;
    public SurfaceHolder surfaceHolder;
    /**
     * Null means mute was never set, so onPrepared leaves the new player's volume alone.
     */
    public Boolean muted;
    /**
     * -1 means no pending seek; set by seekTo while initial or preparing and consumed in
     * onPrepared.
     */
    public int seekOnReady;
    // state flags: 1 initial, 2 preparing, 4 prepared, 8 playing, 16 paused, 32 stopped, 64 completed, 0 after an error
    public int state = 1;
    /**
     * Last percentage reported by the current player; reset to 0 on release and on new content.
     */
    public int bufferPercent;
    public Context appContext;

    /**
     * Chosen at construction and read by createPlayer to pick the player configuration.
     */
    public boolean mUseExoExtractor = false;
    public TblMediaPlayer(Context context, boolean useEtoExtractor) {
        super(context);
        this.appContext = context.getApplicationContext();
        this.mUseExoExtractor = useEtoExtractor;
    }

    /**
     * State 0 is not broadcast by setState, so listeners learn of the failure only through
     * notifyError.
     */
    private void setError(int type, int extra, Bundle extras, final Exception e) {
        logWarn("setError: type = " + type + ", extras = " + extras, e);
        abandonFocus();
        setState(0);
        notifyError(type, extra, extras, e);
    }

    private void releasePlayer() {
        logDebug("cleanUpPlayer:");
        abandonFocus();
        bufferPercent = 0;

        // The field is cleared before reset and release, so callbacks fired during teardown fail
        // isCurrentPlayer.
        IMediaPlayer player = mediaPlayer;
        mediaPlayer = null;
        if(player != null) {
            player.reset();
            player.release();
        }
    }

    // prepared, paused or completed
    private boolean canSeek() {
        // 0x54 is 4 | 16 | 64. Playing (8) is excluded; play handles it earlier.
        return (state & 0x54) != 0;
    }

    // as canSeek, or still initial / preparing
    private boolean canStartOrPrepare() {
        // 3 is 1 | 2, the initial and preparing states.
        return (state & 0x54) != 0
                || (state & 3) != 0;
    }

    private void setState(int newState) {
        if (newState != state) {
            logDebug("Entering state " + AbstractMediaPlayer.stateName(newState) + " from state "
                    + AbstractMediaPlayer.stateName(state));
            state = newState;
            // Entering the error state notifies nobody here; setError reports it instead.
            if (state != 0) {
                notifyStateChanged(state);
            }
        }
    }

    public boolean isStopped() {
        return state == 32;
    }

    @Override
    public int getState() {
        return state;
    }

    public boolean isPlaying() {
        return state == 8;
    }

    public boolean isPaused() {
        return state == 16;
    }

    @Override
    public boolean play() {
        boolean hasAudioFocus = hasFocus();
        IMediaPlayer player = mediaPlayer;
        logDebug("play: hasAudioFocus = " + hasAudioFocus);
        // Already playing: returns true without touching focus.
        if (player != null && state == 8) {
            return true;
        } else if (player == null && isStopped()) {
            AbstractMediaPlayer.PlayerContent content = getContent();
            if (content != null) {
                setContent(content.source, content.headers, true);
                return true;
            }
            return false;
        }

        // Muted playback never takes audio focus.
        if (!hasAudioFocus && !isMuted()) {
            requestFocus();
        }

        if (player != null && canSeek()) {
            player.start();
            setState(8);
        } else if (canStartOrPrepare()) {
            setResumeOnFocus(true);
        } else if (!isPlaying()) {
            return false;
        }
        return true;
    }

    @Override
    public boolean pause() {
        IMediaPlayer player = mediaPlayer;
        logDebug("pause: player = " + player + ", mState = " + state);
        // Cleared first, so a pending preparation will not auto-start even when there is nothing
        // to pause.
        setResumeOnFocus(false);

        // Only a playing player is paused; calling pause while already paused still returns true.
        if (player != null && (state & 8) != 0) {
            player.pause();
            setState(16);
        } else if (!isPaused()) {
            return false;
        }
        return true;
    }

    @Override
    public boolean stop() {
        logDebug("stop: ");
        // The player is destroyed; a later play rebuilds it from the stored content.
        releasePlayer();
        setState(32);
        return true;
    }

    @Override
    public long getCurrentPosition() {
        IMediaPlayer player = mediaPlayer;
        // 0x1c is prepared, playing or paused. Preparing and completed return -1.
        if (player != null && (state & 0x1c) != 0) {
            return player.getCurrentPosition();
        }
        return -1L;
    }

    @Override
    public boolean seekTo(int position) {
        logDebug("seekTo: position = " + position);
        IMediaPlayer player = mediaPlayer;
        // 0x5c adds completed to 0x1c. The position must lie in [0, duration): with duration
        // 60000, seekTo(60000) returns false.
        if (player != null && (state & 0x5c) != 0) {
            if (position >= 0 && position < player.getDuration()) {
                if (state == 64) {
                    // leave the completed state before seeking
                    player.start();
                    player.pause();
                    setState(16);
                }
                player.seekTo((long) position);
                return true;
            } else {
                return false;
            }
        } else if ((state & 3) != 0) {
            seekOnReady = position;
            return true;
        }
        return false;
    }

    @Override
    public int getBufferedPercent() {
        return bufferPercent;
    }

    @Override
    public int getMaxProgress() {
        // Buffered percentages are reported on a 0–100 scale.
        return 100;
    }

    @Override
    public long getDuration() {
        IMediaPlayer player = mediaPlayer;
        if (player != null && (state & 0x1c) != 0) {
            return player.getDuration();
        }
        return -1L;
    }

    @Override
    public int getVideoHeight() {
        return mediaPlayer != null ? mediaPlayer.getVideoHeight() : 0;
    }

    @Override
    public int getVideoWidth() {
        return mediaPlayer != null ? mediaPlayer.getVideoWidth() : 0;
    }

    @Override
    public boolean isMuted() {
        // A null flag counts as not muted.
        return muted != null && muted;
    }

    @Override
    public void setMuted(boolean muted) {
        // Focus changes only while playing; otherwise the flag is just recorded for later.
        if (isMuted() != muted && isPlaying()) {
            if (muted) {
                abandonFocus();
            } else {
                requestFocus();
            }
        }
        this.muted = muted;
        if (mediaPlayer != null) {
            // Mute is applied as full or zero volume.
            mediaPlayer.setVolume(muted ? 0f : 1f);
        }
    }

    @Override
    public void setContent(String source, Map<String, String> headers, boolean resume) {
        // The superclass keeps this content, which play reuses after stop.
        super.setContent(source, headers, resume);
        logDebug("setUp: source = " + source + ", headers = " + headers);

        releasePlayer();
        setState(2);
        // Drops any seek left pending from the previous content.
        seekOnReady = -1;

        IMediaPlayer player = createPlayer();
        mediaPlayer = player;
        notifyCompleted();
        bufferPercent = 0;

        // Focus is taken up front only when playback should resume and be audible.
        if (resume && !isMuted()) {
            requestFocus();
        }
        try {
            // With headers the string is parsed to a Uri for the header overload; otherwise it is
            // passed as is.
            if(headers != null) {
                player.setDataSource(Uri.parse(source), headers);
            } else {
                player.setDataSource(source);
            }
        } catch (Exception e) {
            // A bad source ends setup here with error type 1770, and preparation never starts.
            setError(1770, 0, null, e);
            return;
        }

        // A Surface takes precedence over a SurfaceHolder. A failure to attach is only logged, and
        // preparation continues.
        try {
            if(surface != null) {
                player.setSurface(surface);
            } else if(surfaceHolder != null) {
                player.setDisplay(surfaceHolder);
            }
        } catch (final Exception e) {
            logWarn("setUp", e);
        }
        attachListenersAndPrepare(player, true);
    }

    @Override
    @Nullable
    public Object getPlayer() {
        return mediaPlayer;
    }

    @Override
    @NonNull
    public String getLogTag() {
        return TAG;
    }

    public final boolean isCurrentPlayer(IMediaPlayer testdPlayer) {
        // Uses the argument's equals, so a null mediaPlayer yields false for any real player.
        return testdPlayer.equals(mediaPlayer);
    }

    /**
     * When setError is false, a failed prepareAsync leaves state untouched and is signalled only
     * by the false result.
     */
    public final boolean attachListenersAndPrepare(IMediaPlayer player, boolean setError) {
        player.setOnPreparedListener(this);
        player.setOnBufferingUpdateListener(this);
        player.setOnCompletionListener(this);
        player.setOnErrorListener(this);
        player.setOnInfoListener(this);

        try {
            // Returns at once; onPrepared or onError arrives later through the listeners set
            // above.
            player.prepareAsync();
            if(setError) {
                setState(2);
            }
            return true;
        } catch (Exception e) {
            if (setError) {
                setError(1771, 0, null, e);
            }
        }
        return false;
    }

    @Override
    public void onPrepared(IMediaPlayer player) {
        if(isCurrentPlayer(player)) {
            // State 4 must be set before the pending seek, because seekTo only seeks directly when
            // the state passes 0x5c. In the preparing state it would only store the position
            // again.
            setState(4);
            logDebug("onPrepared: mSeekOnReady = " + seekOnReady);
            if(muted != null) {
                player.setVolume(muted ? 0f : 1f);
            }
            if (seekOnReady >= 0) {
                seekTo(seekOnReady);
                // Cleared after the seek so it is not applied again to this player.
                seekOnReady = -1;
            }
            // Starts only if play asked for playback while it was still preparing.
            if(isResumeOnFocus()) {
                player.start();
                setState(8);
            }
        }
    }

    @Override
    public void onBufferedUpdate(IMediaPlayer player, int percentage) {
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer player, int percentage) {
        if(isCurrentPlayer(player)) {
            this.bufferPercent = percentage;
        }
    }

    @Override
    public void onCompletion(IMediaPlayer player) {
        if(isCurrentPlayer(player)) {
            logDebug("onCompletion");
            abandonFocus();
            // From completed, play restarts through canSeek, and seekTo first moves the player to
            // paused.
            setState(64);
        }
    }

    @Override
    public boolean onError(IMediaPlayer player, int what, int extra, String msg) {
        if(!isCurrentPlayer(player)) {
            // Events from a stale player are not claimed.
            return false;
        }
        logDebug("onError: what = " + what + ", extra = " + extra + ", msg = " + msg);
        // The player's what code becomes the error type, and the state drops to 0.
        setError(what, extra, null, null);
        return true;
    }

    @Override
    public boolean onInfo(IMediaPlayer player, int what, Object... extraArgs) {
        if(isCurrentPlayer(player)) {
            logDebug("onInfo: what = " + what + ", extra = " + extraArgs);
            switch (what) {
                // Both info codes lead to notifyStarted. The event is never reported as handled.
                case 20003:
                case 3:
                    notifyStarted();
                    break;
                default:
                    break;
            }
        }
        return false;
    }

    @Override
    public void setStartPosition(long startPosition) {
    }

    @Override
    public void setSurface(Surface surface) {
        // A Surface replaces any holder. It is applied now if a player exists, otherwise during
        // setContent.
        this.surface = surface;
        this.surfaceHolder = null;
        if(mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    // This implements AbstractMediaPlayer.setDataSource (as SysMediaPlayerWrapper does).
    @Override
    public void setDataSource(String source, Map<String, String> headers) {
        // Loads content without resuming playback.
        setContent(source, headers, false);
    }

    @Override
    public void onReset() {
        if(mediaPlayer != null) {
            // Only the video surface is detached; the stored surface fields remain for the next
            // setContent.
            mediaPlayer.clearVideoSurface();
        }
    }

    public IMediaPlayer createPlayer() {

        Logger.log(TAG, "createPlayer mUseExoExtractor:" + mUseExoExtractor);

        // If the configured creation throws anything, it falls back to the default creation below.
        if(mUseExoExtractor) {
            try {
                PlayerConfiguration configuration = new PlayerConfiguration.Builder()
                        .setExtractorMode(1)
                        .build();

                return TBLPlayerManager.createPlayer(appContext, configuration);
            } catch (Throwable throwable) {
                Logger.v(TAG, "createPlayer", throwable);
            }
        }
        return TBLPlayerManager.createPlayer(appContext);
    }

}
