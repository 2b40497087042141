/*
 * Reads device memory figures from ActivityManager.MemoryInfo, both returned in bytes.
 */
package com.platform.spacesdk.util;

import android.app.ActivityManager;
import android.content.Context;

public class SystemInfoUtils {

  /**
   * 获取当前可用内存大小
   */
  public static long getAvailableRemainsMemoryCount(Context context) {
    ActivityManager am;
    am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    ActivityManager.MemoryInfo outInfo = new ActivityManager.MemoryInfo();
    am.getMemoryInfo(outInfo);
    // availMem is the memory the system currently reports as available.
    return outInfo.availMem;
  }

  /**
   * Returns totalMem, the device's total memory, not a remaining amount.
   */
  public static long getTotalRemainsMemoryCount(Context context) {
    ActivityManager am;
    am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    ActivityManager.MemoryInfo outInfo = new ActivityManager.MemoryInfo();
    am.getMemoryInfo(outInfo);
    return outInfo.totalMem;
  }

}
