/*
 * Immutable snapshot of one player's playback status, media info and result, keyed by a player
 * instance id and a player id. A snapshot is built with defaults, from explicit values, or from a
 * RemoteMessage. Each getter returns the stored value only when both ids passed in match the
 * snapshot's ids. For any other player it returns a neutral answer, so callers can query without
 * first checking which player the snapshot describes.
 */
package com.heytap.heymedia.player.remote;

import androidx.annotation.NonNull;

import com.heytap.heymedia.player.PlaybackResult;
import com.heytap.heymedia.player.PlaybackStatus;
import com.heytap.heymedia.player.impl.PlaybackResultImpl;
import com.heytap.heymedia.player.mediainfo.MediaInfo;
import com.heytap.heymedia.player.message.PlaybackStatusChangedDataImpl;

class RemotePlaybackInfo {

    @NonNull
    public static RemotePlaybackInfo createDefault(int playerInstanceId, int playerId,
                                                   PlaybackStatus playbackStatus) {
        // The default snapshot has no media info and an empty result.
        return new RemotePlaybackInfo(playerInstanceId, playerId, playbackStatus, null,
                new PlaybackResultImpl());
    }

    @NonNull
    public static RemotePlaybackInfo createFrom(int playerInstanceId, int playerId,
                                                PlaybackStatus playbackStatus,
                                                MediaInfo mediaInfo,
                                                PlaybackResult playbackResult) {
        return new RemotePlaybackInfo(playerInstanceId, playerId, playbackStatus, mediaInfo,
                playbackResult);
    }

    public final int playerInstanceId;
    public final int playerId;
    private final PlaybackStatus playbackStatus;
    private final MediaInfo mediaInfo;
    private final PlaybackResult playbackResult;

    private RemotePlaybackInfo(int playerInstanceId, int playerId, PlaybackStatus playbackStatus,
                               MediaInfo mediaInfo, PlaybackResult playbackResult) {
        this.playerInstanceId = playerInstanceId;
        this.playerId = playerId;
        this.playbackStatus = playbackStatus;
        this.mediaInfo = mediaInfo;
        this.playbackResult = playbackResult;
    }

    @NonNull
    public static RemotePlaybackInfo createFromMessage(RemoteMessage remoteMessage,
                                                       @NonNull RemotePlaybackInfo old) {
        // Only PlaybackStatusChanged replaces the snapshot; every other message id returns old
        // unchanged, so callers can pass all messages through here.
        switch (remoteMessage.getId()) {
            case PlaybackStatusChanged:
                // The cast requires this message's data to be a PlaybackStatusChangedDataImpl; the
                // instance id comes from the message and every other value from its data.
                PlaybackStatusChangedDataImpl data = (PlaybackStatusChangedDataImpl)
                        remoteMessage.getData();
                return new RemotePlaybackInfo(
                        remoteMessage.getPlayerInstanceId(),
                        data.getPlayerId(),
                        data.getPlaybackStatus(),
                        data.getMediaInfo(),
                        data.getPlaybackResult());
            default:
                break;
        }
        return old;
    }

    public MediaInfo getMediaInfo(int playerInstanceId, int playerId) {
        // For example, a snapshot for instance 3 and player 7, queried with (3, 8), returns null.
        if (playerInstanceId != this.playerInstanceId ||
                playerId !=  this.playerId) {
            return null;
        }
        return mediaInfo;
    }

    public PlaybackResult getPlaybackResult(int playerInstanceId, int playerId) {
        if (playerInstanceId == this.playerInstanceId &&
                playerId ==  this.playerId) {
            return playbackResult;
        }
        // On a mismatch the caller gets a fresh empty result that carries the requested player id,
        // so that id still reads back correctly.
        PlaybackResultImpl playbackResult = new PlaybackResultImpl();
        playbackResult.setPlayerId(playerId);
        return playbackResult;
    }

    public PlaybackStatus getPlaybackStatus(int playerInstanceId, int playerId) {
        if (playerInstanceId == this.playerInstanceId &&
                playerId ==  this.playerId) {
            return playbackStatus;
        }
        // Any player this snapshot does not describe is reported as Idle.
        return PlaybackStatus.Idle;
    }
}
