/*
 * Copies a native media-info object into immutable Java fields at construction: path, duration in
 * microseconds, container type, bitrate, live flag, and one MediaStreamInfo for each audio or
 * video stream. Each stream is built with the audio or video builder according to its native media
 * type. Streams of any other type, such as subtitles, are skipped, so the stored array can be
 * shorter than the native stream count and its indices need not match the native ones.
 * getStreams(MediaType) filters that stored array on each call.
 */
package com.heytap.heymedia.player.wrapper;

import com.heytap.heymedia.player.jni.NativeCodecParameters;
import com.heytap.heymedia.player.jni.NativeMediaInfo;
import com.heytap.heymedia.player.jni.NativeMediaStream;
import com.heytap.heymedia.player.mediainfo.AudioStreamInfoBuilder;
import com.heytap.heymedia.player.mediainfo.ContainerType;
import com.heytap.heymedia.player.mediainfo.MediaInfo;
import com.heytap.heymedia.player.mediainfo.MediaStream;
import com.heytap.heymedia.player.mediainfo.MediaStreamInfo;
import com.heytap.heymedia.player.mediainfo.MediaType;
import com.heytap.heymedia.player.mediainfo.VideoStreamInfoBuilder;

import java.util.ArrayList;
import java.util.List;

public final class MediaInfoWrapper implements MediaInfo {
    private final String path;
    private final long duration;
    private final ContainerType containerType;
    private final int bitrate;
    private final boolean liveStream;
    private final MediaStreamInfo[] streams;

    public MediaInfoWrapper(NativeMediaInfo mediaInfo) {
        path = mediaInfo.getPath();
        duration = mediaInfo.getDurationUs();
        containerType = MuxTypeWrapper.unwrap(mediaInfo.getMuxType());
        bitrate = mediaInfo.getBitrate();
        liveStream = mediaInfo.isLiveStream();

        // The native stream count is only an upper bound for the list's capacity, since skipped
        // streams add nothing.
        List<MediaStreamInfo> streamList = new ArrayList<>(mediaInfo.getStreamCount());

        for (int i = 0; i < mediaInfo.getStreamCount(); ++i) {
            NativeMediaStream stream = mediaInfo.getStream(i);
            NativeCodecParameters codecParameters = stream.getCodecParameters();

            switch (codecParameters.getMediaType()) {
                case kMediaType_Audio: {
                    // Frame rate and duration come from the stream itself; the other values come
                    // from its codec parameters.
                    MediaStreamInfo audioStreamInfo = new AudioStreamInfoBuilder()
                            .frameRate(stream.getFrameRate())
                            .bitrate(codecParameters.getBitrate())
                            .durationUs(stream.getDurationUs())
                            .channelLayout(codecParameters.getChannelLayout())
                            .sampleRate(codecParameters.getSampleRate())
                            .sampleFormat(SampleFormatWrapper.unwrap(codecParameters.getSampleFormat())).build();

                    streamList.add(audioStreamInfo);
                    break;
                }
                case kMediaType_Video: {
                    MediaStreamInfo videoStreamInfo = new VideoStreamInfoBuilder()
                            .frameRate(stream.getFrameRate())
                            .bitrate(codecParameters.getBitrate())
                            .durationUs(stream.getDurationUs())
                            .pixelFormat(PixelFormatWrapper.unwrap(codecParameters.getPixelFormat()))
                            .width(codecParameters.getWidth())
                            .height(codecParameters.getHeight())
                            .rotation(codecParameters.getRotation()).build();

                    streamList.add(videoStreamInfo);
                    break;
                }
                // Subtitle and unknown media types fall here and add no entry.
                default:
            }
        }

        // Passing a zero-length array makes toArray allocate one of the right size. With no audio
        // or video streams the result is an empty array, never null.
        streams = streamList.toArray(new MediaStreamInfo[0]);
    }

    @Override
    public String getPath() {
        return path;
    }

    @Override
    public long getDurationUs() {
        return duration;
    }

    @Override
    public ContainerType getContainerType() {
        return containerType;
    }

    @Override
    public int getBitrate() {
        return bitrate;
    }

    @Override
    public boolean isLiveStream() {
        return liveStream;
    }

    @Override
    public MediaStream[] getStreams() {
        return new MediaStream[0];
    }

    @Override
    public MediaStreamInfo[] getStreams(MediaType mediaType) {
        // MediaType.NONE acts as a wildcard. For stored entries reporting AUDIO, VIDEO, AUDIO:
        // asking for AUDIO gives two, VIDEO gives one, NONE gives all three. Each call returns a
        // new array, so changing it does not affect the stored one.
        List<MediaStreamInfo> streamList = new ArrayList<>(streams.length);
        for (int i = 0; i < streams.length; ++i) {
            if (mediaType == MediaType.NONE || streams[i].getMediaType() == mediaType) {
                streamList.add(streams[i]);
            }
        }
        return streamList.toArray(new MediaStreamInfo[0]);
    }
}
