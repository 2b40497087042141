/*
 * Reports a playback status change for one player, with optional media info and playback result
 * turned into remote Parcelable forms that can cross processes. The status-only constructor leaves
 * both extras null, while the full constructor wraps them. In the parcel, the player id comes
 * first, then the status ordinal, the media info and the playback result, and the parcel
 * constructor reads them back in that order.
 */
package com.heytap.heymedia.player.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.heytap.heymedia.player.Message;
import com.heytap.heymedia.player.PlaybackResult;
import com.heytap.heymedia.player.PlaybackStatus;
import com.heytap.heymedia.player.mediainfo.MediaInfo;
import com.heytap.heymedia.player.remote.RemoteMediaInfo;
import com.heytap.heymedia.player.remote.RemotePlaybackResult;

public class PlaybackStatusChangedDataImpl extends BaseMessageData implements Message.PlaybackStatusChangedData {
    private final PlaybackStatus playbackStatus;
    private final RemotePlaybackResult playbackResult;
    private final RemoteMediaInfo mediaInfo;

    /**
     * For messages built this way, getMediaInfo and getPlaybackResult return null.
     */
    public PlaybackStatusChangedDataImpl(int playerId, PlaybackStatus playbackStatus) {
        super(playerId);
        this.playbackStatus = playbackStatus;
        this.mediaInfo = null;
        this.playbackResult = null;

    }

    public PlaybackStatusChangedDataImpl(int playerId, PlaybackStatus playbackStatus, MediaInfo mediaInfo, PlaybackResult playbackResult) {
        super(playerId);
        this.playbackStatus = playbackStatus;
        // A null media info stays null rather than being wrapped, so writeParcelable stores a null
        // marker and readParcelable gives null back.
        this.mediaInfo = mediaInfo == null ? null : new RemoteMediaInfo(mediaInfo);
        // The result is held as a RemotePlaybackResult, which is the type that writeToParcel sends
        // and the parcel constructor reads back.
        this.playbackResult = new RemotePlaybackResult(playbackResult);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The status is sent as its ordinal, so both sides need the same PlaybackStatus constant
        // order.
        dest.writeInt(this.playbackStatus.ordinal());
        dest.writeParcelable(this.mediaInfo, 0);
        dest.writeParcelable(this.playbackResult, 0);
    }

    public PlaybackStatusChangedDataImpl(Parcel in) {
        super(in);
        this.playbackStatus = PlaybackStatus.values()[in.readInt()];
        // Media info is read before the playback result to match the write order. Each read passes
        // its own class's loader so readParcelable can find the matching CREATOR.
        this.mediaInfo = in.readParcelable(RemoteMediaInfo.class.getClassLoader());
        this.playbackResult = in.readParcelable(RemotePlaybackResult.class.getClassLoader());
    }

    public static final Parcelable.Creator<PlaybackStatusChangedDataImpl> CREATOR = new Parcelable.Creator<PlaybackStatusChangedDataImpl>() {
        @Override
        public PlaybackStatusChangedDataImpl createFromParcel(Parcel source) {
            return new PlaybackStatusChangedDataImpl(source);
        }

        @Override
        public PlaybackStatusChangedDataImpl[] newArray(int size) {
            return new PlaybackStatusChangedDataImpl[size];
        }
    };

    /**
     * Returns the remote wrapper typed as MediaInfo, so callers use the interface and not the
     * parcel form.
     */
    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    public PlaybackResult getPlaybackResult() {
        return playbackResult;
    }


    @Override
    public PlaybackStatus getPlaybackStatus() {
        return playbackStatus;
    }
}
