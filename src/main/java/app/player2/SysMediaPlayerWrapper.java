/*
 * Wraps the platform android.media.MediaPlayer behind the app's player interface, with audio focus
 * from AudioFocusPlayer. setContent releases any old player, creates a fresh MediaPlayer and sets
 * its data source and surface. prepareAndListen then registers this object for every callback
 * before calling prepareAsync. The callbacks drive the state int: onPrepared moves to prepared (4)
 * and may start playback, onCompletion moves to completed (64), and onError moves to error (0) and
 * releases. Each callback first checks isCurrentPlayer, because old players are released on
 * another thread and may still report. Requests made while preparing are deferred: play through
 * resume-on-focus and seekTo through seekOnReady, both consumed in onPrepared.
 */
package app.player2;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.Surface;
import android.view.SurfaceHolder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.executor.BackgroundExecutor2;
import app.log.Logger2;
import app.player.AbstractMediaPlayer;

import java.util.Map;

public class SysMediaPlayerWrapper extends AudioFocusPlayer implements MediaPlayer.OnPreparedListener,
         MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener, MediaPlayer.OnVideoSizeChangedListener {

    public MediaPlayer player;
    public Surface surface;
    public SurfaceHolder surfaceHolder;
    public int state = 1;
    public int bufferedPercent;
    public Boolean muted;
    /**
     * -1 means no seek is pending; otherwise it holds a millisecond position to apply in
     * onPrepared.
     */
    public int seekOnReady;
    public Context appContext;

    public SysMediaPlayerWrapper(Context context) {
        super(context);
        appContext = context.getApplicationContext();
    }

    @Override
    @NonNull
    public String getLogTag() {
        return "SysMediaPlayer";
    }

    /**
     * The field is cleared at once, so callbacks from the old player fail isCurrentPlayer. Reset
     * then release run on a background executor instead of the calling thread, and any throwable
     * there is only logged.
     */
    private void releasePlayer() {
        logDebug("cleanUpPlayer:");
        abandonFocus();
        MediaPlayer player = this.player;
        this.player = null;
        if (player != null) {
            BackgroundExecutor2.get().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        player.reset();
                        player.release();
                    } catch (Throwable e) {
                        Logger2.warn("SysMediaPlayer", "cleanUpPlayer: ", e);
                    }
                }
            });
        }
    }

    /**
     * Equal states are skipped, and error state 0 is stored without a state notification because
     * setError reports it.
     */
    private void setState(int state) {
        if (state != this.state) {
            logDebug("Entering state " + AbstractMediaPlayer.stateName(state) + " from state " + AbstractMediaPlayer.stateName(this.state));
            this.state = state;
            // 0 is the error state, which is reported separately
            if (state != 0) notifyStateChanged(state);
        }
    }

    // prepared (4), paused (16) or completed (64)
    private boolean isStartable() {
        // Example: paused gives 16 & 0x54 = 16, so start is allowed; preparing gives 2 & 0x54 = 0,
        // so it is not.
        return (state & 0x54) != 0;
    }

    public boolean isPlaying() {
        return state == 8;
    }

    public boolean isPaused() {
        return state == 16;
    }

    public boolean isStopped() {
        return state == 32;
    }

    // startable, or still idle (1) or preparing (2)
    private boolean isPlayPending() {
        int state = this.state;
        return (state & 0x54) != 0 || (state & 3) != 0;
    }

    @Override
    public boolean stop() {
        logDebug("stop: ");
        releasePlayer();
        setState(32);
        return true;
    }

    @Override
    public @Nullable
    Object getPlayer() {
        return player;
    }

    @Override
    public int getMaxProgress() {
        return 100;
    }

    @Override
    public long getDuration() {
        final MediaPlayer player = this.player;
        // The mask 0x1c covers only 4, 8 and 16. For example, completed gives 64 & 0x1c = 0, so
        // the result is -1 even though a player exists.
        return player != null && (state & 0x1c) != 0 ? player.getDuration() : -1L;
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public int getBufferedPercent() {
        return bufferedPercent;
    }

    @Override
    public long getCurrentPosition() {
        final MediaPlayer player = this.player;
        return player != null && (state & 0x1c) != 0 ? player.getCurrentPosition() : -1L;
    }

    @Override
    public int getVideoWidth() {
        final MediaPlayer player = this.player;
        return player != null ? player.getVideoWidth() : 0;
    }

    @Override
    public int getVideoHeight() {
        final MediaPlayer player = this.player;
        return player != null ? player.getVideoHeight() : 0;
    }

    @Override
    public boolean isMuted() {
        return muted != null && muted;
    }

    @Override
    public void setMuted(boolean muted) {
        // Focus changes only when the mute value actually flips during playback: muting gives
        // focus up and unmuting asks for it.
        if (isMuted() != muted && isPlaying()) {
            if (muted) {
                abandonFocus();
            } else {
                requestFocus();
            }
        }
        this.muted = muted;

        final MediaPlayer player = this.player;
        if (player != null) {
            float volume = muted ? 0f : 1f;
            // The same level is applied to both channels, either full or silent.
            player.setVolume(volume, volume);
        }
    }

    @Override
    public boolean pause() {
        final MediaPlayer player = this.player;
        logDebug("pause: player = " + player + ", mState = " + state);
        setResumeOnFocus(false);
        // With no player or no playing bit, the call succeeds only if already paused, so pausing
        // while idle or preparing returns false. Resume-on-focus has already been cleared in both
        // cases, which cancels a pending play.
        if (player == null || (state & 8) == 0) {
            if (!isPaused()) {
                return false;
            }
        } else {
            player.pause();
            setState(16);
        }
        return true;
    }

    @Override
    public boolean play() {
        final boolean hasAudioFocus = hasFocus();
        final MediaPlayer player = this.player;
        logDebug("play: hasAudioFocus = " + hasAudioFocus);
        // Already playing: there is nothing to do.
        if (player != null && state == 8) {
            return true;
        }

        if (player == null && isStopped()) {
            AbstractMediaPlayer.PlayerContent content = this.getContent();
            if (content != null) {
                setContent(content.source, content.headers, true);
                return true;
            } else {
                return false;
            }
        }

        if (!hasAudioFocus && !isMuted()) {
            requestFocus();
        }
        // Starts directly from prepared, paused or completed and records the playing state here.
        if (player != null && isStartable()) {
            player.start();
            setState(8);
        } else if (isPlayPending()) {
            // Idle or preparing: onPrepared starts playback when it finds resume-on-focus set.
            setResumeOnFocus(true);
        } else if (!isPlaying()) {
            return false;
        }
        return true;
    }

    @Override
    public void setSurface(Surface surface) {
        this.surface = surface;
        this.surfaceHolder = null;
        final MediaPlayer player = this.player;
        if (player != null) {
            player.setSurface(surface);
        }
    }

    @Override
    public void setDataSource(String url, Map<String, String> headers) {
        this.setContent(url, headers, false);
    }

    @Override
    public void setContent(String uri, Map<String, String> headers, boolean playOnReady) {
        super.setContent(uri, headers, playOnReady);

        logDebug("setUp: source = " + uri + ", headers = " + headers + ", playOnReady = " + playOnReady + ", mPlayer = " + player);
        releasePlayer();

        // Preparing is entered before the data source is set, so a data-source failure moves from
        // 2 to error.
        setState(2);
        // Drops any seek queued for the previous content.
        seekOnReady = -1;
        MediaPlayer player = new MediaPlayer();
        if (playOnReady && !isMuted()) {
            requestFocus();
        }
        this.player = player;
        notifyCompleted();
        bufferedPercent = 0;
        try {
            // With headers, the string is parsed as a Uri and opened with the app context; without
            // headers, the raw string goes straight to MediaPlayer.
            if (headers != null) {
                final Uri uri2 = Uri.parse(uri);
                player.setDataSource(appContext, uri2, headers);
            } else {
                player.setDataSource(uri);
            }
        } catch (Exception e) {
            // setError also releases this new player, so preparation is never attempted.
            setError(1770, 0, null, e);
            return;
        }

        try {
            Surface surface = this.surface;
            if (surface != null) {
                player.setSurface(surface);
            } else {
                SurfaceHolder surfaceHolder = this.surfaceHolder;
                if (surfaceHolder != null) {
                    player.setDisplay(surfaceHolder);
                }
            }
        } catch (Exception e) {
            logWarn("setUp", e);
        }

        // Passing true makes a prepare failure go through setError.
        prepareAndListen(player, true);
    }

    /**
     * The error state is stored without a state notification, then reported once through
     * notifyError, and only afterwards is the player released.
     */
    public final void setError(int what, int extra, Bundle extras, Exception e) {
        logWarn("setError: type = " + what + ", extras = " + extras, e);
        setState(0);
        notifyError(what, extra, extras, e);
        releasePlayer();
    }

    /**
     * The current field is null after release, so any callback from an old player fails this test.
     */
    public final boolean isCurrentPlayer(MediaPlayer mp) {
        return mp.equals(player);
    }

    /**
     * Listeners are attached before prepareAsync so onPrepared cannot be missed. When
     * setStateError is false, a failure only returns false and the state is left to the caller.
     */
    public final boolean prepareAndListen(MediaPlayer mp, boolean setStateError) {
        mp.setOnPreparedListener(this);
        mp.setOnBufferingUpdateListener(this);
        mp.setOnCompletionListener(this);
        mp.setOnErrorListener(this);
        mp.setOnInfoListener(this);
        mp.setOnVideoSizeChangedListener(this);
        boolean success;
        try {
            mp.prepareAsync();
            success = true;
            if(setStateError){
                setState(2);
            }
        } catch (Exception e2) {
            success = false;
            if(setStateError){
                setError(1771, 0, null, e2);
            }
        }
        return success;
    }

    // From MediaPlayer.OnBufferingUpdateListener
    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        if (!isCurrentPlayer(mp)) return;
        this.bufferedPercent = percent;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (!isCurrentPlayer(mp)) return;
        logDebug("onCompletion: ");
        abandonFocus();

        setState(64);
    }

    @Override
    public boolean onError(MediaPlayer player, int what, int extra) {
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion; stale players get false.
        if (!isCurrentPlayer(player)) return false;
        logDebug("onError: what = " + what + ", extra = " + extra);

        setError(what, extra, null, null);

        return true;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        if (!isCurrentPlayer(mp)) return false;

        logDebug("onInfo: what = " + what + ", extra = " + extra);

        // Only the first rendered video frame is reported, as a start; every info event returns
        // false.
        switch (what) {
            case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                notifyStarted();
                break;
        }
        return false;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if (!isCurrentPlayer(mp)) return;
        // Prepared is stored first, so the queued seekTo below takes the prepared branch. The mute
        // choice is reapplied, and resume-on-focus, set by play() while pending, decides whether
        // playback starts.
        setState(4);
        logDebug("onPrepared: mSeekOnReady = " + seekOnReady);
        if (muted != null) {
            float volume = muted ? 0f : 1f;
            mp.setVolume(volume, volume);
        }
        if (seekOnReady >= 0) {
            seekTo(seekOnReady);
            seekOnReady = -1;
        }
        if (isResumeOnFocus()) {
            mp.start();
            setState(8);
        }
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        if (!isCurrentPlayer(mp)) return;
        notifyInfo(width, height);
    }

    @Override
    public boolean seekTo(int msec) {
        final MediaPlayer player = this.player;
        logDebug("seekTo: position = " + msec);
        // prepared (4), playing (8), paused (16) or completed (64)
        if (player != null && (state & 0x5c) != 0) {
            // The target must lie in [0, duration); with a duration of 60000, both 60000 and -1
            // are rejected.
            if (msec >= 0 && msec < player.getDuration()) {
                // From completed, start then pause moves the player into paused, so the seek
                // applies and the state becomes 16.
                if (state == 64) {
                    player.start();
                    player.pause();
                    setState(16);
                }
                player.seekTo(msec);
            } else {
                return false;
            }
        } else if ((state & 3) != 0) {
            // While idle or preparing, only the latest target is kept. Example: seekTo(5000)
            // during preparing stores 5000, and onPrepared later calls seekTo(5000) in state 4.
            seekOnReady = msec;
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setStartPosition(long position) {
    }
}
