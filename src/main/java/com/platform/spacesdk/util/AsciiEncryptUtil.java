/*
 * Shifts every char by key, and decrypt with the same key undoes encrypt because char arithmetic
 * wraps, e.g. "ab" with key 1 becomes "bc" and back. Null or empty input gives "".
 */
package com.platform.spacesdk.util;

import android.text.TextUtils;

public class AsciiEncryptUtil {

  /**
   * 加密算法
   */
  public static String encrypt(String data, int key) {
    if (TextUtils.isEmpty(data)) {
      return "";
    }
    char[] array = data.toCharArray();
    for (int i = 0; i < array.length; i++) {
      array[i] += key;
    }
    return new String(array);
  }

  /**
   * 解密算法
   */
  public static String decrypt(String data, int key) {
    if (TextUtils.isEmpty(data)) {
      return "";
    }
    char[] array = data.toCharArray();
    for (int i = 0; i < array.length; i++) {
      array[i] -= key;
    }
    return new String(array);
  }

}
