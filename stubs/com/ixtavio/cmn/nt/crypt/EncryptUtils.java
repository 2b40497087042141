// Stand-in for com.ixtavio.cmn.nt.crypt.EncryptUtils, the ad SDK's keyed string/bytes cipher (its
// keys and algorithm are not in the first commit). Holding none of the maker's keys, it decodes and
// encodes nothing: every call answers empty, so callers treat the value as absent.
package com.ixtavio.cmn.nt.crypt;

public final class EncryptUtils {

    private EncryptUtils() {
    }

    /** The plain text of a value the SDK encoded with key {@code keyIndex}; empty without the key. */
    public static String executeDecryptStringV3(String encoded, int keyIndex) {
        return "";
    }

    /** The bytes encoded with the SDK's key; empty without the key. */
    public static byte[] executeEncryptBytesV2(byte[] data) {
        return new byte[0];
    }
}
