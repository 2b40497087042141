/*
 * Read-only view of one playback's outcome: player id and URL, container type, audio and video
 * decoder choices (hardware, cached, cached-decoder failure, name and codec id), local-cache hit,
 * network bytes read, first render time, and error code, message and extra data.
 */
package com.heytap.heymedia.player;

import com.heytap.heymedia.player.mediainfo.CodecId;
import com.heytap.heymedia.player.mediainfo.ContainerType;

public interface PlaybackResult
{
    int getPlayerId();

    String getUrl();

    ContainerType getMuxType();

    boolean isAudioHardwareDecoder();

    boolean isVideoHardwareDecoder();

    boolean isAudioUseCachedDecoder();

    boolean isVideoUseCachedDecoder();

    boolean isAudioCachedDecoderFailed();

    boolean isVideoCachedDecoderFailed();

    String getVideoDecoderName();

    String getAudioDecoderName();

    CodecId getVideoDecoderId();

    CodecId getAudioDecoderId();

    boolean isHitLocalCache();

    long getTotalNetworkBytesRead();

    int getFirstRenderTimeMs();

    int getErrorCode();

    String getErrorMessage();

    String getExtraData();
}
