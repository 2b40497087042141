package com.heytap.pictorial.commons.codec;

/**
 * The decoding policy.
 */
public enum CodecPolicy {
    /** Use Strict Decoding Policy */
    STRICT,
    /** Use Lenient Decoding Policy */
    LENIENT;
}
