/*
 * Wraps ExoPlayer's MediaCodec audio renderer so that a decoding failure disables the renderer
 * instead of failing playback. Any throwable from render clears the valid flag and is reported to
 * the registered listener with the renderer's index. After that, supportsFormat reports every
 * format as unsupported and codec release errors are only logged. supportsFormat also turns
 * formats away when the player's extractor is the class named in HeytapConstants, for raw PCM on
 * API 22, and for FLAC. getMediaFormat marks AAC input as ADTS when the extractor in use parses
 * ADTS, and both lookups read private fields by reflection, treating a null at any step as no
 * match.
 */
package com.heytap.heytapplayer.renderer;

import android.content.Context;
import android.media.MediaFormat;
import android.os.Handler;
import android.util.Log;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.audio.AudioCapabilities;
import com.google.android.exoplayer2.audio.AudioProcessor;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.audio.AudioSink;
import com.google.android.exoplayer2.audio.MediaCodecAudioRenderer;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.FrameworkMediaCrypto;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor;
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.util.Util;
import com.heytap.heytapplayer.HeytapConstants;
import com.heytap.heytapplayer.PlayerHolder;
import com.heytap.heytapplayer.ReflectUtil;
import com.heytap.heytapplayer.core.annotation.ForExtension;

@ForExtension
public class HeytapCodecAudioRenderer extends MediaCodecAudioRenderer implements RendererTag, UnstableRenderer {

    /**
     * Starts true and, within this class, is only ever set to false, by a render failure.
     */
    private boolean valid = true;
    /**
     * Receives every render failure; when null, failures are recorded in valid but reported to no
     * one.
     */
    private OnUnavailableListener unavailableListener;
    private boolean randomFailEnabled;

    public HeytapCodecAudioRenderer(Context context, MediaCodecSelector mediaCodecSelector) {
        super(context, mediaCodecSelector);
        randomFailEnabled = false;
    }

    public HeytapCodecAudioRenderer(Context context, MediaCodecSelector mediaCodecSelector, Handler eventHandler, AudioRendererEventListener eventListener) {
        super(context, mediaCodecSelector, eventHandler, eventListener);
        randomFailEnabled = false;
    }

    public HeytapCodecAudioRenderer(Context context, MediaCodecSelector mediaCodecSelector, DrmSessionManager<FrameworkMediaCrypto> drmSessionManager, boolean playClearSamplesWithoutKeys) {
        super(context, mediaCodecSelector, drmSessionManager, playClearSamplesWithoutKeys);
        randomFailEnabled = false;
    }

    public HeytapCodecAudioRenderer(Context context, MediaCodecSelector mediaCodecSelector, DrmSessionManager<FrameworkMediaCrypto> drmSessionManager, boolean playClearSamplesWithoutKeys, Handler eventHandler, AudioRendererEventListener eventListener) {
        super(context, mediaCodecSelector, drmSessionManager, playClearSamplesWithoutKeys, eventHandler, eventListener);
        randomFailEnabled = false;
    }

    public HeytapCodecAudioRenderer(Context context, MediaCodecSelector mediaCodecSelector, DrmSessionManager<FrameworkMediaCrypto> drmSessionManager, boolean playClearSamplesWithoutKeys, Handler eventHandler, AudioRendererEventListener eventListener, AudioSink audioSink) {
        super(context, mediaCodecSelector, drmSessionManager, playClearSamplesWithoutKeys, eventHandler, eventListener, audioSink);
        randomFailEnabled = false;
    }

    public HeytapCodecAudioRenderer(Context context, MediaCodecSelector mediaCodecSelector, DrmSessionManager<FrameworkMediaCrypto> drmSessionManager, boolean playClearSamplesWithoutKeys, Handler eventHandler, AudioRendererEventListener eventListener, AudioCapabilities audioCapabilities, AudioProcessor... audioProcessors) {
        super(context, mediaCodecSelector, drmSessionManager, playClearSamplesWithoutKeys, eventHandler, eventListener, audioCapabilities, audioProcessors);
        randomFailEnabled = false;
    }

    // Follows private fields from the sample stream up to the extractor in use.
    private Extractor findExtractor() {
        Object object = ReflectUtil.getField(this, Object.class, "stream");
        if (object == null) return null;
        // this$0 is the synthetic field an inner-class instance uses to reach its enclosing
        // instance.
        object = ReflectUtil.getField(object, Object.class, "this$0");
        if (object == null) return null;
        object = ReflectUtil.getField(object, Object.class, "extractorHolder");
        if (object == null) return null;
        return ReflectUtil.getField(object, Extractor.class, "extractor");
    }

