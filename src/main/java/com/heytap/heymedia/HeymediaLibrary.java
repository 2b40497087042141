/*
 * Loads the hm_android_player native library and runs one-time native setup for display info, the
 * audio sink and the surface wrapper, then the library's own native init. Because initialize calls
 * native methods, load must succeed first; loaded records whether it did, and isLoaded exposes
 * that flag.
 */
package com.heytap.heymedia;

import android.content.Context;

import com.heytap.heymedia.audio.AudioSinkV21;
import com.heytap.heymedia.player.log.Logger;
import com.heytap.heymedia.util.DisplayInfoUtils;
import com.heytap.heymedia.util.SurfaceWrapper;

public class HeymediaLibrary {
  public static final boolean DEBUG = false;
  private static boolean loaded = false;

  public static void initialize(Context context) {
    DisplayInfoUtils.initialize(context);
    AudioSinkV21.nativeInit();
    SurfaceWrapper.nativeInit();
    nativeInit();
  }

  public static void load() {
    try {
      System.loadLibrary("hm_android_player");
      // Set only after loadLibrary returns, so a failed load leaves it false.
      loaded = true;

    } catch (UnsatisfiedLinkError error) {
      error.printStackTrace();
      Logger.e("HeyPlayer", "Load library heymedia error: ", error);
    }
  }

  private static native void nativeInit();

  static private native String nativeGetGitHashcode();

  public static String getGitHashcode() {
    return nativeGetGitHashcode();
  }

  public static boolean isLoaded() {
    return loaded;
  }

  public static void release() {
    releaseInternal();
  }

  private static void releaseInternal() {}
}
