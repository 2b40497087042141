// Stand-in for the OS video player SDK's player (not served): IMediaPlayer over android.media.MediaPlayer, with the SDK's bit-flag playback states and reports.
// As the SDK does, it calls its listeners on the application's main looper, in the order of the events, whichever thread drives the player.
package com.oplus.tblplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.oplus.tblplayer.cache.TBLCacheManager;
import com.oplus.tblplayer.config.Globals;
import com.oplus.tblplayer.config.PlayerConfiguration;
import com.oplus.tblplayer.monitor.Report;

import java.io.IOException;
import java.util.Map;

class TBLMediaPlayer implements IMediaPlayer {
    static final int STATE_ERROR = 0;
    static final int STATE_IDLE = 1;
    static final int STATE_INITIALIZED = 1 << 1;
    static final int STATE_PREPARING = 1 << 2;
    static final int STATE_PREPARED = 1 << 3;
    static final int STATE_STARTED = 1 << 4;
    static final int STATE_PAUSED = 1 << 5;
    static final int STATE_STOPPED = 1 << 6;
    static final int STATE_COMPLETED = 1 << 7;
    static final int STATE_END = 1 << 8;
    private static final String TAG = "TBLMediaPlayer";

    private final Context context;
    private final PlayerConfiguration configuration;
    private final MediaPlayer player = new MediaPlayer();
    private final Handler listeners = new Handler(Looper.getMainLooper());
    private volatile int state = STATE_IDLE;
    private String url;
    private boolean startWhenPrepared;
    private long seekWhenPrepared = -1;
    private long prepareStartTime;
    private long firstFrameMs;
    private int errorCode;
    private Exception exception;
    private int videoWidth;
    private int videoHeight;

    private OnPreparedListener preparedListener;
    private OnBufferingUpdateListener bufferingListener;
    private OnCompletionListener completionListener;
    private OnErrorListener errorListener;
    private OnInfoListener infoListener;
    private OnSeekCompleteListener seekCompleteListener;
    private OnVideoSizeChangedListener videoSizeListener;
    private OnPlayerEventListener eventListener;
    private OnPlaybackResultListener resultListener;

