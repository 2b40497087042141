/*
 * Defines an audio output: configure the format, fill a buffer from getOutputBuffer, write it with
 * a timestamp, and control playback, volume and release.
 */
package com.heytap.heymedia.audio;

import java.nio.ByteBuffer;

public interface AudioSink {
  int OUTPUT_BUFFER_SIZE = 768000;
  int AUDIO_SESSION_ID_UNSET = 0;

  int configure(int sampleRate, int channelCount, int encoding);

  void flush();

  ByteBuffer getOutputBuffer(int size);

  void pause(boolean flush);

  void play();

  void release();

  void setVolume(float volume);

  int writeBuffer(ByteBuffer buffer, long presentationTimeUs);
}
