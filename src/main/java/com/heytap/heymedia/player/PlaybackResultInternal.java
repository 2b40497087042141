/*
 * Adds a setter for each value that PlaybackResult exposes, so the code that fills in a result can
 * write to it while consumers see only the getters. Every field is set independently, with no
 * ordering or validation declared here.
 */
package com.heytap.heymedia.player;

import com.heytap.heymedia.player.mediainfo.CodecId;
import com.heytap.heymedia.player.mediainfo.ContainerType;

public interface PlaybackResultInternal extends PlaybackResult
{
    void setPlayerId(int playerId);

    void setUrl(String url);

    void setMuxType(ContainerType muxType);

    void setVideoHardwareDecoder(boolean videoHardwareDecoder);

    void setVideoDecoderName(String videoDecoderName);

    void setVideoDecoderId(CodecId videoDecoderId);

    /**
     * Pairs with isVideoUseCachedDecoder; the audio setters follow the same naming.
     */
    void setVideoUseCacheDecoder(boolean videoUseCacheDecoder);

    void setVideoCacheDecoderFailed(boolean videoCacheDecoderFailed);

    void setAudioHardwareDecoder(boolean audioHardwareDecoder);

    void setAudioDecoderName(String audioDecoderName);

    void setAudioDecoderId(CodecId audioDecoderId);

    void setAudioUseCacheDecoder(boolean audioUseCacheDecoder);

    void setAudioCacheDecoderFailed(boolean audioCacheDecoderFailed);

    void setHitLocalCache(boolean hitLocalCache);

    void setTotalNetworkBytesRead(long totalNetworkBytesRead);

    void setFirstRenderTimeMs(int firstRenderTimeMs);

    void setErrorCode(int errorCode);

    void setErrorMessage(String errorMessage);

    void setExtraData(String extraData);
}
