/*
 * Implements ImageService with a class-level PerformanceTrace annotation (ERROR, 200L) and a
 * separate method-level one on resizeImage (WARN, 100L). Unlike ImageProcessor, its init does not
 * register with PerformanceMonitor. Each method waits a fixed time between a TraceWeaver.i and
 * TraceWeaver.o pair sharing one number, then returns a string built from its arguments.
 */
package com.heytap.pictorial.common_ui.template.monitor.example

import com.heytap.pictorial.common_ui.template.monitor.annotation.AutoPerformanceTrace
import com.heytap.pictorial.common_ui.template.monitor.annotation.PerformanceTrace
import com.dalreren.perftest.trace.TraceWeaver
import kotlinx.coroutines.delay

/**
 * 支持类继承的自动埋点实现
 */
@PerformanceTrace(level = "ERROR", threshold = 200L)
class ImageServiceImpl : ImageService, AutoPerformanceTrace {

    init {
        TraceWeaver.i(238974)
        TraceWeaver.o(238974)
    }

    @Throws(InterruptedException::class)
    override fun processImage(path: String): String {
        TraceWeaver.i(238981)
        // 支持类级别的注解监控
        Thread.sleep(250) // 模拟超过阈值


        TraceWeaver.o(238981)
        return "processed_$path"
    }

    @Throws(InterruptedException::class)
    override fun compressImage(path: String, quality: Float): String {
        TraceWeaver.i(239000)
        // 80 ms stays under the class-level threshold of 200L.
        Thread.sleep(80)

        TraceWeaver.o(239000)
        return "compressed_${path}_$quality"
    }

    // 重写方法独立注解
    @PerformanceTrace(level = "WARN", threshold = 100L)
    @Throws(InterruptedException::class)
    override fun resizeImage(path: String, width: Int, height: Int): String {
        TraceWeaver.i(238994)
        Thread.sleep(120) // 会使用WARN级别

        TraceWeaver.o(238994)
        return "resized_${path}_${width}x$height"
    }

    override suspend fun processImageAsync(path: String): String {
        TraceWeaver.i(238986)
        // 180 ms stays under the class-level threshold of 200L.
        delay(180)

        TraceWeaver.o(238986)
        return "async_processed_$path"
    }
}
