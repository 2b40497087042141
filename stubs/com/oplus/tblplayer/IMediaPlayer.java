// Stand-in for com.oplus.tblplayer.IMediaPlayer (OS video player SDK, not served): the player interface, implemented over android.media.MediaPlayer.
package com.oplus.tblplayer;

import android.content.Context;
import android.net.Uri;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.oplus.tblplayer.monitor.Report;

import java.io.IOException;
import java.util.Map;

public interface IMediaPlayer {

    void setDataSource(String path) throws IOException;

    void setDataSource(Uri uri, Map<String, String> headers) throws IOException;

    void setDataSource(Context context, Uri uri, Map<String, String> headers) throws IOException;

    void prepareAsync();

    void start();

    void pause();

    void stop();

    void reset();

    void release();

    void seekTo(long positionMs);

    void setSeekMode(int mode);

    void setLooping(boolean looping);

    void setVolume(float volume);

    void setSurface(Surface surface);

    void setDisplay(SurfaceHolder holder);

    void clearVideoSurface();

    long getCurrentPosition();

    long getDuration();

    int getVideoWidth();

    int getVideoHeight();

    int getPlaybackState();

    boolean isPlaying();

    Report getCurrentReport();

    void setOnPreparedListener(OnPreparedListener listener);

    void setOnBufferingUpdateListener(OnBufferingUpdateListener listener);

    void setOnCompletionListener(OnCompletionListener listener);

    void setOnErrorListener(OnErrorListener listener);

    void setOnInfoListener(OnInfoListener listener);

    void setOnSeekCompleteListener(OnSeekCompleteListener listener);

    void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener);

    void setOnPlayerEventListener(OnPlayerEventListener listener);

    void setOnPlaybackResultListener(OnPlaybackResultListener listener);

    interface OnPreparedListener {
        void onPrepared(IMediaPlayer mp);
    }

    interface OnBufferingUpdateListener {
        void onBufferingUpdate(IMediaPlayer mp, int percent);

        void onBufferedUpdate(IMediaPlayer mp, int percent);
    }

    interface OnCompletionListener {
        void onCompletion(IMediaPlayer mp);
    }

    interface OnErrorListener {
        boolean onError(IMediaPlayer mp, int errorType, int errorCode, String extra);
    }

    interface OnInfoListener {
        boolean onInfo(IMediaPlayer mp, int what, Object... args);
    }

    interface OnSeekCompleteListener {
        void onSeekComplete(IMediaPlayer mp);
    }

    interface OnVideoSizeChangedListener {
        void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);
    }

    interface OnPlayerEventListener {
        void onPlayerStateChanged(IMediaPlayer mp, int playbackState);

        void onIsPlayingChanged(IMediaPlayer mp, boolean isPlaying);

        void onDownstreamSizeChanged(IMediaPlayer mp, int width, int height, int rotationDegrees, float pixelWidthHeightRatio);
    }

    interface OnPlaybackResultListener {
        boolean onPlaybackResult(IMediaPlayer mp, Report report);
    }
}
