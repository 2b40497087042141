/*
 * Maps media types between the public MediaType enum and the native NativeMediaType enum for
 * video, audio and subtitle. Any other value, including each side's none value, goes through the
 * default branch and becomes the other side's none value. A round trip therefore keeps the three
 * known types and turns any other value into NONE.
 */
package com.heytap.heymedia.player.wrapper;

import com.heytap.heymedia.player.jni.NativeMediaType;
import com.heytap.heymedia.player.mediainfo.MediaType;

final public class MediaTypeWrapper {
    static public NativeMediaType wrap(MediaType mediaType) {
        // A null argument throws NullPointerException at the switch, before the fallback can
        // apply.
        switch(mediaType) {
            case VIDEO: {
                return NativeMediaType.kMediaType_Video;
            }
            case AUDIO:{
                return NativeMediaType.kMediaType_Audio;
            }
            case SUBTITLE:{
                return NativeMediaType.kMediaType_Subtitle;
            }
            default:{
                // Breaking out instead of returning lets every unmatched case share the single
                // fallback below the switch.
                break;
            }
        }
        return NativeMediaType.kMediaType_None;
    }

    static public MediaType unwrap(NativeMediaType mediaType) {
        switch(mediaType) {
            case kMediaType_Audio: {
                return MediaType.AUDIO;
            }
            case kMediaType_Video: {
                return MediaType.VIDEO;
            }
            case kMediaType_Subtitle: {
                return MediaType.SUBTITLE;
            }
            default: {
                break;
            }
        }

        return MediaType.NONE;
    }
}
