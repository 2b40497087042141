/*
 * Extends ExoPlayer's MediaCodec video renderer with the same disable-on-failure behavior as the
 * audio variant, plus timing logs. Any throwable from render clears valid and goes to the
 * listener; after that, supportsFormat refuses every format and codec release errors are only
 * logged. supportsFormat also refuses formats when the player's extractor is the class named in
 * HeytapConstants. Each codec initialization rearms the first-input and first-output flags, so
 * PerfLogger records the init window and the first queued and processed buffers of every codec
 * instance. A test switch can inject random render failures late in playback.
 */
package com.heytap.heytapplayer.renderer;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.FrameworkMediaCrypto;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.video.MediaCodecVideoRenderer;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.heytap.heytapplayer.HeytapConstants;
import com.heytap.heytapplayer.PlayerHolder;
import com.heytap.heytapplayer.ReflectUtil;
import com.heytap.heytapplayer.core.PerfLogger;
import com.heytap.heytapplayer.core.annotation.ForExtension;

@ForExtension
public class HeytapCodecVideoRenderer extends MediaCodecVideoRenderer implements RendererTag,
    UnstableRenderer {

  private boolean valid = true;
  private OnUnavailableListener unavailableListener;
  private boolean randomFailEnabled;
  /**
   * Both flags are rearmed in onCodecInitialized, so each new codec logs its first input and first
   * output exactly once.
   */
  private boolean firstInputPending = true;
  private boolean firstOutputPending = true;

  public HeytapCodecVideoRenderer(Context context, MediaCodecSelector mediaCodecSelector) {
    super(context, mediaCodecSelector);
    this.randomFailEnabled = false;
  }

  public HeytapCodecVideoRenderer(Context context, MediaCodecSelector mediaCodecSelector,
      long allowedJoiningTimeMs) {
    super(context, mediaCodecSelector, allowedJoiningTimeMs);
    this.randomFailEnabled = false;
  }

  public HeytapCodecVideoRenderer(Context context, MediaCodecSelector mediaCodecSelector,
      long allowedJoiningTimeMs, Handler eventHandler, VideoRendererEventListener eventListener,
      int maxDroppedFramesToNotify) {
    super(context, mediaCodecSelector, allowedJoiningTimeMs, eventHandler, eventListener,
        maxDroppedFramesToNotify);
    this.randomFailEnabled = false;
  }

  public HeytapCodecVideoRenderer(Context context, MediaCodecSelector mediaCodecSelector,
      long allowedJoiningTimeMs, DrmSessionManager<FrameworkMediaCrypto> drmSessionManager,
      boolean playClearSamplesWithoutKeys, Handler eventHandler,
      VideoRendererEventListener eventListener, int maxDroppedFramesToNotify) {
    super(context, mediaCodecSelector, allowedJoiningTimeMs, drmSessionManager,
        playClearSamplesWithoutKeys, eventHandler, eventListener, maxDroppedFramesToNotify);
    this.randomFailEnabled = false;
  }

  private void notifyUnavailable(Throwable e) {
    OnUnavailableListener listener = unavailableListener;

    if (listener != null) {
      listener.onRendererUnavailable(this.getIndex(), this, e);
    }

  }

  @Override
  public String getRendererTag() {
    return "FF_VIDEO";
  }

  @Override
  public boolean isValid() {
    return valid;
  }

  @Override
  protected void onCodecInitialized(String name, long initializedTimestampMs,
      long initializationDurationMs) {
    super.onCodecInitialized(name, initializedTimestampMs, initializationDurationMs);

    firstInputPending = true;
    firstOutputPending = true;

    long millisTime = System.currentTimeMillis();
    long elapsedTime = SystemClock.elapsedRealtime();

    // Convert the elapsed-realtime timestamp to wall-clock time.
    long init = millisTime - elapsedTime + initializedTimestampMs;
    // Example: wall clock 1,000,000 ms with elapsed realtime 400,000 ms gives an offset of
    // 600,000, so an initializedTimestampMs of 399,900 maps to 999,900, and an 80 ms duration puts
    // the start at 999,820.
    long start = init - initializationDurationMs;

    PerfLogger.d("Initialize media codec from %s to %s, spend %d ms.",
        PerfLogger.formatTime(start), PerfLogger.formatTime(init), initializationDurationMs);
  }

  @Override
  protected void onProcessedOutputBuffer(long presentationTimeUs) {
    super.onProcessedOutputBuffer(presentationTimeUs);

    // Cleared by the first processed output buffer after each codec init, so later buffers skip
    // the log.
    if (firstOutputPending) {
      firstOutputPending = false;
      PerfLogger.d("MediaCodec: First out buffer at %s",
          PerfLogger.formatTime(System.currentTimeMillis()));
    }
  }

  @Override
  protected void onQueueInputBuffer(DecoderInputBuffer buffer) {
    super.onQueueInputBuffer(buffer);

    // Same one-shot pattern for the first input buffer queued to the codec.
    if (firstInputPending) {
      firstInputPending = false;
      PerfLogger.d("MediaCodec: First in queue at %s",
          PerfLogger.formatTime(System.currentTimeMillis()));
    }
  }

  @Override
  protected void releaseCodec() {
    // Same policy as the audio renderer: rethrown while valid, only logged once a render failure
    // has cleared valid.
    try {
      super.releaseCodec();
    } catch (Exception e) {
      if (valid) {
        throw e;
      } else {
        Log.w("HeytapCodecVideoRenderer", "release codec has Exception when inValid", e);
      }

    }

  }

  @Override
  public void render(long positionUs, long elapsedRealtimeUs) throws ExoPlaybackException {
    // Any throwable, including the injected test failure below, marks the renderer invalid for
    // good within this class and goes to the listener instead of the player.
    try {
      super.render(positionUs, elapsedRealtimeUs);

      // Test hook: fail at random once playback is past 70 seconds.
      if (randomFailEnabled && positionUs - 60 * 1000 * 1000 > 10 * 1000 * 1000) {
        // Each qualifying render call has a 1 percent chance to fail; the exception is caught
        // below, so it takes the same path as a real decoder failure.
        if (Math.random() < 0.01f) {
          throw new RuntimeException("renderer failed just for test");
        }
      }

    } catch (Throwable e) {
      valid = false;
      notifyUnavailable(e);
    }
  }

  @Override
  public void setOnUnavailableListener(OnUnavailableListener listener) {
    this.unavailableListener = listener;
  }

  /**
   * Turns on the random failure in render; every constructor starts it as false.
   */
  public void setRandomFailedForTest(boolean enable) {
    this.randomFailEnabled = enable;
  }

  @Override
  protected int supportsFormat(MediaCodecSelector mediaCodecSelector,
      DrmSessionManager<FrameworkMediaCrypto> drmSessionManager, Format format)
      throws MediaCodecUtil.DecoderQueryException {

    // Looks up the player's extractor through the private listener field and its enclosing
    // PlayerHolder; a null at either step skips the check.
    Object listener = ReflectUtil.getField(this, Object.class, "listener");

    if (listener != null) {
      listener = ReflectUtil.getField(listener, PlayerHolder.class, "this$0");

      if (listener != null) {
        Extractor extractor = ((PlayerHolder) listener).getExtractor();

        if (extractor != null) {
          String extractorName = extractor.getClass().getCanonicalName();
          // A match returns 0, which ExoPlayer reads as an unsupported format, so this renderer is
          // not used with that extractor.
          if ((0 == extractorName.compareTo(HeytapConstants.EXTRACTOR_CLASS_NAME))) {
            return 0;
          }
        }
      }
    }

    // Once invalid, every format is refused so the failed renderer is not selected again.
    return valid ? super.supportsFormat(mediaCodecSelector, drmSessionManager, format) : 0;
  }

}
