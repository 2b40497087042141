/*
 * Converts container types both ways between the native mux enum and the Java ContainerType. MP4,
 * AAC_ADTS and AAC_LATM map one to one, and every other value maps to the matching none value.
 */
package com.heytap.heymedia.player.wrapper;

import com.heytap.heymedia.player.jni.NativeMuxType;
import com.heytap.heymedia.player.mediainfo.ContainerType;

public final class MuxTypeWrapper {

    public static ContainerType unwrap(NativeMuxType muxType) {
        // kMuxType_None and any unlisted native value reach NONE. A null argument throws
        // NullPointerException from the enum switch.
        switch (muxType) {
            case kMuxType_MP4:
                return ContainerType.MP4;
            case kMuxType_AAC_ADTS:
                return ContainerType.AAC_ADTS;
            case kMuxType_AAC_LATM:
                return ContainerType.AAC_LATM;
            case kMuxType_None:
            default:
                return ContainerType.NONE;
        }
    }

    public static NativeMuxType wrap(ContainerType containerType) {
        switch (containerType) {
            case MP4:
                return NativeMuxType.kMuxType_MP4;
            case AAC_ADTS:
                return NativeMuxType.kMuxType_AAC_ADTS;
            case AAC_LATM:
                return NativeMuxType.kMuxType_AAC_LATM;
            // NONE and any other unlisted ContainerType become kMuxType_None. As a result,
            // unwrap(wrap(x)) returns x only for the three listed types and NONE.
            default:
                return NativeMuxType.kMuxType_None;
        }
    }
}
