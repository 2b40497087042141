/*
 * Converts codec modes between the public CodecMode enum and the native NativeCodecMode enum,
 * mapping each constant to its namesake. The two directions handle unmatched values differently:
 * wrap falls back to kHardwareFirst, while unwrap falls back to kUndefined.
 */
package com.heytap.heymedia.player.wrapper;

import com.heytap.heymedia.player.CodecMode;
import com.heytap.heymedia.player.jni.NativeCodecMode;

public final class CodecModeWrapper {
    static public NativeCodecMode wrap(CodecMode mode) {
        // A null mode throws NullPointerException at the switch.
        switch (mode) {
            case kHardwareOnly:
                return NativeCodecMode.kHardwareOnly;
            case kSoftwareOnly:
                return NativeCodecMode.kSoftwareOnly;
            case kHardwareFirst:
                return NativeCodecMode.kHardwareFirst;
            case kSoftwareFirst:
                return NativeCodecMode.kSoftwareFirst;
            // CodecMode.kUndefined lands here, so a round trip of kUndefined comes back as
            // kHardwareFirst, not kUndefined.
            default:
                return NativeCodecMode.kHardwareFirst;
        }
    }

    static public CodecMode unwrap(NativeCodecMode mode) {
        switch (mode) {
            case kHardwareOnly:
                return CodecMode.kHardwareOnly;
            case kSoftwareOnly:
                return CodecMode.kSoftwareOnly;
            case kHardwareFirst:
                return CodecMode.kHardwareFirst;
            case kSoftwareFirst:
                return CodecMode.kSoftwareFirst;
            default:
                return CodecMode.kUndefined;
        }
    }
}
