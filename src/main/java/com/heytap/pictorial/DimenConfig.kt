/*
 * Supplies pixel sizes for pictorial items, choosing smaller or equal values when the data is in
 * the video stream. Each size is converted from dp to px once, on first access to the object,
 * using the application context, so BaseApplication must already have an instance by then.
 */
package com.heytap.pictorial

import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.unified.comment.base.common.utils.DimenUtils

object DimenConfig {

    /**
     * These values reflect the screen density at first access and are never recomputed afterwards.
     */
    private val smallSizePx = DimenUtils.dp2px(BaseApplication.getInstance().applicationContext, 32f)
    private val largeSizePx = DimenUtils.dp2px(BaseApplication.getInstance().applicationContext, 88f)
    private val mediumSizePx = DimenUtils.dp2px(BaseApplication.getInstance().applicationContext, 82f)
    private val largeSizeAltPx = DimenUtils.dp2px(BaseApplication.getInstance().applicationContext, 88f)

    private val smallSizeVideoPx = DimenUtils.dp2px(BaseApplication.getInstance().applicationContext, 32f)
    private val largeSizeVideoPx = DimenUtils.dp2px(BaseApplication.getInstance().applicationContext, 50f)
    private val mediumSizeVideoPx = DimenUtils.dp2px(BaseApplication.getInstance().applicationContext, 82f)
    private val largeSizeAltVideoPx = DimenUtils.dp2px(BaseApplication.getInstance().applicationContext, 50f)

    /**
     * Example: video-stream data gets the 50dp value, other data gets the 88dp value;
     * getLargeSizeAlt resolves to the same pair.
     */
    fun getLargeSize(data: BasePictorialData): Int {
        if (data.isEnterVideoStream) { // A property, called as a function
            return largeSizeVideoPx
        }
        return largeSizePx
    }

    fun getSmallSize(data: BasePictorialData): Int {
        if (data.isEnterVideoStream) { // A property, called as a function
            return smallSizeVideoPx
        }
        return smallSizePx
    }

    fun getLargeSizeAlt(data: BasePictorialData): Int {
        if (data.isEnterVideoStream) { // A property, called as a function
            return largeSizeAltVideoPx
        }
        return largeSizeAltPx
    }

    fun getMediumSize(data: BasePictorialData): Int {
        if (data.isEnterVideoStream) { // A property, called as a function
            return mediumSizeVideoPx
        }
        return mediumSizePx
    }
}
