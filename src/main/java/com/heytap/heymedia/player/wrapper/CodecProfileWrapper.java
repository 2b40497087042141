/*
 * Converts codec profiles between the public and native enums. Both switches have only a default
 * branch, so every profile maps to kCodecProfile_NONE in one direction and to NONE in the other,
 * and no profile detail is carried across.
 */
package com.heytap.heymedia.player.wrapper;

import com.heytap.heymedia.player.jni.NativeCodecProfile;
import com.heytap.heymedia.player.mediainfo.CodecProfile;

final public class CodecProfileWrapper {
    static public NativeCodecProfile wrap(CodecProfile codecProfile) {
        switch (codecProfile) {
            default:
                return NativeCodecProfile.kCodecProfile_NONE;
        }
    }

    static public CodecProfile unwrap(NativeCodecProfile codecProfile) {
        switch (codecProfile) {
            default:
                return CodecProfile.NONE;
        }
    }
}
