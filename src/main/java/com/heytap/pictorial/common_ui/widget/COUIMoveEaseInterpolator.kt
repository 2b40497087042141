/*
 * Cubic Bézier easing with control points (0.3, 0) and (0.1, 1), the same curve AttiImageViewV10
 * uses to fade out.
 */
package com.heytap.pictorial.common_ui.widget

import android.view.animation.PathInterpolator

/**
 * 三次贝塞尔插值器
 */
class COUIMoveEaseInterpolator : PathInterpolator(0.3f,0f,0.1f,1f) {
    companion object {
        private const val CONTROL_X1 = 0.3f

        private const val CONTROL_Y1 = 0f

        private const val CONTROL_X2 = 0.1f

        private const val CONTROL_Y2 = 1f
    }
}
