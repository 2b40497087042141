/*
 * Rejects touches that are null or too near the top or bottom edge of the screen.
 */
package com.heytap.pictorial.feature.slide.utils

import android.content.Context
import android.view.MotionEvent
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common_ui.utils.DensityUtils

object TouchRegionUtil {

    private const val MIN_REDUCING_HEIGHT = 60

    /**
     * 处理底部非法区域
     * @param e 点击屏幕的位置
     */
    @JvmStatic
    fun isValidTouchPosition(context: Context, e: MotionEvent?): Boolean {
        val height: Int = context.resources?.displayMetrics?.heightPixels ?: 0

        // Example: with a height of 2400 px, rawY must be over 60 dp and below 1920; when height
        // is 0, every positive rawY fails.
        return e != null && e.rawY > DensityUtils.dpToPx(
            (BaseApplication.getInstance()),
            MIN_REDUCING_HEIGHT.toFloat()) && (height - e.rawY) > height / 5
    }
}
