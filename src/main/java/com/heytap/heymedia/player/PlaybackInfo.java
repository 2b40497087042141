package com.heytap.heymedia.player;

import androidx.annotation.NonNull;

import com.heytap.heymedia.player.impl.PlaybackResultImpl;
import com.heytap.heymedia.player.mediainfo.MediaInfo;

/**
 * Immutable snapshot of one prepared player's status, media info and playback result, as the local
 * player last read them from the engine (the local twin of remote.RemotePlaybackInfo). Asked about
 * another player id, it answers Idle, no media info and an empty result for that id.
 */
public final class PlaybackInfo {
    public final int playerId;
    private final PlaybackStatus playbackStatus;
    private final MediaInfo mediaInfo;
    private final PlaybackResult playbackResult;

    private PlaybackInfo(int playerId, PlaybackStatus playbackStatus, MediaInfo mediaInfo,
                         PlaybackResult playbackResult) {
        this.playerId = playerId;
        this.playbackStatus = playbackStatus;
        this.mediaInfo = mediaInfo;
        this.playbackResult = playbackResult;
    }

    @NonNull
    public static PlaybackInfo createDefault(int playerId, PlaybackStatus playbackStatus) {
        return new PlaybackInfo(playerId, playbackStatus, null, new PlaybackResultImpl(playerId));
    }

    @NonNull
    public static PlaybackInfo createFrom(int playerId, PlaybackStatus playbackStatus,
                                          MediaInfo mediaInfo, PlaybackResult playbackResult) {
        return new PlaybackInfo(playerId, playbackStatus, mediaInfo, playbackResult);
    }

    public PlaybackStatus getPlaybackStatus(int playerId) {
        return playerId == this.playerId ? playbackStatus : PlaybackStatus.Idle;
    }

    public MediaInfo getMediaInfo(int playerId) {
        return playerId == this.playerId ? mediaInfo : null;
    }

    public PlaybackResult getPlaybackResult(int playerId) {
        if (playerId == this.playerId) {
            return playbackResult;
        }
        return new PlaybackResultImpl(playerId);
    }
}
