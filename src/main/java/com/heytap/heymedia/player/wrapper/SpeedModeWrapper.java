/*
 * Converts speed modes between the public SpeedMode enum and the native one.
 */
package com.heytap.heymedia.player.wrapper;

import com.heytap.heymedia.player.SpeedMode;
import com.heytap.heymedia.player.jni.NativeSpeedMode;

public final class SpeedModeWrapper {

  public static NativeSpeedMode wrap(SpeedMode scaleType) {
    switch (scaleType) {
      case kKeep:
        return NativeSpeedMode.kSpeedMode_Keep;
      case kSkip:
        return NativeSpeedMode.kSpeedMode_Skip;
      // kUndefined and any unlisted mode go to native code as kSpeedMode_Skip, so an undefined
      // mode that is wrapped and then unwrapped comes back as kSkip.
      case kUndefined:
      default:
        return NativeSpeedMode.kSpeedMode_Skip;
    }
  }

  public static SpeedMode unwrap(NativeSpeedMode scaleType) {
    switch (scaleType) {
      case kSpeedMode_Keep:
        return SpeedMode.kKeep;
      case kSpeedMode_Skip:
        return SpeedMode.kSkip;
      default:
        return SpeedMode.kUndefined;
    }
  }

}
