package com.platform.spacesdk.util;

public class DateUtils {

  /**
   * min和max区间随机
   */
  private static long random(long min, long max) {
    // 获得随机数
    long value = (long) (Math.random() * (max - min)) + min;
    // Redraws until the value is strictly between min and max. When max - min is 1 no such value
    // exists, so min is returned.
    if ((value == min || value == max) && max - min > 1) {
      return random(min, max);
    }
    return value;
  }

  public static long randomDate(long min, long max) {
    // Returns 0 for an empty or inverted range.
    if (min >= max) {
      return 0;
    }
    long randomDate = 0;
    try {
      randomDate = random(min, max);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return randomDate;
  }

}
