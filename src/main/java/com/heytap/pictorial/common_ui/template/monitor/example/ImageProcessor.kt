/*
 * Shows four ways of timing image work: two methods carry PerformanceTrace annotations with their
 * own name, level and threshold, one wraps its body in traced, and one wraps it in the suspending
 * tracedSuspend. Each method brackets its body with a TraceWeaver.i and TraceWeaver.o pair sharing
 * one number, waits a fixed time, and returns a string built from its arguments.
 */
package com.heytap.pictorial.common_ui.template.monitor.example

import com.heytap.pictorial.common_ui.template.monitor.PerformanceMonitor
import com.heytap.pictorial.common_ui.template.monitor.annotation.AutoPerformanceTrace
import com.heytap.pictorial.common_ui.template.monitor.annotation.PerformanceTrace
import com.dalreren.perftest.trace.TraceWeaver
import kotlinx.coroutines.delay

/**
 * 完整的使用示例 - 混合使用注解和主动调用
 */
class ImageProcessor : AutoPerformanceTrace {

    init {
        // The instance hands itself to the PerformanceMonitor singleton while it is being
        // constructed, between the i and o calls.
        TraceWeaver.i(238863)
        // 注册注解扫描
        PerformanceMonitor.getInstance().registerAnnotatedObject(this)
        TraceWeaver.o(238863)
    }

    // 方式1：使用注解自动监控
    @PerformanceTrace(
        name = "processLargeImage",
        level = "ERROR",
        threshold = 100L,
        recordArgs = true,
        recordResult = true
    )
    @Throws(InterruptedException::class)
    fun processImage(imagePath: String, quality: Int): String {
        TraceWeaver.i(238868)
        // 120 ms is longer than the 100L threshold set in the annotation above.
        Thread.sleep(120) // 模拟超过阈值的处理

        TraceWeaver.o(238868)
        return "processed_$imagePath"
    }

    // 方式2：使用主动调用方式监控
    fun compressImage(compressionRatio: Float): String {
        TraceWeaver.i(238894)
        // The compressed string is the block's last expression, so it is the block's value; result
        // holds whatever traced returns.
        val result = traced("compressImage") {
            TraceWeaver.i(238822)
            Thread.sleep(15)

            TraceWeaver.o(238822)
            "compressed_$compressionRatio"
        }
        TraceWeaver.o(238894)
        return result
    }

    // 方式3：使用注解监控另一个方法
    @PerformanceTrace(name = "resizeImage", level = "WARN", threshold = 30L)
    @Throws(InterruptedException::class)
    fun resizeImage(width: Int, height: Int): String {
        TraceWeaver.i(238879)
        // 25 ms stays under this method's 30L threshold.
        Thread.sleep(25)
        TraceWeaver.o(238879)
        return "resized_${width}x$height"
    }

    // 方式4：使用协程监控
    suspend fun processImageAsync(imagePath: String): String {
        TraceWeaver.i(238900)
        return tracedSuspend("processImageAsync") {
            TraceWeaver.i(238837)
            delay(50)
            TraceWeaver.o(238837)
            "async_processed_$imagePath"
        }.also {
            // The outer o call runs inside also, after tracedSuspend returns and before its value
            // is returned.
            TraceWeaver.o(238900)
        }
    }
}
