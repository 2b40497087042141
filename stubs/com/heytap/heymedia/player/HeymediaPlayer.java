// Stand-in for com.heytap.heymedia.player.HeymediaPlayer (player SDK, not served): a media player that reports its events to message receivers.
package com.heytap.heymedia.player;

import android.os.Handler;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;

import com.heytap.heymedia.player.mediainfo.MediaInfo;

public interface HeymediaPlayer extends FrameCopying {
    void addMessageReceiver(MessageReceiver receiver);

    void removeMessageReceiver(MessageReceiver receiver);

    void removeAllMessageReceiver();

    /** Where the receivers are called; without one they are called on the main thread. */
    void setHandler(Handler handler);

    /** Prepares the source set by setDataSource. */
    int prepare();

    int prepare(String dataSource);

    int prepare(String dataSource, long startTimeUs);

    int prepare(String dataSource, MediaSpec mediaSpec);

    int prepare(String dataSource, MediaSpec mediaSpec, long startTimeUs);

    void setDataSource(String dataSource);

    void setDataSource(String dataSource, MediaSpec mediaSpec);

    void play();

    void pause();

    void stop();

    void seekTo(long timestampUs);

    long getCurrentTimestampUs();

    long getCurrentBufferedTimestampUs();

    float getCurrentBufferedPercent();

    float getBufferSpeed();

    MediaInfo getMediaInfo();

    PlaybackResult getPlaybackResult();

    PlaybackStatus getPlaybackStatus();

    void setMaxBufferDurationUs(int durationUs);

    int getMaxBufferDurationUs();

    void setFirstPlaybackBufferDurationUs(int durationUs);

    int getFirstPlaybackBufferDurationUs();

    void setRebufferPlaybackBufferDurationUs(int durationUs);

    int getRebufferPlaybackBufferDurationUs();

    void setDecodeMode(CodecMode codecMode);

    CodecMode getDecodeMode();

    void cacheDecoder(boolean enable);

    boolean isCacheDecoder();

    void setRenderScaleType(RenderScaleType renderScaleType);

    RenderScaleType getRenderScaleType();

    void setRepeatMode(RepeatMode repeatMode);

    RepeatMode getRepeatMode();

    /** Returns 0 when taken, -1 when the speed is refused. */
    long setSpeed(float speed);

    float getSpeed();

    void setSpeedMode(SpeedMode speedMode);

    SpeedMode getSpeedMode();

    void setVideoEnabled(boolean enabled);

    boolean videoEnabled();

    void setViewPort(int width, int height);

    void setVideoSurface(Surface surface);

    void setVideoView(SurfaceHolder surfaceHolder);

    void setVideoView(SurfaceView surfaceView);

    void setVideoView(TextureView textureView);

    void setVolume(float volume);

    float getVolume();

    void close();

    void destroy();
}