    TBLMediaPlayer(Context context, PlayerConfiguration configuration) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.configuration = configuration;
        player.setOnPreparedListener(mp -> {
            setState(STATE_PREPARED);
            listeners.post(() -> {
                if (preparedListener != null) {
                    preparedListener.onPrepared(this);
                }
            });
            if (seekWhenPrepared >= 0) {
                long pos = seekWhenPrepared;
                seekWhenPrepared = -1;
                seekTo(pos);
            }
            if (startWhenPrepared) {
                startWhenPrepared = false;
                start();
            }
        });
        player.setOnBufferingUpdateListener((mp, percent) -> listeners.post(() -> {
            if (bufferingListener != null) {
                bufferingListener.onBufferingUpdate(this, percent);
                bufferingListener.onBufferedUpdate(this, percent);
            }
        }));
        player.setOnCompletionListener(mp -> complete());
        player.setOnErrorListener((mp, what, extra) -> {
            errorCode = what;
            exception = new IOException("MediaPlayer error what=" + what + " extra=" + extra);
            setState(STATE_ERROR);
            Report report = getCurrentReport();
            String message = exception.getMessage();
            listeners.post(() -> {
                boolean handled = errorListener != null && errorListener.onError(this, what, extra, message);
                if (resultListener != null) {
                    resultListener.onPlaybackResult(this, report);
                }
                // An error its listener leaves unhandled ends the playback, as MediaPlayer's does.
                if (!handled && state == STATE_ERROR) {
                    complete();
                }
            });
            return true;
        });
        player.setOnInfoListener((mp, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START && firstFrameMs == 0) {
                firstFrameMs = SystemClock.elapsedRealtime() - prepareStartTime;
            }
            listeners.post(() -> {
                if (infoListener != null) {
                    infoListener.onInfo(this, what, extra);
                }
            });
            return true;
        });
        player.setOnSeekCompleteListener(mp -> listeners.post(() -> {
            if (seekCompleteListener != null) {
                seekCompleteListener.onSeekComplete(this);
            }
        }));
        player.setOnVideoSizeChangedListener((mp, width, height) -> {
            videoWidth = width;
            videoHeight = height;
            listeners.post(() -> {
                if (videoSizeListener != null) {
                    videoSizeListener.onVideoSizeChanged(this, width, height, 0, 1f);
                }
                if (eventListener != null) {
                    eventListener.onDownstreamSizeChanged(this, width, height, 0, 1f);
                }
            });
        });
    }

    private void complete() {
        setState(STATE_COMPLETED);
        listeners.post(() -> {
            if (completionListener != null) {
                completionListener.onCompletion(this);
            }
        });
    }

    /** The state changes at once; its listener hears of it on the main looper. */
    private void setState(int newState) {
        int old = state;
        state = newState;
        if (old == newState) {
            return;
        }
        listeners.post(() -> {
            if (eventListener == null) {
                return;
            }
            eventListener.onPlayerStateChanged(this, newState);
            boolean wasPlaying = old == STATE_STARTED;
            boolean playing = newState == STATE_STARTED;
            if (wasPlaying != playing) {
                eventListener.onIsPlayingChanged(this, playing);
            }
        });
    }

    private boolean inPlaybackState() {
        return (state & (STATE_PREPARED | STATE_STARTED | STATE_PAUSED | STATE_COMPLETED)) != 0;
    }

    private void log(String msg) {
        Globals.log(Log.DEBUG, TAG, msg);
    }

    private void resetIfNeeded() {
        if (state != STATE_IDLE) {
            player.reset();
            setState(STATE_IDLE);
        }
        firstFrameMs = 0;
        errorCode = 0;
        exception = null;
    }

    @Override
    public void setDataSource(String path) throws IOException {
        resetIfNeeded();
        url = path;
        player.setDataSource(path);
        setState(STATE_INITIALIZED);
    }

    @Override
    public void setDataSource(Uri uri, Map<String, String> headers) throws IOException {
        setDataSource(context, uri, headers);
    }

    @Override
    public void setDataSource(Context ctx, Uri uri, Map<String, String> headers) throws IOException {
        resetIfNeeded();
        url = String.valueOf(uri);
        player.setDataSource(ctx != null ? ctx : context, uri, headers);
        setState(STATE_INITIALIZED);
    }

    @Override
    public void prepareAsync() {
        if (state != STATE_INITIALIZED && state != STATE_STOPPED) {
            log("prepareAsync ignored in state " + state);
            return;
        }
        prepareStartTime = SystemClock.elapsedRealtime();
        setState(STATE_PREPARING);
        try {
            player.prepareAsync();
        } catch (IllegalStateException e) {
            exception = e;
            setState(STATE_ERROR);
        }
    }

    @Override
    public void start() {
        if (state == STATE_PREPARING || state == STATE_INITIALIZED) {
            startWhenPrepared = true;
            return;
        }
        if (inPlaybackState()) {
            player.start();
            setState(STATE_STARTED);
        }
    }

    @Override
    public void pause() {
        startWhenPrepared = false;
        if (state == STATE_STARTED) {
            player.pause();
            setState(STATE_PAUSED);
        }
    }

    @Override
    public void stop() {
        startWhenPrepared = false;
        if ((state & (STATE_PREPARING | STATE_PREPARED | STATE_STARTED | STATE_PAUSED | STATE_COMPLETED)) != 0) {
            player.stop();
            setState(STATE_STOPPED);
        }
    }

    @Override
    public void reset() {
        startWhenPrepared = false;
        seekWhenPrepared = -1;
        resetIfNeeded();
    }

    @Override
    public void release() {
        if (state == STATE_END) {
            return;
        }
        Report report = getCurrentReport();
        player.release();
        setState(STATE_END);
        listeners.post(() -> {
            if (resultListener != null) {
                resultListener.onPlaybackResult(this, report);
            }
        });
    }

    @Override
    public void seekTo(long positionMs) {
        if (inPlaybackState()) {
            player.seekTo(positionMs, MediaPlayer.SEEK_PREVIOUS_SYNC);
        } else if (state == STATE_PREPARING || state == STATE_INITIALIZED) {
            seekWhenPrepared = positionMs;
        }
    }

    @Override
    public void setSeekMode(int mode) {
    }

    @Override
    public void setLooping(boolean looping) {
        if (state != STATE_END) {
            player.setLooping(looping);
        }
    }

    @Override
    public void setVolume(float volume) {
        if (state != STATE_END) {
            player.setVolume(volume, volume);
        }
    }

    @Override
    public void setSurface(Surface surface) {
        if (state != STATE_END) {
            player.setSurface(surface);
        }
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
        if (state != STATE_END) {
            player.setDisplay(holder);
        }
    }

    @Override
    public void clearVideoSurface() {
        setSurface(null);
    }

    @Override
    public long getCurrentPosition() {
        return inPlaybackState() ? player.getCurrentPosition() : 0L;
    }

    @Override
    public long getDuration() {
        return inPlaybackState() ? Math.max(0, player.getDuration()) : 0L;
    }

    @Override
    public int getVideoWidth() {
        return videoWidth;
    }

    @Override
    public int getVideoHeight() {
        return videoHeight;
    }

    @Override
    public int getPlaybackState() {
        return state;
    }

    @Override
    public boolean isPlaying() {
        return state == STATE_STARTED;
    }

    @Override
    public Report getCurrentReport() {
        TBLCacheManager cache = Globals.getGlobalPreCache();
        long bytes = cache != null && url != null ? cache.getCachedBytes(url, 0, 0) : 0L;
        return new Report.Builder().setMediaUrl(url).setTotalBytesTransferred(bytes)
                .setRenderedFirstFrameTimeMs(firstFrameMs).setErrorCode(errorCode).setException(exception).build();
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        preparedListener = listener;
    }

    @Override
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        bufferingListener = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        completionListener = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        errorListener = listener;
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        infoListener = listener;
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        seekCompleteListener = listener;
    }

    @Override
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        videoSizeListener = listener;
    }

    @Override
    public void setOnPlayerEventListener(OnPlayerEventListener listener) {
        eventListener = listener;
    }

    @Override
    public void setOnPlaybackResultListener(OnPlaybackResultListener listener) {
        resultListener = listener;
    }
}