    private void notifyUnavailable(Throwable e) {
        // Copied to a local so the null check and the call see the same listener even if
        // setOnUnavailableListener runs concurrently.
        OnUnavailableListener listener = unavailableListener;
        if (listener != null) {
            listener.onRendererUnavailable(this.getIndex(), this, e);
        }
    }

    @Override
    protected MediaFormat getMediaFormat(Format format, String codecMimeType, int codecMaxInputSize, float codecOperatingRate) {
        // Starts from ExoPlayer's own format, so only the ADTS key is added on top.
        MediaFormat mediaFormat = super.getMediaFormat(format, codecMimeType, codecMaxInputSize, codecOperatingRate);

        // Only AAC gets the flag; other MIME types return the base format unchanged.
        if (("audio/mp4a-latm".compareTo(format.sampleMimeType) == 0)) {
            Extractor extractor = findExtractor();

            // Setting is-adts to 1 tells the AAC decoder its input samples still carry ADTS
            // headers; when no extractor is found, the key is left out.
            if (null != extractor && extractor instanceof AdtsExtractor) {
                mediaFormat.setInteger("is-adts", 1);
            }

        }
        return mediaFormat;
    }

    @Override
    public String getRendererTag() {
        return "MC_AUDIO";
    }

    @Override
    public boolean isValid() {
        return valid;
    }

    @Override
    protected void releaseCodec() {
        // While valid, release errors propagate as usual; once a render failure has cleared valid
        // they are only logged so teardown can finish. The rethrow compiles because
        // super.releaseCodec declares no checked exceptions, so e can only be unchecked here.
        try {
            super.releaseCodec();

        } catch (Exception e) {
            if (valid) {
                throw e;
            } else {
                Log.w("HeytapAudioRenderer", "release codec has Exception.", e);
            }
        }

    }

    @Override
    public void render(long positionUs, long elapsedRealtimeUs) throws ExoPlaybackException {
        // Catching Throwable, ExoPlaybackException and Errors included, keeps any failure from
        // reaching the player; instead the renderer is marked invalid for good and the cause goes
        // to the listener, while later render calls still reach super.render.
        try {
            super.render(positionUs, elapsedRealtimeUs);

        } catch (Throwable e) {
            valid = false;
            notifyUnavailable(e);
        }
    }

    @Override
    public void setOnUnavailableListener(OnUnavailableListener listener) {
        this.unavailableListener = listener;
    }

    public void setRandomFailedForTest(boolean enable) {
        this.randomFailEnabled = enable;
    }

    @Override
    protected int supportsFormat(MediaCodecSelector mediaCodecSelector, DrmSessionManager<FrameworkMediaCrypto> drmSessionManager, Format format) throws MediaCodecUtil.DecoderQueryException {
        // Reads the private listener field, then that object's enclosing PlayerHolder, to learn
        // which extractor the player uses; a null at either step skips this check.
        Object listener = ReflectUtil.getField(this, Object.class, "listener");

        if (listener != null) {
            listener = ReflectUtil.getField(listener, PlayerHolder.class, "this$0");

            if (listener != null) {
                Extractor extractor = ((PlayerHolder) listener).getExtractor();

                if (extractor != null) {
                    String extractorName = extractor.getClass().getCanonicalName();
                    // Returning 0 makes ExoPlayer treat the format as unsupported, so this
                    // renderer is not chosen for streams from that extractor.
                    if (0 == extractorName.compareTo(HeytapConstants.EXTRACTOR_CLASS_NAME)) {
                        return 0;
                    }
                }
            }
        }

        // Raw PCM is refused only when Util.SDK_INT is exactly 22; other API levels fall through
        // to the later checks.
        if ("audio/raw".equals(format.sampleMimeType) && Util.SDK_INT == 22) {
            return 0;
        }

        if ("audio/flac".equals(format.sampleMimeType)) {
            return 0;
        }

        // After a render failure every format is refused, so the failed renderer is not picked
        // again; otherwise ExoPlayer decides.
        return valid ? super.supportsFormat(mediaCodecSelector, drmSessionManager, format) : 0;
    }
}
