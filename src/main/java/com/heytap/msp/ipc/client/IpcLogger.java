/*
 * Forwards log calls to one static IMspIPCLog sink set through setLogger, using Android log
 * priority numbers (2 verbose, 3 debug, 4 info, 6 error). Nothing is printed while no sink is set
 * or while the message is null or empty. A throwable's stack trace is appended after a newline,
 * and long text is split before printing.
 */
package com.heytap.msp.ipc.client;

import android.text.TextUtils;
import android.util.Log;

public class IpcLogger {
   public static IMspIPCLog logger;

   public static void verbose(String tag, String msg) {
      log(2, tag, msg, null);
   }

   public static void info(String tag, String msg) {
      log(4, tag, msg, null);
   }

   public static void error(String tag, String msg) {
      log(6, tag, msg, null);
   }

   public static void errorWithException(String tag, String msg, Throwable e) {
      log(6, tag, msg, e);
   }

   public static void debug(String tag, String msg) {
      log(3, tag, msg, null);
   }

   public static void log(int level, String tag, String msg, Throwable e) {
      if (logger != null && !TextUtils.isEmpty(msg)) {
         if (e != null) {
            msg = msg + "\n" + Log.getStackTraceString(e);
         }

         // Long messages are printed in pieces of 1100 characters
         int length = msg.length();
         // Example: a 2500-character message gives chunks 2, so it prints 0-1100, then 1100-2200
         // in the loop, then the 300-character tail. Exactly 1100 characters prints once with no
         // tail, and 1099 takes the single-print path.
         int chunks = length / 1100;
         if (chunks <= 0) {
            logger.println(level, tag, msg);
            return;
         }

         int start = 1100;
         logger.println(level, tag, msg.substring(0, 1100));

         for(int i = 1; i < chunks; ++i) {
            int end = start + 1100;
            logger.println(level, tag, msg.substring(start, end));
            start = end;
         }

         if (start != length) {
            logger.println(level, tag, msg.substring(start, length));
         }
      }

   }

   public static void setLogger(IMspIPCLog logger) {
      IpcLogger.logger = logger;
   }
}
