// Stand-in for the account SDK's com.platform.usercenter.tools.algorithm.XORUtils (not served): XORs each character of a string with a key; applying it twice gives the input back.
package com.platform.usercenter.tools.algorithm;

public final class XORUtils {
    private XORUtils() {
    }

    public static String encrypt(String str, int key) {
        if (str == null) return null;
        char[] chars = str.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars);
    }
}
