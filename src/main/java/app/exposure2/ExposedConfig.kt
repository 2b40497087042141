package app.exposure2

import exposure.ExposureStrategy
import exposure.ExposureTracker

/**
 *
 * 记录配置
 *
 * @property itemExposedPolicy item曝光时机策略
 * @property useAttachWindowObserver 如果true，则使用attach的方式上报
 * @property realTimeUpload 如果true，则实时上报新的曝光item
 */
data class ExposedConfig(
    //item曝光时机策略
    val itemExposedPolicy: ExposureStrategy,
    //如果true，则使用onViewAttachedToWindow的方式上报
    val useAttachWindowObserver: Boolean,
    //如果true，则实时上报新的曝光item
    val realTimeUpload: Boolean
) {
    companion object {
        @JvmStatic
        fun createDefault(): ExposedConfig {
            return ExposedConfig(ExposureTracker(), false, true)
        }
    }
}
