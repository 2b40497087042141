/*
 * Plays PCM audio through an Android AudioTrack in streaming mode. configure builds the track once
 * and marks the sink prepared, and play and pause set the mPlaying flag that writeBuffer checks
 * before its blocking writes. getOutputBuffer hands out one reusable direct buffer in native byte
 * order for callers to fill. Methods that report failure return integer codes instead of throwing:
 * 0 means success, 3000 to 3003 mean setup or state errors, and -1 means any other error.
 */
package com.heytap.heymedia.audio;

import android.annotation.TargetApi;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;

import com.heytap.heymedia.player.log.Logger;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@TargetApi(21)
public class AudioSinkV21 implements AudioSink {

  public static final String TAG = "HmAudioSink";

  private AudioTrack mAudioTrack;
  private ByteBuffer mBuffer;
  private int mAudioSessionId = AUDIO_SESSION_ID_UNSET;
  private boolean mPlaying = false; // Used to check state before writing audio

  /**
   * Volatile so that a release on one thread is seen by setVolume and writeBuffer running on
   * another.
   */
  private volatile boolean mReleased = false;
  private boolean mPrepared = false;

  public AudioSinkV21() {
    mBuffer = ByteBuffer.allocateDirect(OUTPUT_BUFFER_SIZE).order(ByteOrder.nativeOrder());
  }

  public static native void nativeInit();

  @Override
  public int configure(int sampleRate, int channelCount, int encoding) {
    // Once prepared, later calls return 0 and keep the existing track, ignoring the new arguments,
    // so release must run before reconfiguring.
    if (mPrepared) {
      return 0;
    }

    try {
      int bufferSize = AudioTrack.getMinBufferSize(sampleRate, channelCount, encoding);
      AudioAttributes audioAttributes =
          new AudioAttributes.Builder()
              .setUsage(AudioAttributes.USAGE_MEDIA)
              .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
              .build();
      AudioFormat audioFormat =
          new AudioFormat.Builder()
              .setChannelMask(channelCount)
              .setSampleRate(sampleRate)
              .setEncoding(encoding)
              .build();
      // Reuses the stored session ID when one is set, otherwise lets the platform generate a new
      // one.
      int sessionId = android.media.AudioManager.AUDIO_SESSION_ID_GENERATE;
      if (AUDIO_SESSION_ID_UNSET != mAudioSessionId) {
        sessionId = mAudioSessionId;
      }
      // Releases the old track before replacing it; because this sets mReleased, the next
      // assignment clears it so release can later free the new track.
      releaseInternal();
      mAudioTrack =
          new AudioTrack(
              audioAttributes,
              audioFormat,
              bufferSize,
              AudioTrack.MODE_STREAM,
              sessionId);
      mReleased = false;
      if (mAudioTrack.getState() != AudioTrack.STATE_INITIALIZED) {
        // mPrepared stays false here, so the next configure call builds a track again.
        return 3000;
      }

      mPrepared = true;
    } catch (IllegalArgumentException e) {
      // Bad format arguments release the sink and return 3000, while other exceptions return -1
      // without releasing.
      releaseInternal();
      e.printStackTrace();
      return 3000;
    } catch (Exception e) {
      e.printStackTrace();
      return -1;
    }

    return 0;
  }

  @Override
  public void flush() {
    if (mAudioTrack != null && mAudioTrack.getState() != AudioTrack.STATE_NO_STATIC_DATA) {
      mAudioTrack.flush();
    }
  }

  @Override
  public ByteBuffer getOutputBuffer(int size) {
    // A larger request allocates a new direct buffer of exactly that size, otherwise the existing
    // one is rewound; either way the limit becomes size, so a request for 4096 gives position 0
    // and limit 4096. Each call returns the same shared buffer, so it overwrites what an earlier
    // caller filled.
    if (mBuffer.capacity() < size) {
      mBuffer = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
    } else {
      mBuffer.rewind();
    }
    mBuffer.limit(size);
    return mBuffer;
  }

  @Override
  public void pause(boolean dropBuffer) {
    if (mAudioTrack != null && mAudioTrack.getState() == AudioTrack.STATE_INITIALIZED) {
      mAudioTrack.pause();
      // Flushing after the pause discards queued audio that has not played yet.
      if (dropBuffer) {
        mAudioTrack.flush();
      }
      // Cleared so writeBuffer returns 3002 until play is called again.
      mPlaying = false;
    }
  }

  @Override
  public void play() {
    if (mAudioTrack != null && !mPlaying
        && mAudioTrack.getState() == AudioTrack.STATE_INITIALIZED) {
      mAudioTrack.play();
      mPlaying = true;
    }
  }

  private void releaseInternal() {
    if (mReleased) {
      return;
    }

    if (mAudioTrack != null) {
      try {
        // Exceptions from the track are swallowed so the flags below are still reset.
        mAudioTrack.release();
      } catch (Exception e) {
      }
    }

    mPrepared = false;
    mPlaying = false;
    mReleased = true;
  }

  @Override
  public void release() {
    releaseInternal();
  }

  @Override
  public void setVolume(float volume) {
    // Unsafe
    if (mReleased) {
      return;
    }

    if (mAudioTrack != null) {
      try {
        int ret = mAudioTrack.setVolume(volume);
        if (ret != AudioTrack.SUCCESS) {
          Logger.e(TAG, "set volume failed: " + ret);
        }
      } catch (Exception e) {
        Logger.e(TAG, "set volume err: " + e);
      }
    }
  }

  @Override
  public int writeBuffer(ByteBuffer buffer, long presentationTimeUs) {
    Logger.t(TAG, "Begin write %d\n", presentationTimeUs);

    // The checks run in this order: no track gives 3001, released gives 3003 and not playing gives
    // 3002.
    if (mAudioTrack == null) {
      Logger.e(TAG, "Not initialized\n");
      return 3001;
    }

    if (mReleased) {
      Logger.e(TAG, "Already released\n");
      return 3003;
    }

    if (!mPlaying) {
      Logger.e(TAG, "Not playing\n");
      return 3002;
    }

    int size = buffer.remaining();
    int written = 0;

    // A blocking write may take fewer bytes than asked, and the buffer's position advances by the
    // count, so the loop repeats with the remaining size; for example, 8192 bytes taken as 6144
    // then 2048 returns 8192.
    while (size > 0) {
      int count;
      try {
        Logger.t(TAG, "Begin write to track\n");
        count = mAudioTrack.write(buffer, size, AudioTrack.WRITE_BLOCKING);
        Logger.t(TAG, "Finish write with " + count + "\n");
      } catch (Exception e) {
        Logger.e(TAG, "write to audio track error: ", e);
        return -1;
      }
      if (count < 0) {
        // A dead track maps to 3003 and an invalid operation to 3001, matching the early checks;
        // any other negative code returns -1.
        if (AudioTrack.ERROR_DEAD_OBJECT == count) {
          Logger.e(TAG, "ERROR_DEAD_OBJECT\n");
          return 3003;
        } else if (AudioTrack.ERROR_INVALID_OPERATION == count) {
          Logger.e(TAG, "ERROR_INVALID_OPERATION\n");
          return 3001;
        } else {
          Logger.e(TAG, "ERROR_UNKNOWN\n");
        }
        return -1;
      }

      size -= count;
      written += count;
    }

    return written;
  }
}
