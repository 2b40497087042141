/*
 * Finds the current process's name in two independent ways, and each returns null when the name
 * cannot be found. currentProcessName needs no Context: from Android P on it asks
 * Application.getProcessName, and before that it calls ActivityThread.currentProcessName by
 * reflection. getCurrentProcessName instead matches this process's pid against the
 * ActivityManager's list of running processes.
 */
package com.heytap.heymedia.player.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.heytap.heymedia.player.log.Logger;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public final class ProcessUtils {

  public static String currentProcessName() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      return Application.getProcessName();
    } else {
      try {
        Class clazz = Class.forName("android.app.ActivityThread");
        Method method = clazz.getDeclaredMethod("currentProcessName");
        // The null receiver calls the reflected method as a static method. The listed reflection
        // failures are only logged, and then null is returned.
        String pn = (String)method.invoke(null);
        return pn;
      } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
        Logger.e("ProcessUtils", "err when get process name ");
      }
    }
    return null;
  }

  public static String getCurrentProcessName(final Context context) {
    final int pid        = android.os.Process.myPid();
    final ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

    if (manager != null) {
      final List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();

      if (processes != null) {
        for (ActivityManager.RunningAppProcessInfo process : processes) {
          if (process.pid == pid) {
            return process.processName;
          }
        }
      }
    }

    return null;
  }
}
