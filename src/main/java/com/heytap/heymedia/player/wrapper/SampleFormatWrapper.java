/*
 * Converts native sample-format constants into the SampleFormat enum used for media info, pairing
 * each listed constant with the Java constant of the same suffix. The class is stateless, and its
 * static methods take one enum value and return another without side effects.
 */
package com.heytap.heymedia.player.wrapper;

import com.heytap.heymedia.player.jni.NativeSampleFormat;
import com.heytap.heymedia.player.mediainfo.SampleFormat;

public final class SampleFormatWrapper {

    /**
     * A null argument throws NullPointerException from the switch rather than returning NONE.
     */
    public static SampleFormat unwrap(NativeSampleFormat nativeSampleFormat) {
        switch (nativeSampleFormat) {
            case kSampleFormat_U8:
                return SampleFormat.U8;
            case kSampleFormat_S16:
                return SampleFormat.S16;
            case kSampleFormat_S32:
                return SampleFormat.S32;
            case kSampleFormat_FLT:
                return SampleFormat.FLT;
            case kSampleFormat_DBL:
                return SampleFormat.DBL;
            case kSampleFormat_S64:
                return SampleFormat.S64;
            case kSampleFormat_U8P:
                return SampleFormat.U8P;
            case kSampleFormat_S16P:
                return SampleFormat.S16P;
            case kSampleFormat_S32P:
                return SampleFormat.S32P;
            case kSampleFormat_FLTP:
                return SampleFormat.FLTP;
            case kSampleFormat_DBLP:
                return SampleFormat.DBLP;
            case kSampleFormat_S64P:
                return SampleFormat.S64P;
            // Any native constant not listed above, including kSampleFormat_None, falls back to
            // SampleFormat.NONE instead of null, so callers never get null back.
            default:
                return SampleFormat.NONE;
        }
    }

    public static NativeSampleFormat wrap(SampleFormat sampleFormat) {
        switch (sampleFormat) {
            default:
                return NativeSampleFormat.kSampleFormat_None;
        }
    }

}
