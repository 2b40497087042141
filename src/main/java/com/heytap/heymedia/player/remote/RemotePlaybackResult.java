/*
 * Parcelable, mutable copy of a PlaybackResult that carries playback outcome details between
 * processes. These cover the player id, URL, error code and message, and container type. They also
 * cover decoder choice and cached-decoder use for video and for audio, first-render time,
 * local-cache hit, network bytes read and extra data. updatePlaybackResult copies every field from
 * a source result. writeToParcel flattens the fields in a fixed order, and the Parcel constructor
 * reads them back in that same order. The setters required by PlaybackResultInternal let a holder
 * adjust single fields after the copy is built or received.
 */
package com.heytap.heymedia.player.remote;

import android.os.Parcel;
import android.os.Parcelable;

import com.heytap.heymedia.player.PlaybackResult;
import com.heytap.heymedia.player.PlaybackResultInternal;
import com.heytap.heymedia.player.mediainfo.CodecId;
import com.heytap.heymedia.player.mediainfo.ContainerType;

public class RemotePlaybackResult implements PlaybackResultInternal, Parcelable {

    /**
     * Fields are taken from the source once; call updatePlaybackResult to refresh them later.
     */
    public RemotePlaybackResult(PlaybackResult playbackResult) {
        updatePlaybackResult(playbackResult);
    }

    /**
     * Assigns every field from the source, so nothing from an earlier update remains.
     */
    public void updatePlaybackResult(PlaybackResult playbackResult) {
        playerId = playbackResult.getPlayerId();
        url = playbackResult.getUrl();
        errorCode = playbackResult.getErrorCode();
        errorMessage = playbackResult.getErrorMessage();
        muxType = playbackResult.getMuxType();

        videoDecoderId = playbackResult.getVideoDecoderId();
        videoDecoderName = playbackResult.getVideoDecoderName();
        videoHardwareDecoder = playbackResult.isVideoHardwareDecoder();
        videoUseCachedDecoder = playbackResult.isVideoUseCachedDecoder();
        videoCachedDecoderFailed = playbackResult.isVideoCachedDecoderFailed();

        audioDecoderId = playbackResult.getAudioDecoderId();
        audioDecoderName = playbackResult.getAudioDecoderName();
        audioHardwareDecoder = playbackResult.isAudioHardwareDecoder();
        audioUseCachedDecoder = playbackResult.isAudioUseCachedDecoder();
        audioCachedDecoderFailed = playbackResult.isAudioCachedDecoderFailed();

        firstRenderTimeMs = playbackResult.getFirstRenderTimeMs();
        hitLocalCache = playbackResult.isHitLocalCache();
        totalNetworkBytesRead = playbackResult.getTotalNetworkBytesRead();

        extraData = playbackResult.getExtraData();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the wire format; any field added, removed or moved must change the
        // Parcel constructor in exactly the same way.
        dest.writeInt(playerId);
        dest.writeString(url);
        dest.writeInt(errorCode);
        dest.writeString(errorMessage);
        // Enums are written as ordinals, so muxType and both decoder ids must be non-null, and
        // both processes need the same ContainerType and CodecId order.
        dest.writeInt(muxType.ordinal());

        dest.writeInt(videoDecoderId.ordinal());
        dest.writeString(videoDecoderName);
        // Booleans are written as 1 for true and 0 for false.
        dest.writeInt(videoHardwareDecoder ? 1 : 0);
        dest.writeInt(videoUseCachedDecoder ? 1 : 0);
        dest.writeInt(videoCachedDecoderFailed ? 1 : 0);

        dest.writeInt(audioDecoderId.ordinal());
        dest.writeString(audioDecoderName);
        dest.writeInt(audioHardwareDecoder ? 1 : 0);
        dest.writeInt(audioUseCachedDecoder ? 1 : 0);
        dest.writeInt(audioCachedDecoderFailed ? 1 : 0);

        dest.writeInt(firstRenderTimeMs);
        dest.writeInt(hitLocalCache ? 1 : 0);
        dest.writeLong(totalNetworkBytesRead);

        // Extra data goes last; a null string is written as null and reads back as null.
        dest.writeString(extraData);
    }

    public RemotePlaybackResult(Parcel in) {
        playerId = in.readInt();
        url = in.readString();
        errorCode = in.readInt();
        errorMessage = in.readString();
        // An ordinal outside ContainerType's range, or later outside CodecId's range, throws
        // ArrayIndexOutOfBoundsException.
        muxType = ContainerType.values()[in.readInt()];

        videoDecoderId = CodecId.values()[in.readInt()];
        videoDecoderName = in.readString();
        // Each of these booleans is true only for the value 1, which is what the writer emits for
        // true.
        videoHardwareDecoder = in.readInt() == 1;
        videoUseCachedDecoder = in.readInt() == 1;
        videoCachedDecoderFailed = in.readInt() == 1;

        audioDecoderId = CodecId.values()[in.readInt()];
        audioDecoderName = in.readString();
        audioHardwareDecoder = in.readInt() == 1;
        audioUseCachedDecoder = in.readInt() == 1;
        audioCachedDecoderFailed = in.readInt() == 1;

        firstRenderTimeMs = in.readInt();
        // This test is > 0 rather than == 1; for the 0 or 1 the writer emits, both give the same
        // result.
        hitLocalCache = in.readInt() > 0;
        totalNetworkBytesRead = in.readLong();
        extraData = in.readString();
    }

    @SuppressWarnings("SameReturnValue")
    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * The getters return the stored fields directly, as last set by a constructor, an update or a
     * setter.
     */
    @Override
    public CodecId getAudioDecoderId() {
        return audioDecoderId;
    }

