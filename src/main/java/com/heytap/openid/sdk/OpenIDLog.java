/*
 * Wraps android.util.Log for the SDK: each call does nothing unless loggable is true, and each tag
 * gets the prefix OpenID- before it is logged at debug, error or warn level.
 */
package com.heytap.openid.sdk;

import android.util.Log;

public class OpenIDLog
{
  /**
   * Off by default; HeytapIDSDK.setLoggable changes it.
   */
  public static boolean loggable = false;

  public static void logDebug(String paramString1, String paramString2)
  {
    if (loggable)
      Log.d("OpenID-" + paramString1, paramString2);
  }

  public static void logError(String paramString1, String paramString2)
  {
    if (loggable)
      Log.e("OpenID-" + paramString1, paramString2);
  }

  public static void logWarn(String paramString, Throwable paramThrowable)
  {
    if (loggable)
      Log.w("OpenID-" + paramString, paramThrowable);
  }
}
