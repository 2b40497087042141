// Stand-in for com.platform.usercenter.tools.algorithm.XORUtils (account SDK string obfuscation helper, not served); it decodes nothing on purpose: hidden strings stay encoded.
package com.platform.usercenter.tools.algorithm;

public final class XORUtils {
    private XORUtils() {
    }

    /** Hands the input back unchanged. */
    public static String encrypt(String str, int key) {
        return str;
    }
}
