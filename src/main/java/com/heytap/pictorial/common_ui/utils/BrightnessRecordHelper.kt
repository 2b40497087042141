package com.heytap.pictorial.common_ui.utils

/**
 * Holds a recorded brightness value; -1 means that no value is recorded.
 */
class BrightnessRecordHelper {

    /**
     * Negative means no value is recorded; any stored brightness is expected to be zero or more.
     */
    var savedBrightness: Float = -1f

    /**
     * 重置 亮度
     */
    fun resetBrightness() {
        savedBrightness = -1f
    }

    companion object {
        /**
         * Created once on first access and shared by every caller.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { BrightnessRecordHelper() }
    }
}
