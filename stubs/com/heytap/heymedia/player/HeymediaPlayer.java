// Stand-in for com.heytap.heymedia.player.HeymediaPlayer (player SDK, not served): a media player that reports its events to message receivers.
package com.heytap.heymedia.player;

import android.os.Handler;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.heytap.heymedia.player.mediainfo.MediaInfo;

public interface HeymediaPlayer {
    void addMessageReceiver(MessageReceiver receiver);

    void removeMessageReceiver(MessageReceiver receiver);

    /** Where the receivers are called; without one they are called on the main thread. */
    void setHandler(Handler handler);

    int prepare(String dataSource);

    void play();

    void pause();

    void seekTo(long timestampUs);

    long getCurrentTimestampUs();

    MediaInfo getMediaInfo();

    void setMaxBufferDurationUs(int durationUs);

    void setVideoSurface(Surface surface);

    void setVideoView(SurfaceHolder surfaceHolder);

    void setVolume(float volume);

    void close();

    void destroy();
}
