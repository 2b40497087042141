package com.heytap.pictorial.utils

import android.app.ActivityManager
import android.content.Context
import com.heytap.pictorial.application.BaseApplication

/**
 * Device class for start-up pacing: a high-end device (8 or more cores and 6 GB or more memory)
 * starts the slide presenter at once, others after a short delay.
 */
object DevicePerformance {

    private const val HIGH_END_CORES = 8
    private const val HIGH_END_MEMORY = 6L * 1024 * 1024 * 1024

    private val highEnd: Boolean by lazy {
        val cores = Runtime.getRuntime().availableProcessors()
        val am = BaseApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        val info = ActivityManager.MemoryInfo()
        am?.getMemoryInfo(info)
        cores >= HIGH_END_CORES && info.totalMem >= HIGH_END_MEMORY
    }

    @JvmStatic
    fun isHighEnd(): Boolean = highEnd
}
