/*
 * Holds PCM encoding codes, buffer-duration bounds and a helper that turns an encoding and a
 * channel count into bytes per audio frame.
 */
package com.heytap.heymedia.audio;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AudioConfig {

  @Documented
  @Retention(RetentionPolicy.SOURCE)
  public @interface PcmEncoding {}

  public static final int ENCODING_PCM_16BIT = 2;
  public static final int ENCODING_PCM_8BIT = 3;
  public static final int ENCODING_PCM_FLOAT = 4;

  public static final int BUFFER_MULTIPLICATION_FACTOR = 4;
  public static final long MIN_BUFFER_DURATION_US = 50000L;
  public static final long MAX_BUFFER_DURATION_US = 100000L;
  public static final long PASSTHROUGH_BUFFER_DURATION_US = 250000L;
  public static final long US_PER_SECOND = 1000000L;

  /**
   * Frame size is bytes per sample times channels: 8-bit uses 1, 16-bit uses 2 and float uses 4,
   * so stereo 16-bit gives 4 bytes; any other encoding throws IllegalArgumentException.
   */
  public static int getPcmFrameSize(@PcmEncoding int pcmEncoding, int channelCount) {
    switch (pcmEncoding) {
      case AudioConfig.ENCODING_PCM_8BIT:
        return channelCount;
      case AudioConfig.ENCODING_PCM_16BIT:
        return channelCount * 2;
      case AudioConfig.ENCODING_PCM_FLOAT:
        return channelCount * 4;
      default:
        throw new IllegalArgumentException();
    }
  }
}
