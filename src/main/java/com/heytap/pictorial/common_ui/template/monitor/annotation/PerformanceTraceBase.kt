package com.heytap.pictorial.common_ui.template.monitor.annotation

import com.heytap.pictorial.common.PictorialLog

/**
 * 性能追踪基类
 *
 * 提供性能追踪功能的基类，支持类级别和方法级别的配置。
 *
 * 使用方式：
 * ```kotlin
 * // 方式1：继承基类，使用默认配置
 * class MyRepository : PerformanceTraceBase() {
 *     init {
 *         initPerformanceTrace()  // 初始化性能追踪
 *     }
 *
 *     fun fetchData(): Data {
 *         return performanceTrace("fetchData") {
 *             // 业务逻辑
 *             api.getData()
 *         }
 *     }
 *
 *     suspend fun fetchDataSuspend(): Data {
 *         return performanceTraceSuspend("fetchDataSuspend") {
 *             api.getDataSuspend()
 *         }
 *     }
 * }
 *
 * // 方式2：使用 @PerformanceTrace 注解
 * @PerformanceTrace(
 *     enabled = true,
 *     threshold = 1000,
 *     recordArgs = true,
 *     recordResult = true,
 *     level = "INFO"
 * )
 * class MyService : PerformanceTraceBase() {
 *     init {
 *         initPerformanceTrace()
 *     }
 *
 *     @PerformanceTrace(threshold = 500)
 *     fun processData(): Result {
 *         return performanceTrace("processData") {
 *             doSomething()
 *         }
 *     }
 * }
 * ```
 */
abstract class PerformanceTraceBase {

    /**
     * Tag for the setup logs only; trace results are logged by the tracer under its own tag.
     */
    private val TAG = "PerformanceTraceBase"

    /**
     * 性能追踪器实例
     */
    private val tracer = PerformanceTracer(this::class.java.simpleName)

    /**
     * 获取类级别的注解配置
     *
     * 自动从子类上读取 @PerformanceTrace 注解
     */
    private fun getClassAnnotation(): PerformanceTrace? {
        // Reads only the runtime class's annotation, so a subclass sees its own annotation, not a
        // parent's unless it is inherited. Method-level annotations are never consulted here.
        return this::class.java.getAnnotation(PerformanceTrace::class.java)
    }

    /**
     * 初始化性能追踪
     *
     * 子类需要在 init 块中调用此方法
     * 自动扫描带 @PerformanceTrace 注解的方法并输出数量
     */
    fun initPerformanceTrace() {
        val clazz = this::class.java
        val annotation = clazz.getAnnotation(PerformanceTrace::class.java)
        // Classes without a class-level annotation log nothing here; the method scan below still
        // runs.
        if (annotation != null) {
            PictorialLog.logInfo(
                TAG,
                "Class ${clazz.simpleName} has @PerformanceTrace annotation"
            )
            PictorialLog.logInfo(TAG, "  - Default threshold: ${annotation.threshold}ms")
            PictorialLog.logInfo(TAG, "  - Default level: ${annotation.level}")
            PictorialLog.logInfo(TAG, "  - Record args: ${annotation.recordArgs}")
            PictorialLog.logInfo(TAG, "  - Record result: ${annotation.recordResult}")
        }

        // 自动扫描方法注解
        val methods = AnnotationBasedTracing.scanAnnotatedMethods(this)
        // The count is logged only when at least one annotated method is found; zero gives no
        // output.
        if (methods.isNotEmpty()) {
            PictorialLog.logInfo(
                TAG,
                "Found ${methods.size} methods with @PerformanceTrace in ${clazz.simpleName}"
            )
        }
    }

    /**
     * 执行带性能追踪的代码块
     *
     * @param methodName 方法名称
     * @param overrideThreshold 性能阈值（毫秒），为空时使用类注解或默认值
     * @param overrideLevel 日志级别，为空时使用类注解或默认值
     * @param recordResult 是否记录返回值
     * @param block 待执行的代码块
     * @return 代码块的返回值
     */
    fun <T> performanceTrace(
        methodName: String,
        overrideThreshold: Long? = null,
        overrideLevel: String? = null,
        recordResult: Boolean? = null,
        block: () -> T
    ): T {
        // The annotation is read again on every call rather than cached, so each traced call pays
        // one reflection lookup.
        val classAnnotation = getClassAnnotation()
        // Precedence is explicit argument, then class annotation, then 16ms. An annotation's
        // threshold is never null, so 16 applies only when the class has no annotation. Example:
        // override 500 gives 500; none with @PerformanceTrace(threshold = 1000) gives 1000.
        val actualThreshold = overrideThreshold ?: classAnnotation?.threshold ?: 16L
        val actualRecordResult = recordResult ?: classAnnotation?.recordResult ?: false
        val actualLevel = overrideLevel ?: classAnnotation?.level ?: "INFO"

        // Whatever the block returns or throws reaches the caller unchanged; the tracer only logs
        // along the way.
        return tracer.trace(
            methodName = methodName,
            threshold = actualThreshold,
            recordResult = actualRecordResult,
            level = actualLevel,
            block = block
        )
    }

    /**
     * 执行带性能追踪的挂起函数
     *
     * 原生支持 suspend 函数，无需额外的 wrapper
     *
     * @param methodName 方法名称
     * @param overrideThreshold 性能阈值（毫秒），为空时使用类注解或默认值
     * @param overrideLevel 日志级别，为空时使用类注解或默认值
     * @param recordResult 是否记录返回值
     * @param block 待执行的挂起代码块
     * @return 代码块的返回值
     */
    suspend fun <T> performanceTraceSuspend(
        methodName: String,
        overrideThreshold: Long? = null,
        overrideLevel: String? = null,
        recordResult: Boolean? = null,
        block: suspend () -> T
    ): T {
        // Same resolution as the blocking variant; keep the two in step when changing defaults.
        val classAnnotation = getClassAnnotation()
        val actualThreshold = overrideThreshold ?: classAnnotation?.threshold ?: 16L
        val actualRecordResult = recordResult ?: classAnnotation?.recordResult ?: false
        val actualLevel = overrideLevel ?: classAnnotation?.level ?: "INFO"

        return tracer.traceSuspend(
            methodName = methodName,
            threshold = actualThreshold,
            recordResult = actualRecordResult,
            level = actualLevel,
            block = block
        )
    }
}
