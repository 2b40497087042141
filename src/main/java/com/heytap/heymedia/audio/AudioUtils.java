/*
 * Sizes AudioTrack buffers from a sample rate, a channel configuration and a PCM encoding, and
 * converts between microsecond durations and frame counts.
 */
package com.heytap.heymedia.audio;

import android.media.AudioTrack;

import com.heytap.heymedia.exception.FormatNotSupportedException;

public class AudioUtils {

  public static int getDefaultBufferSize(
      int sampleRate, int channelConfig, @AudioConfig.PcmEncoding int encoding)
      throws FormatNotSupportedException {
    int minBufferSize = AudioTrack.getMinBufferSize(sampleRate, channelConfig, encoding);
    int pcmFrameSize = AudioConfig.getPcmFrameSize(encoding, channelConfig);

    // At 44100 Hz, 50 ms is 2205 frames and 100 ms is 4410 frames, which is 8820 and 17640 bytes
    // with 4-byte frames.
    int minBufferSizeInFrames = (int) durationUsToFrames(AudioConfig.MIN_BUFFER_DURATION_US, sampleRate);
    int minAppBufferSize = minBufferSizeInFrames * pcmFrameSize;
    long maxBufferSizeInFrames = durationUsToFrames(AudioConfig.MAX_BUFFER_DURATION_US, sampleRate);
    int maxAppBufferSize = (int) Math.max(minBufferSize, maxBufferSizeInFrames * pcmFrameSize);
    // Takes four times the platform minimum, raises it to at least the 50 ms size, then caps it at
    // the 100 ms size, and that cap is never below the platform minimum.
    return Math.min(Math.max(minBufferSize * 4, minAppBufferSize), maxAppBufferSize);
  }

  public static long durationUsToFrames(long durationUs, long sampleRate) {
    return (durationUs * sampleRate) / AudioConfig.US_PER_SECOND;
  }

  public static long framesToDurationUs(long frameCount, long sampleRate) {
    return (frameCount * AudioConfig.US_PER_SECOND) / sampleRate;
  }
}
