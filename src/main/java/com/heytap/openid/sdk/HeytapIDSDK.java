/*
 * Gives static access to ID strings chosen by keys such as APID, AUID, DUID, GUID and OUID. init
 * must run first: it stores the result of the support check made by the shared OpenIDClient
 * instance and marks the SDK as initialised. After logging, each getter returns an empty string,
 * or false for the status call, when the SDK is not initialised or not supported. Otherwise it
 * asks that client for the ID under its fixed key and passes the application context. The two
 * flags are plain static fields shared by every caller.
 */
package com.heytap.openid.sdk;

import android.content.Context;

public class HeytapIDSDK
{
  /**
   * Set to true only by init, and never cleared afterwards.
   */
  public static boolean hasInit = false;
  /**
   * Holds the last support check made in init and stays false until init runs.
   */
  public static boolean isSupported = false;

  public static String getAPID(Context paramContext)
  {
    OpenIDLog.logDebug("OpenIDHelper", "getAPID");
    if (!hasInit)
    {
      OpenIDLog.logError("HeyTapID", "SDK Need Init First!");
      return "";
    }
    else
    {
      if (!isSupported)
      {
        OpenIDLog.logError("HeyTapID", "NOT Supported");
        return "";
      }
      return OpenIDClient.Holder.INSTANCE.getId(getApplicationContext(paramContext), "APID");
    }
  }

  public static String getAUID(Context paramContext)
  {
    OpenIDLog.logDebug("OpenIDHelper", "getAUID");
    if (!hasInit)
    {
      OpenIDLog.logError("HeyTapID", "SDK Need Init First!");
      return "";
    }
    else
    {
      if (!isSupported)
      {
        OpenIDLog.logError("HeyTapID", "NOT Supported");
        return "";
      }
      return OpenIDClient.Holder.INSTANCE.getId(getApplicationContext(paramContext), "AUID");
    }
  }

  /**
   * Returns the application context when one exists and otherwise the context as given, so a null
   * context is passed on as null.
   */
  public static Context getApplicationContext(Context paramContext)
  {
    Context localContext = paramContext;
    if (paramContext != null)
    {
      localContext = paramContext;
      if (paramContext.getApplicationContext() != null)
        localContext = paramContext.getApplicationContext();
    }
    return localContext;
  }

  public static String getDUID(Context paramContext)
  {
    OpenIDLog.logDebug("OpenIDHelper", "getDUID");
    if (!hasInit)
    {
      OpenIDLog.logError("HeyTapID", "SDK Need Init First!");
      return "";
    }
    else
    {
      if (!isSupported)
      {
        OpenIDLog.logError("HeyTapID", "NOT Supported");
        return "";
      }
      return OpenIDClient.Holder.INSTANCE.getId(getApplicationContext(paramContext), "DUID");
    }
  }

  public static String getGUID(Context paramContext)
  {
    OpenIDLog.logDebug("OpenIDHelper", "getGUID");
    if (!hasInit)
    {
      OpenIDLog.logError("HeyTapID", "SDK Need Init First!");
      return "";
    }
    else
    {
      if (!isSupported)
      {
        OpenIDLog.logError("HeyTapID", "NOT Supported");
        return "";
      }
      return OpenIDClient.Holder.INSTANCE.getId(getApplicationContext(paramContext), "GUID");
    }
  }

  public static String getOUID(Context paramContext)
  {
    OpenIDLog.logDebug("OpenIDHelper", "getOUID");
    if (!hasInit)
    {
      OpenIDLog.logError("HeyTapID", "SDK Need Init First!");
      return "";
    }
    else
    {
      if (!isSupported)
      {
        OpenIDLog.logError("HeyTapID", "NOT Supported");
        return "";
      }
      return OpenIDClient.Holder.INSTANCE.getId(getApplicationContext(paramContext), "OUID");
    }
  }

  public static boolean getOUIDStatus(Context paramContext)
  {
    OpenIDLog.logDebug("OpenIDHelper", "getOUIDStatus");
    boolean bool;
    if (!hasInit)
    {
      OpenIDLog.logError("HeyTapID", "SDK Need Init First!");
      bool = false;
    }
    else
    {
      if (!isSupported)
      {
        OpenIDLog.logError("HeyTapID", "NOT Supported");
        return false;
      }
      // The match ignores case, so "true" or "TRUE" gives true, while any other reply, including
      // an empty or null one, gives false.
      bool = "TRUE".equalsIgnoreCase(OpenIDClient.Holder.INSTANCE.getId(getApplicationContext(paramContext), "OUID_STATUS"));
    }
    return bool;
  }

  public static String getSDKVersion()
  {
    return "1.0.7";
  }

  public static void init(Context paramContext)
  {
    OpenIDLog.logDebug("OpenIDHelper", "init");
    // The support check runs on every init call, so calling init again refreshes the flag.
    isSupported = OpenIDClient.Holder.INSTANCE.checkSupport(getApplicationContext(paramContext));
    hasInit = true;
  }

  public static boolean isSupported()
  {
    OpenIDLog.logDebug("OpenIDHelper", "isSupported");
    // Before init this only logs an error and still returns the flag, which is false by default.
    if (!hasInit)
      OpenIDLog.logError("HeyTapID", "SDK Need Init First!");
    return isSupported;
  }

  public static void setLoggable(boolean paramBoolean)
  {
    // Switches logging on or off for every OpenIDLog call in the SDK.
    OpenIDLog.loggable = paramBoolean;
  }
}
