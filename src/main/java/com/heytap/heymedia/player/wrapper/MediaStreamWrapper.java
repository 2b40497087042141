/*
 * Snapshot of one native stream: its duration in microseconds, its frame rate, and a
 * CodecParametersWrapper built eagerly from its codec parameters. Every value is read in the
 * constructor, so later changes to the native stream are not seen, and the getters do not touch
 * the native object.
 */
package com.heytap.heymedia.player.wrapper;

import com.heytap.heymedia.player.jni.NativeMediaStream;
import com.heytap.heymedia.player.mediainfo.CodecParameters;
import com.heytap.heymedia.player.mediainfo.MediaStream;

public final class MediaStreamWrapper implements MediaStream {
    private CodecParameters codecParameters;
    private long duration;
    private float frameRate;

    public MediaStreamWrapper(NativeMediaStream mediaStream) {
        duration = mediaStream.getDurationUs();

        frameRate = mediaStream.getFrameRate();

        codecParameters = new CodecParametersWrapper(mediaStream.getCodecParameters());
    }
    @Override
    public CodecParameters getCodecParameters() {
        return codecParameters;
    }

    @Override
    public long getDurationUs() {
        return duration;
    }

    @Override
    public float getFrameRate() {
        return frameRate;
    }

}
