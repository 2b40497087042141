/*
 * Source-level metadata: path, duration, bitrate, container, live flag and the streams it
 * contains.
 */
package com.heytap.heymedia.player.mediainfo;

import androidx.annotation.NonNull;

public interface MediaInfo {
    String getPath();

    long getDurationUs();

    int getBitrate();

    ContainerType getContainerType();

    boolean isLiveStream();

    /**
     * @deprecated see {@link #getStreams(MediaType mediaType)}
     */
    @Deprecated
    MediaStream[] getStreams();

    /**
     * Callers may rely on a non-null array, which can be empty.
     */
    @NonNull MediaStreamInfo[] getStreams(MediaType mediaType);

}
