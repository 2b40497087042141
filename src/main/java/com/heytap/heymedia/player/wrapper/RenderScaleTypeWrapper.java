/*
 * Converts render scale modes between the public and native enums, with FILL as the fallback in
 * both directions.
 */
package com.heytap.heymedia.player.wrapper;

import com.heytap.heymedia.player.RenderScaleType;
import com.heytap.heymedia.player.jni.NativeRenderScaleType;

public final class RenderScaleTypeWrapper {

  public static NativeRenderScaleType wrap(RenderScaleType scaleType) {
    switch (scaleType) {
      case CENTER_INSIDE:
        return NativeRenderScaleType.kCenterInside;
      case FILL:
      // Any mode other than CENTER_INSIDE, FILL included, becomes kFill, so wrap never returns
      // null.
      default:
        return NativeRenderScaleType.kFill;
    }
  }

  public static RenderScaleType unwrap(NativeRenderScaleType scaleType) {
    switch (scaleType) {
      case kCenterInside:
        return RenderScaleType.CENTER_INSIDE;
      case kFill:
      default:
        return RenderScaleType.FILL;
    }
  }

}