    @Override
    public String getAudioDecoderName() {
        return audioDecoderName;
    }

    @Override
    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public String getExtraData() {
        return extraData;
    }

    @Override
    public int getFirstRenderTimeMs() {
        return firstRenderTimeMs;
    }

    @Override
    public ContainerType getMuxType() {
        return muxType;
    }

    @Override
    public int getPlayerId() {
        return playerId;
    }

    @Override
    public long getTotalNetworkBytesRead() {
        return totalNetworkBytesRead;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public CodecId getVideoDecoderId() {
        return videoDecoderId;
    }

    @Override
    public String getVideoDecoderName() {
        return videoDecoderName;
    }

    @Override
    public boolean isAudioCachedDecoderFailed() {
        return audioCachedDecoderFailed;
    }

    @Override
    public boolean isAudioHardwareDecoder() {
        return audioHardwareDecoder;
    }

    @Override
    public boolean isAudioUseCachedDecoder() {
        return audioUseCachedDecoder;
    }

    @Override
    public boolean isHitLocalCache() {
        return hitLocalCache;
    }

    @Override
    public boolean isVideoCachedDecoderFailed() {
        return videoCachedDecoderFailed;
    }

    @Override
    public boolean isVideoHardwareDecoder() {
        return videoHardwareDecoder;
    }

    @Override
    public boolean isVideoUseCachedDecoder() {
        return videoUseCachedDecoder;
    }

    /**
     * The setters change only this copy; the new values are sent on the next writeToParcel.
     * setAudioCacheDecoderFailed stores audioCachedDecoderFailed, and the other Cache-named
     * setters follow the same pattern.
     */
    @Override
    public void setAudioCacheDecoderFailed(boolean audioCachedDecoderFailed) {
        this.audioCachedDecoderFailed = audioCachedDecoderFailed;
    }

    @Override
    public void setAudioDecoderId(CodecId audioDecoderId) {
        this.audioDecoderId = audioDecoderId;
    }

    @Override
    public void setAudioDecoderName(String audioDecoderName) {
        this.audioDecoderName = audioDecoderName;
    }

    @Override
    public void setAudioHardwareDecoder(boolean audioHardwareDecoder) {
        this.audioHardwareDecoder = audioHardwareDecoder;
    }

    @Override
    public void setAudioUseCacheDecoder(boolean audioUseCachedDecoder) {
        this.audioUseCachedDecoder = audioUseCachedDecoder;
    }

    @Override
    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    @Override
    public void setFirstRenderTimeMs(int firstRenderTimeMs) {
        this.firstRenderTimeMs = firstRenderTimeMs;
    }

    @Override
    public void setHitLocalCache(boolean hitLocalCache) {
        this.hitLocalCache = hitLocalCache;
    }

    /**
     * A null container type stored here makes the next writeToParcel fail when it takes the
     * ordinal.
     */
    @Override
    public void setMuxType(ContainerType containerType) {
        this.muxType = containerType;
    }

    @Override
    public void setPlayerId(int playerId) {
        this.playerId = playerId;
    }

    @Override
    public void setTotalNetworkBytesRead(long totalNetworkBytesRead) {
        this.totalNetworkBytesRead = totalNetworkBytesRead;
    }

    @Override
    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void setVideoCacheDecoderFailed(boolean videoCachedDecoderFailed) {
        this.videoCachedDecoderFailed = videoCachedDecoderFailed;
    }

    /**
     * A null decoder id cannot be written either, since writeToParcel takes its ordinal.
     */
    @Override
    public void setVideoDecoderId(CodecId videoDecoderId) {
        this.videoDecoderId = videoDecoderId;
    }

    @Override
    public void setVideoDecoderName(String videoDecoderName) {
        this.videoDecoderName = videoDecoderName;
    }

    @Override
    public void setVideoHardwareDecoder(boolean videoHardwareDecoder) {
        this.videoHardwareDecoder = videoHardwareDecoder;
    }

    @Override
    public void setVideoUseCacheDecoder(boolean videoUseCachedDecoder) {
        this.videoUseCachedDecoder = videoUseCachedDecoder;
    }

    /**
     * Fields are grouped the same way as the parcel layout: identity and error details, then video
     * decoder, then audio decoder, then timing and network figures.
     */
    private int playerId;
    private String url;

    private int errorCode;
    private String errorMessage;
    private ContainerType muxType;

    /**
     * Video decoder details: codec, decoder name, hardware use, cached-decoder use and whether the
     * cached decoder failed; the audio group below mirrors them.
     */
    private CodecId videoDecoderId;
    private String videoDecoderName;
    private boolean videoHardwareDecoder;
    private boolean videoUseCachedDecoder;
    private boolean videoCachedDecoderFailed;

    private CodecId audioDecoderId;
    private String audioDecoderName;
    private boolean audioHardwareDecoder;
    private boolean audioUseCachedDecoder;
    private boolean audioCachedDecoderFailed;

    private int firstRenderTimeMs;
    private boolean hitLocalCache;
    /**
     * A long, so the byte count keeps its full 64-bit range through writeLong and readLong.
     */
    private long totalNetworkBytesRead;
    private String extraData;

    /**
     * Parcel reads are handed to the Parcel constructor, and newArray allocates typed arrays when
     * unparceling.
     */
    public static final Creator<RemotePlaybackResult> CREATOR =
            new Creator<RemotePlaybackResult>() {
                @Override
                public RemotePlaybackResult createFromParcel(Parcel in) {
                    return new RemotePlaybackResult(in);
                }

                @Override
                public RemotePlaybackResult[] newArray(int size) {
                    return new RemotePlaybackResult[size];
                }
            };

}
