// Stand-in for com.heytap.heymedia.player.Message (player SDK, not served): a player event (id and data).
package com.heytap.heymedia.player;

public interface Message {

    enum Id {
        FirstSampleRendered,
        PlaybackStatusChanged,
        BufferStarted,
        BufferPercentChanged,
        BufferFinished,
        SeekFinished,
        OutOfSync,
        VideoSizeChanged,
        VideoRenderError
    }

    Id getId();

    Data getData();

    interface Data {
        int getPlayerId();
    }

    interface BufferPercentChangedData extends Data {
        int getBufferPercent();
    }

    interface FirstSampleRenderedData extends Data {
        long getFirstRenderTimeUs();
    }

    interface OutOfSyncData extends Data {
        long getAudioTimestampUs();

        long getVideoTimestampUs();
    }

    interface PlaybackStatusChangedData extends Data {
        PlaybackStatus getPlaybackStatus();
    }

    interface VideoRenderErrorData extends Data {
        int getErrorCode();
    }

    interface VideoSizeChangedData extends Data {
        int getWidth();

        int getHeight();
    }
}
