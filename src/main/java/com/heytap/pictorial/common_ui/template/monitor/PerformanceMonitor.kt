/*
 * Provides one facade over a set of runtime monitors: ANR, frame rate, memory/GC, leaks and method
 * call chains. Each monitor's events flow into a PerformanceAnalyzer, and notable events also feed
 * back into a SmartMonitoringConfigManager through adjustConfigOnPerformanceIssue. init must run
 * first. Nearly every public method checks isInitialized and becomes a no-op or returns a default
 * before it. startMonitoring reads one config snapshot to decide which monitors to start, and
 * stopMonitoring stops them all. Method timing arrives three ways (traceMethod, traceMethodSuspend
 * and onMethodExitFromAsm), and all three record trace data, warn over a threshold, adjust config
 * and record the call chain. Objects with @PerformanceTrace methods are registered under a
 * "SimpleName_hashCode" key and later invoked reflectively through executeAnnotatedMethod.
 */
package com.heytap.pictorial.common_ui.template.monitor

import android.app.Application
import android.graphics.Bitmap
import android.util.Log
import androidx.fragment.app.Fragment
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.common_ui.template.monitor.analysis.PerformanceAnalyzer
import com.heytap.pictorial.common_ui.template.monitor.annotation.AnnotationBasedTracing
import com.heytap.pictorial.common_ui.template.monitor.annotation.PerformanceTrace
import com.heytap.pictorial.common_ui.template.monitor.anr.ANRDetector
import com.heytap.pictorial.common_ui.template.monitor.config.SmartMonitoringConfigManager
import com.heytap.pictorial.common_ui.template.monitor.data.MethodTraceData
import com.heytap.pictorial.common_ui.template.monitor.fps.SmartFPSAnalyzer
import com.heytap.pictorial.common_ui.template.monitor.leak.AdvancedLeakDetector
import com.heytap.pictorial.common_ui.template.monitor.memory.AdvancedMemoryMonitor
import com.heytap.pictorial.common_ui.template.monitor.trace.MethodCallChainTracker
import java.lang.reflect.Method
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The constructor is private, so instances come only from the companion. All component fields are
 * lateinit and are assigned only inside init. Touching any of them earlier throws
 * UninitializedPropertyAccessException, which is why public entry points test isInitialized first.
 */
class PerformanceMonitor private constructor() {

    internal val TAG = "EnhancedPerformanceMonitor" // internal: ExecuteWithMonitoring(Suspend) log under it

    /**
     * All seven lateinit components are assigned together in init. If a constructor there throws
     * partway, the later fields stay unassigned and isInitialized stays false, so the guarded
     * methods never reach them.
     */
    private lateinit var configManager: com.heytap.pictorial.common_ui.template.monitor.config.SmartMonitoringConfigManager
    private lateinit var performanceAnalyzer: PerformanceAnalyzer
    private lateinit var anrDetector: ANRDetector
    private lateinit var fpsAnalyzer: SmartFPSAnalyzer
    private lateinit var leakDetector: AdvancedLeakDetector
    private lateinit var memoryMonitor: AdvancedMemoryMonitor

 
    private lateinit var methodCallTracker: MethodCallChainTracker
    
    /**
     * isInitialized becomes true only after every component is built and the leak detector is
     * initialised. isMonitoring is set by startMonitoring and cleared by stopMonitoring.
     */
    private var isInitialized = false
    private var isMonitoring = false

    /**
     * Bundles the target object, its reflected method and the effective annotation. The annotation
     * is the method-level one or, failing that, the class-level one. This lets
     * executeAnnotatedMethod invoke the method and apply threshold and level without reading
     * annotations again.
     */
    data class RegisteredMethod(
        val obj: Any,
        val method: Method,
        val annotation: PerformanceTrace
    )

    /**
     * Both maps share the key built from simpleName and hashCode at call time. Registering the
     * same object again overwrites its entries. An object whose hashCode changes after
     * registration is not found again by unregister or executeAnnotatedMethod.
     */
    private val registeredObjects = ConcurrentHashMap<String, Any>()
    private val registeredMethods = ConcurrentHashMap<String, List<RegisteredMethod>>()
    private val methodProxies = ConcurrentHashMap<String, Any>()

 
    fun onMethodEnterFromAsm(
        className: String,
        methodName: String
    ) {
        if (!isInitialized) return
        
        val config = try {
            configManager.getCurrentConfig().baseConfig
        } catch (e: Exception) {
            return
        }
        
        if (config.enableMethodTracing) {
        }
    }
    
 
    /**
     * Unlike traceMethod, this hook does no timing itself: costMs arrives already measured. The
     * hook only records data when enableMethodTracing is on. logImmediately is passed into
     * MethodTraceData, and logCallChain is passed to the call-chain tracker.
     */
    fun onMethodExitFromAsm(
        className: String,
        methodName: String,
        costMs: Long,
        logImmediately: Boolean,
        logCallChain: Boolean
    ) {
        if (!isInitialized) return
        
        // A failing config lookup ends the hook silently, so no exception escapes into the code
        // that reported the exit.
        val config = try {
            configManager.getCurrentConfig().baseConfig
        } catch (e: Exception) {
            return
        }
        
        if (config.enableMethodTracing) {
            val threadName = Thread.currentThread().name
            
 
            val methodData = MethodTraceData(
                methodName,
                costMs,
                threadName,
                className,
                logImmediately
            )
            performanceAnalyzer.addData(methodData)
            
 
            // The comparison is strict. With methodThreshold 100, a cost of 100ms logs nothing and
            // a cost of 101ms logs a warning.
            if (costMs > config.methodThreshold) {
                logWarning("Method $className.$methodName took ${costMs}ms on thread $threadName")
            }
            
 
            // Memory usage is a heap ratio, not bytes. For example, 64MB used of a 256MB max gives
            // 0.25, which is passed along with the cost and the analyzer's average FPS.
            val memoryUsage = getCurrentMemoryUsage()
            val averageFPS = fpsAnalyzer.getStatistics().averageFPS.toDouble()
            configManager.adjustConfigBasedOnPerformance(
                costMs.toDouble(),
                memoryUsage,
                averageFPS
            )
            
 
            // There is no finally here, so if recording, warning or the config adjustment throws,
            // the call chain for this exit is not recorded.
            methodCallTracker.recordStackChain(
                methodName,
                className,
                costMs,
                logCallChain
            )
        }
    }

    companion object {
        /**
         * A lazy SYNCHRONIZED delegate builds the shared instance once, on the first getInstance
         * call, even when several threads race.
         */
        @JvmStatic
        private val _instance: PerformanceMonitor by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            PerformanceMonitor()
        }

        @JvmStatic
        fun getInstance(): PerformanceMonitor {
            return _instance
        }

 
        /**
         * Each call builds a separate instance with its own empty registries and uninitialised
         * components. It needs its own init call and shares nothing with getInstance().
         */
        @JvmStatic
        fun getInstanceNew(): PerformanceMonitor {
            return PerformanceMonitor()
        }
    }

    /**
     * Calling this again after success does nothing. A failure is logged and swallowed, which
     * leaves isInitialized false, so a later call can retry and reassign the lateinit fields.
     */
    @Synchronized
    fun init(application: Application) {
        if (isInitialized) return

        try {
            // The config manager is created and initialised first because startMonitoring and
            // every tracing path read getCurrentConfig from it.
            configManager = SmartMonitoringConfigManager(application)
            configManager.initialize()
            
            performanceAnalyzer = PerformanceAnalyzer()
            anrDetector = ANRDetector()
            fpsAnalyzer = SmartFPSAnalyzer()
            leakDetector = AdvancedLeakDetector()
            memoryMonitor = AdvancedMemoryMonitor()
            methodCallTracker = MethodCallChainTracker()


            // This callback uses performanceAnalyzer, so the analyzer has to be assigned before
            // leakDetector.init is called, as it is above.
            leakDetector.init(application) { leakData ->
                performanceAnalyzer.addData(leakData)
                Logger2.logError(TAG, "Memory leak detected: ${leakData.objectName}")
            }
            
            isInitialized = true
            Logger2.logInfo(TAG, "Enhanced Performance Monitor initialized successfully")
        } catch (e: Exception) {
            Logger2.logWarn(TAG, "Failed to initialize Enhanced Performance Monitor", e)
        }
    }

    /**
     * This requires a prior successful init, and it returns immediately if monitoring is already
     * running.
     */
    @Synchronized
    fun startMonitoring() {
        if (!isInitialized) {
            Logger2.logVerbose(TAG, "Monitor not initialized")
            return
        }
        if (isMonitoring) return
        
        // The config is read once, outside the try. Every feature flag below comes from this one
        // snapshot, and an exception from this read reaches the caller instead of being logged.
        val currentConfig = configManager.getCurrentConfig()
        
        try {
            Logger2.logInfo(TAG, "Starting enhanced monitoring with config: ${currentConfig.deviceInfo.performanceLevel}")
            
            if (currentConfig.baseConfig.enableMainThreadBlock) {
                // On an ANR the duration in milliseconds goes to the analyzer and is then passed
                // to adjustConfigOnPerformanceIssue as a method cost.
                anrDetector.start(currentConfig.adaptiveThresholds.anrThreshold) { anrData ->
                    performanceAnalyzer.addData(anrData)
                    Logger2.logError(TAG, "ANR detected: ${anrData.duration}ms")
                    adjustConfigOnPerformanceIssue("ANR", anrData.duration.toDouble())
                }
                Logger2.logDebug(TAG, "ANR detector started with threshold: ${currentConfig.adaptiveThresholds.anrThreshold}ms")
            }

            if (currentConfig.baseConfig.enableFrameRateMonitor) {
                fpsAnalyzer.startMonitoring { frameDropData ->
                    performanceAnalyzer.addData(frameDropData)
                    // Every frame-drop event is stored in the analyzer, but only drops of 5 or
                    // more frames are logged as errors and trigger a config adjustment. A drop of
                    // 4 frames is recorded silently.
                    if (frameDropData.droppedFrames >= 5) {
                        Logger2.logError(TAG, "Severe frame drop: ${frameDropData.droppedFrames} frames, cause: ${frameDropData.possibleCause}")
                        adjustConfigOnPerformanceIssue("FrameDrop", frameDropData.droppedFrames.toDouble())
                    }
                }
                Logger2.logDebug(TAG, "FPS analyzer started")
            }

            if (currentConfig.baseConfig.enableMemoryMonitor) {
                memoryMonitor.startMonitoring(
                    { gcData ->
                        performanceAnalyzer.addData(gcData)
                        // freedMemory is divided by 1024 for the log. For example, 2097152 becomes
                        // 2048KB. Only GC pauses over 100ms adjust the config, so a 100ms pause
                        // does not.
                        Logger2.logDebug(TAG, "GC event: freed ${gcData.freedMemory / 1024}KB")
                        if (gcData.duration > 100) {
                            adjustConfigOnPerformanceIssue("GC", gcData.duration.toDouble())
                        }
                    },
                    { oomData ->
                        performanceAnalyzer.addData(oomData)
                        Logger2.logError(TAG, "OOM warning: ${oomData.memoryPressureLevel} - ${oomData.suggestedAction}")
                        // availableMemory is passed as the value, but the OOM branch of
                        // adjustConfigOnPerformanceIssue ignores it and uses a fixed memory usage
                        // of 0.9.
                        adjustConfigOnPerformanceIssue("OOM", oomData.availableMemory.toDouble())
                    }
                )
                Logger2.logDebug(TAG, "Memory monitor started")
            }

            if (currentConfig.baseConfig.enableLeakDetection) {
                startLeakDetectionEnhancements()
                Logger2.logDebug(TAG, "Leak detection enhancements started")
            }
            
            if (currentConfig.baseConfig.enableMethodTracing) {
                startMethodTraceEnhancements()
                Logger2.logDebug(TAG, "Method trace enhancements started")
            }

            startConfigAdaptiveAdjustment()
            
            // The flag is set only after every enabled component has started. If any start throws,
            // the catch leaves it false, so a later call tries again.
            isMonitoring = true
            Logger2.logInfo(TAG, "Enhanced monitoring started successfully")
            
            logMonitoringStats()
            
        } catch (e: Exception) {
            Logger2.logWarn(TAG, "Failed to start monitoring", e)
            isMonitoring = false
        }
    }

    /**
     * Every component's stop is called whether or not that feature was enabled at start.
     */
    fun stopMonitoring() {
        if (!isMonitoring) return
        
        try {
            Logger2.logInfo(TAG, "Stopping enhanced monitoring...")
            
            anrDetector.stop()
            Logger2.logDebug(TAG, "ANR detector stopped")
            
            fpsAnalyzer.stopMonitoring()
            Logger2.logDebug(TAG, "FPS analyzer stopped")
            
            memoryMonitor.stopMonitoring()
            Logger2.logDebug(TAG, "Memory monitor stopped")
            
            stopLeakDetectionEnhancements()
            Logger2.logDebug(TAG, "Leak detection enhancements stopped")
            
            stopMethodTraceEnhancements()
            Logger2.logDebug(TAG, "Method trace enhancements stopped")
            
            stopConfigAdaptiveAdjustment()
            Logger2.logDebug(TAG, "Config adaptive adjustment stopped")
            
            // The flag is also cleared in the catch, so a stop that fails partway does not block a
            // later startMonitoring.
            isMonitoring = false
            Logger2.logInfo(TAG, "Enhanced monitoring stopped successfully")
            
            // This runs after the flag is cleared and pulls its numbers from getStatistics, which
            // still works because isInitialized is unchanged.
            logMonitoringStopStats()
            
        } catch (e: Exception) {
            Logger2.logWarn(TAG, "Failed to stop monitoring", e)
            isMonitoring = false
        }
    }

    /**
     * This only stops monitoring. Components, registrations and isInitialized are kept, so
     * startMonitoring can be called again on the same instance.
     */
    fun destroy() {
        if (isMonitoring) {
            stopMonitoring()
        }
        Logger2.logInfo(TAG, "Enhanced Performance Monitor destroyed")
    }
    

    private fun logMonitoringStats() {
        try {
            val config = configManager.getCurrentConfig()
            val deviceInfo = config.deviceInfo
            
            Logger2.logInfo(TAG, "=== Monitoring Started ===")
            Logger2.logInfo(TAG, "Device: ${deviceInfo.deviceModel}")
            Logger2.logInfo(TAG, "Performance Level: ${deviceInfo.performanceLevel}")
            // totalMemory is divided by 1024 twice. For example, 8589934592 bytes is printed as
            // 8192MB.
            Logger2.logInfo(TAG, "Total Memory: ${deviceInfo.totalMemory / 1024 / 1024}MB")
            Logger2.logInfo(TAG, "CPU Cores: ${deviceInfo.availableProcessors}")
            Logger2.logInfo(TAG, "Enabled Features:")
            Logger2.logInfo(TAG, "  - Method Tracing: ${config.baseConfig.enableMethodTracing}")
            Logger2.logInfo(TAG, "  - Memory Monitor: ${config.baseConfig.enableMemoryMonitor}")
            Logger2.logInfo(TAG, "  - ANR Detection: ${config.baseConfig.enableMainThreadBlock}")
            Logger2.logInfo(TAG, "  - FPS Monitor: ${config.baseConfig.enableFrameRateMonitor}")
            Logger2.logInfo(TAG, "  - Leak Detection: ${config.baseConfig.enableLeakDetection}")
            Logger2.logInfo(TAG, "========================")
            
        } catch (e: Exception) {
            Logger2.logWarn(TAG, "Failed to log monitoring stats", e)
        }
    }
    
    private fun logMonitoringStopStats() {
        try {
            // totalMethodCalls, totalGCCount and currentMemoryUsage appear only if the memory
            // monitor's statistics map supplies them. The first two print "N/A" when missing, and
            // the third prints "null". averageFPS, frameDropCount and performanceHealth are always
            // set by getStatistics.
            val stats = getStatistics()
            
            Logger2.logInfo(TAG, "=== Monitoring Stopped ===")
            Logger2.logInfo(TAG, "Performance Health: ${stats["performanceHealth"]}")
            Logger2.logInfo(TAG, "Average FPS: ${stats["averageFPS"]}")
            Logger2.logInfo(TAG, "Current Memory Usage: ${stats["currentMemoryUsage"]}")
            Logger2.logInfo(TAG, "Total Method Calls: ${stats["totalMethodCalls"] ?: "N/A"}")
            Logger2.logInfo(TAG, "Total GC Count: ${stats["totalGCCount"] ?: "N/A"}")
            Logger2.logInfo(TAG, "Frame Drop Count: ${stats["frameDropCount"]}")
            Logger2.logInfo(TAG, "=========================")
            
        } catch (e: Exception) {
            Logger2.logWarn(TAG, "Failed to log monitoring stop stats", e)
        }
    }
    

    
    /**
     * 开始泄漏检测增强
     */
    private fun startLeakDetectionEnhancements() {
        try {
                        Logger2.logDebug(TAG, "Leak detection enhancements initialized")
        } catch (e: Exception) {
            Logger2.logWarn(TAG, "Failed to start leak detection enhancements", e)
        }
    }
    

    
    /**
     * 开始方法追踪增强
     */
    private fun startMethodTraceEnhancements() {
        try {
                        Logger2.logDebug(TAG, "Method trace enhancements initialized")
        } catch (e: Exception) {
            Logger2.logWarn(TAG, "Failed to start method trace enhancements", e)
        }
    }
    

    
    /**
     * 启动配置自适应调整
     */
    private fun startConfigAdaptiveAdjustment() {
        try {
                        Logger2.logDebug(TAG, "Config adaptive adjustment started")
        } catch (e: Exception) {
            Logger2.logWarn(TAG, "Failed to start config adaptive adjustment", e)
        }
    }
    
    /**
     * 停止配置自适应调整
     */
    private fun stopConfigAdaptiveAdjustment() {
        try {
                        Logger2.logDebug(TAG, "Config adaptive adjustment stopped")
        } catch (e: Exception) {
            Logger2.logWarn(TAG, "Failed to stop config adaptive adjustment", e)
        }
    }
    
    /**
     * 停止泄漏检测增强
     */
    private fun stopLeakDetectionEnhancements() {
        try {
                        Logger2.logDebug(TAG, "Leak detection enhancements stopped")
        } catch (e: Exception) {
            Logger2.logWarn(TAG, "Failed to stop leak detection enhancements", e)
        }
    }
    

    
    /**
     * 停止方法追踪增强
     */
    private fun stopMethodTraceEnhancements() {
        try {
                        Logger2.logDebug(TAG, "Method trace enhancements stopped")
        } catch (e: Exception) {
            Logger2.logWarn(TAG, "Failed to stop method trace enhancements", e)
        }
    }
    
 
    /**
     * The block runs exactly once on every path, and its result or exception passes through
     * unchanged. Tracing is skipped when the monitor is uninitialised, the config cannot be read,
     * or enableMethodTracing is off.
     */
    fun <T> traceMethod(
        methodName: String,
        className: String? = null,
        block: () -> T
    ): T {
        if (!isInitialized) return block()
        
        val config = try {
            configManager.getCurrentConfig().baseConfig
        } catch (e: Exception) {
            return block()
        }
        
        if (!config.enableMethodTracing) return block()

        // Timing uses wall-clock milliseconds, so a system clock change during the block skews the
        // measured duration.
        val startTime = System.currentTimeMillis()
        val threadName = Thread.currentThread().name
        
        // If the block throws, no MethodTraceData is added and no config adjustment happens, but
        // the finally still records the call chain before the exception propagates.
        return try {
            val result = block()
            val endTime = System.currentTimeMillis()
            val duration = endTime - startTime

 
            val methodData = MethodTraceData(
                methodName,
                duration,
                threadName,
                className
            )
            performanceAnalyzer.addData(methodData)
            
 
            // As in onMethodExitFromAsm, only durations strictly above methodThreshold produce a
            // warning.
            if (duration > config.methodThreshold) {
                logWarning("Method $methodName took ${duration}ms on thread $threadName")
            }
            
 
            val memoryUsage = getCurrentMemoryUsage()
            val averageFPS = fpsAnalyzer.getStatistics().averageFPS.toDouble()
            configManager.adjustConfigBasedOnPerformance(
                duration.toDouble(),
                memoryUsage,
                averageFPS
            )
            
            result
        } finally {
 
            // The elapsed time is measured again here, so it also includes the analyzer and config
            // work above and can exceed duration. A null className becomes "Unknown" for the
            // tracker only; MethodTraceData received the null.
            methodCallTracker.recordStackChain(
                methodName,
                className ?: "Unknown",
                System.currentTimeMillis() - startTime,
                false
            )
        }
    }
    
 
    /**
     * This is the suspend form of traceMethod, with the same fallbacks and recording. threadName
     * is captured before the block, so if the block resumes on another thread, the starting thread
     * is what gets recorded. The measured time includes any time spent suspended.
     */
    suspend fun <T> traceMethodSuspend(
        methodName: String,
        className: String? = null,
        block: suspend () -> T
    ): T {
        if (!isInitialized) return block()
        
        val config = try {
            configManager.getCurrentConfig().baseConfig
        } catch (e: Exception) {
            return block()
        }
        
        if (!config.enableMethodTracing) return block()

        val startTime = System.currentTimeMillis()
        val threadName = Thread.currentThread().name
        
        return try {
            val result = block()
            val endTime = System.currentTimeMillis()
            val duration = endTime - startTime

 
            val methodData = MethodTraceData(
                methodName,
                duration,
                threadName,
                className
            )
            performanceAnalyzer.addData(methodData)
            
 
            if (duration > config.methodThreshold) {
                logWarning("Method $methodName took ${duration}ms on thread $threadName")
            }
            
 
            val memoryUsage = getCurrentMemoryUsage()
            val averageFPS = fpsAnalyzer.getStatistics().averageFPS.toDouble()
            configManager.adjustConfigBasedOnPerformance(
                duration.toDouble(),
                memoryUsage,
                averageFPS
            )
            
            result
        } finally {
 
            methodCallTracker.recordStackChain(
                methodName,
                className ?: "Unknown",
                System.currentTimeMillis() - startTime,
                false
            )
        }
    }
    

    /**
     * This does nothing before init. An object with no candidate methods is not stored. The object
     * is stored before the annotations are filtered, so if every method is disabled it stays in
     * registeredObjects without a registeredMethods entry. It is then listed by
     * getRegisteredObjectInfo with no methods, and executeAnnotatedMethod reports it as not
     * registered. The registry keeps a strong reference until unregister or clear.
     */
    fun registerAnnotatedObject(obj: Any) {
        if (!isInitialized) return
        
        val objectName = obj.javaClass.simpleName
        val objectKey = "${objectName}_${obj.hashCode()}"

        try {
 
            val tracingObject = AnnotationBasedTracing.scanAnnotatedMethods(obj)
            if (tracingObject.isEmpty()) {
                Logger2.logDebug(TAG, "No @PerformanceTrace methods found in $objectName")
                return
            }

            registeredObjects[objectKey] = obj

            val methods = tracingObject.mapNotNull { method ->
                try {
                    // Method-level annotation first, class-level annotation as fallback
                    val annotation = method.getAnnotation(PerformanceTrace::class.java)
                        ?: obj.javaClass.getAnnotation(PerformanceTrace::class.java)
                        ?: return@mapNotNull null

                    // An annotation with enabled set to false drops the method, even when that
                    // annotation came from the class-level fallback.
                    if (!annotation.enabled) {
                        return@mapNotNull null
                    }

                    RegisteredMethod(obj, method, annotation).also {
                        Logger2.logDebug(TAG, "Registered method: $objectName.${method.name} (threshold: ${annotation.threshold}ms)")
                    }
                } catch (e: Exception) {
                    Logger2.logError(TAG, "Failed to process method ${method.name} in $objectName", e)
                    null
                }
            }

            if (methods.isNotEmpty()) {
                registeredMethods[objectKey] = methods
                Logger2.logInfo(TAG, "Successfully registered $objectName with ${methods.size} monitored methods")
            }

        } catch (e: Exception) {
            Logger2.logWarn(TAG, "Failed to register annotated object: $objectName", e)
        }
    }

    /**
     * Each object registers independently. registerAnnotatedObject catches its own failures, so
     * one bad object does not stop the rest.
     */
    fun registerAnnotatedObjects(vararg objects: Any) {
        objects.forEach { obj ->
            registerAnnotatedObject(obj)
        }
    }

    /**
     * 解除注册监控对象
     */
    fun unregisterAnnotatedObject(obj: Any) {
        // This works even before init. It rebuilds the same key as registration, and removing a
        // key that is absent changes nothing.
        val objectName = obj.javaClass.simpleName
        val objectKey = "${objectName}_${obj.hashCode()}"

        registeredObjects.remove(objectKey)
        registeredMethods.remove(objectKey)
        methodProxies.remove(objectKey)

        Logger2.logInfo(TAG, "Unregistered object: $objectName")
    }

    /**
     * 检查是否为挂起函数
     */
    private fun isSuspendFunction(method: Method): Boolean {
        // A Kotlin suspend function is compiled with a trailing Continuation parameter, which is
        // what this test relies on. A method with no parameters yields null here and counts as
        // non-suspending.
        return method.parameterTypes.lastOrNull()?.name == "kotlin.coroutines.Continuation"
    }

    /**
     * 执行注解方法的监控 - 普通函数版本
     */
    private suspend fun executeWithMonitoring(
        registeredMethod: RegisteredMethod,
        args: Array<Any>
    ): Any? {
        // annotation.name replaces the reflected name when it is non-empty. The call is timed
        // twice: once by traceMethodSuspend, which applies the global methodThreshold, and once
        // here against the annotation's own threshold and level.
        val obj = registeredMethod.obj
        val method = registeredMethod.method
        val annotation = registeredMethod.annotation

        val className = obj.javaClass.simpleName
        val methodName = annotation.name.ifEmpty { method.name }

        return traceMethodSuspend(methodName, className) {
            val startTime = System.currentTimeMillis()
            // Making the method accessible lets private annotated methods be invoked. Exceptions
            // from invoke, including a wrapped exception thrown by the target, propagate to
            // executeAnnotatedMethod, which logs them and returns null.
            method.isAccessible = true

            // The args are spread positionally, so their count and types must match the method's
            // parameters or invoke throws IllegalArgumentException.
            val result = method.invoke(obj, *args)

            checkThresholdAndLog(className, methodName, System.currentTimeMillis() - startTime, annotation.threshold, annotation.level)
            result
        }
    }

 
    /**
     * Before init this returns silently instead of forwarding the allocation to the memory
     * monitor.
     */
    fun trackAllocation(obj: Any, size: Long, tag: String = "") {
        if (!isInitialized) return
        memoryMonitor.trackAllocation(obj, size, tag)
    }

    /**
     * Before init the fragment is not watched and nothing is logged.
     */
    fun watchFragment(fragment: Fragment, tag: String? = null) {
        if (!isInitialized) return
        leakDetector.watchFragment(fragment, tag)
    }
    
    fun watchBitmap(bitmap: Bitmap, tag: String = "Unknown") {
        if (!isInitialized) return
        leakDetector.watchBitmap(bitmap, tag)
    }

    /**
     * The report starts with the analyzer's scores, summary and up to five suggestions, then
     * appends each component's own report in a fixed order. The config report is appended last
     * without a trailing newline.
     */
    fun getPerformanceReport(): String {
        if (!isInitialized) return "Monitor not initialized"

        val report = performanceAnalyzer.generateReport()
        val sb = StringBuilder()

        sb.appendLine("=== Enhanced Performance Monitor Report ===")
        // The timestamp uses the device's default locale and the current time at the moment the
        // report is built.
        sb.appendLine("Generated: ${SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())}")
        sb.appendLine("Time Range: ${report.timeRange}")
        sb.appendLine()

        sb.appendLine("=== Performance Score ===")
        val overallScore = report.score.overallScore
        val methodScore = report.score.methodPerformanceScore
        val memoryScore = report.score.memoryScore
        val uiScore = report.score.uiSmoothness
        val stabilityScore = report.score.stabilityScore

        sb.appendLine("Overall Score: $overallScore/100")
        sb.appendLine("Method Performance: $methodScore/100")
        sb.appendLine("Memory Score: $memoryScore/100")
        sb.appendLine("UI Smoothness: $uiScore/100")
        sb.appendLine("Stability: $stabilityScore/100")
        sb.appendLine()

        sb.appendLine("=== Summary ===")
        sb.appendLine(report.summary)

        sb.appendLine("=== Optimization Suggestions ===")
        // Only the first five suggestions, in the order the analyzer returns them, are printed.
        // Each one takes four lines, including a blank separator.
        report.suggestions.take(5).forEach { suggestion ->
            val priority = suggestion.priority
            val issue = suggestion.issue
            val suggestionText = suggestion.suggestion
            val expectedImprovement = suggestion.expectedImprovement

            sb.appendLine("$priority: $issue")
            sb.appendLine("Suggestion: $suggestionText")
            sb.appendLine("Expected Improvement: $expectedImprovement")
            sb.appendLine()
        }

        sb.appendLine("=== Component Details ===")
        sb.appendLine(anrDetector.generateReport())
        sb.appendLine(fpsAnalyzer.generateReport())
        sb.appendLine(leakDetector.generateReport())
        sb.appendLine(memoryMonitor.generateReport())
        sb.appendLine(methodCallTracker.generateReport())
        sb.append(configManager.generateConfigReport())

        return sb.toString()
    }
    
    
    /**
     * 获取关键统计信息
     */
    fun getStatistics(): Map<String, Any> {
        // The memory monitor's entries go in first. The FPS and device keys written after them
        // overwrite any entries with the same name.
        if (!isInitialized) return emptyMap()
        
        val stats = mutableMapOf<String, Any>()
        
 
        stats.putAll(memoryMonitor.getMemoryStatistics())
        
 
        val fpsStats = fpsAnalyzer.getStatistics()
        stats["averageFPS"] = fpsStats.averageFPS
        stats["smoothnessScore"] = fpsStats.smoothnessScore
        stats["frameDropCount"] = fpsStats.frameDropCount
        
 
        val deviceInfo = configManager.getDeviceInfo()
        stats["devicePerformanceLevel"] = deviceInfo.performanceLevel.name
        // totalMemory is divided by 1024 twice. For example, 4294967296 becomes 4096.
        stats["totalMemoryMB"] = deviceInfo.totalMemory / 1024 / 1024
        stats["performanceHealth"] = getPerformanceHealth()
        
        return stats
    }

    fun forceGCAndAnalyze() {
        if (!isInitialized) return
        memoryMonitor.forceGCAndAnalyze()
    }

    /**
     * For each registered object, the object's simple name is printed, followed by one line per
     * monitored method. An object with no method entry prints only its name and a blank line.
     */
    fun getRegisteredObjectInfo(): String {
        if (!isInitialized) return "Monitor not initialized"

        val sb = StringBuilder()
        sb.appendLine("=== Registered Annotated Objects ===")

        if (registeredObjects.isEmpty()) {
            sb.appendLine("No objects registered")
        } else {
            registeredObjects.forEach { (key, obj) ->
                val objectName = obj.javaClass.simpleName
                val methods = registeredMethods[key]
                sb.appendLine("Object: $objectName")
                methods?.forEach { registeredMethod ->
                    val method = registeredMethod.method
                    val annotation = registeredMethod.annotation
                    sb.appendLine("  - ${method.name} (threshold: ${annotation.threshold}ms, level: ${annotation.level})")
                }
                sb.appendLine()
            }
        }

        return sb.toString()
    }

    /**
     * This works even before init and drops every reference the registries hold.
     */
    fun clearRegisteredObjects() {
        registeredObjects.clear()
        registeredMethods.clear()
        methodProxies.clear()
        Logger2.logInfo(TAG, "Cleared all registered objects")
    }
   
    /**
     * Before init this returns "Unknown" instead of touching the lateinit analyzer.
     */
    fun getPerformanceHealth(): String {
        return if (!isInitialized) "Unknown" else performanceAnalyzer.getPerformanceHealth()
    }

    /**
     * This clears the analyzer, FPS, leak and memory histories and the call-chain tracker, in that
     * order.
     */
    fun clearAllHistory() {
        if (!isInitialized) return
        performanceAnalyzer.clearHistory()
        fpsAnalyzer.clearHistory()
        leakDetector.clearHistory()
        memoryMonitor.clearHistory()

        methodCallTracker.clear()
        Logger2.logInfo(TAG, "All monitoring history cleared")
    }
    /**
     * This returns used heap divided by max heap. For example, 96MB used out of a 384MB max gives
     * 0.25.
     */
    private fun getCurrentMemoryUsage(): Double {
        val runtime = Runtime.getRuntime()
        val used = runtime.totalMemory() - runtime.freeMemory()
        return used.toDouble() / runtime.maxMemory()
    }


 
    /**
     * Each issue type is turned into a (cost, memory usage, FPS) triple for
     * adjustConfigBasedOnPerformance. An unknown type changes nothing. Exceptions are swallowed so
     * that monitor callbacks never throw back into their components.
     */
    private fun adjustConfigOnPerformanceIssue(issueType: String, value: Double) {
        try {
            val currentMemoryUsage = getCurrentMemoryUsage()
            // If the FPS analyzer was never assigned, a nominal 60 FPS is used instead.
            val currentFPS = if (::fpsAnalyzer.isInitialized) fpsAnalyzer.getStatistics().averageFPS.toDouble() else 60.0
            
            when (issueType) {
                "ANR" -> {
                    configManager.adjustConfigBasedOnPerformance(value, currentMemoryUsage, currentFPS)
                    Logger2.logInfo(TAG, "Config adjusted due to ANR issue: ${value}ms")
                }
                "FrameDrop" -> {
                    // For frame drops, the measured average FPS is passed and a nominal 16ms cost
                    // is used.
                    configManager.adjustConfigBasedOnPerformance(16.0, currentMemoryUsage, currentFPS)
                    Logger2.logInfo(TAG, "Config adjusted due to frame drop: $value frames")
                }
                "GC" -> {
                    // The GC pause is scaled into the memory-usage slot. For example, a 150ms
                    // pause is passed as a usage of 1.5, while the method cost stays at 16ms.
                    configManager.adjustConfigBasedOnPerformance(16.0, value / 100, currentFPS)
                    Logger2.logInfo(TAG, "Config adjusted due to GC issue: ${value}ms")
                }
                "OOM" -> {
                    // The OOM value is not used; a fixed memory usage of 0.9 is passed instead.
                    configManager.adjustConfigBasedOnPerformance(16.0, 0.9, currentFPS)
                    Logger2.logError(TAG, "Config adjusted due to OOM warning")
                }
            }
        } catch (e: Exception) {
            Logger2.logWarn(TAG, "Failed to adjust config on performance issue", e)
        }
    }

    /**
     * The message is emitted only when the configured logLevel is at most Log.WARN and real-time
     * logging is enabled. For example, a level of Log.INFO lets it through, while Log.ERROR
     * suppresses it.
     */
    private fun logWarning(message: String) {
        val config = configManager.getCurrentConfig().baseConfig
        if (config.logLevel <= Log.WARN && config.enableRealTimeLogging) {
            Logger2.logError(TAG, message)
        }
    }

    private fun log(message: String) {
        if (!isInitialized) return
        val config = try {
            configManager.getCurrentConfig().baseConfig
        } catch (e: Exception) {
            return
        }
        if (config.logLevel <= Log.DEBUG && config.enableRealTimeLogging) {
            Logger2.logDebug(TAG, message)
        }
    }

    private fun logError(message: String, throwable: Throwable? = null) {
        if (!isInitialized) return
        val config = try {
            configManager.getCurrentConfig().baseConfig
        } catch (e: Exception) {
            return
        }
        if (config.logLevel <= Log.ERROR && config.enableRealTimeLogging) {
            if (throwable != null) {
                Logger2.logWarn(TAG, message, throwable)
            } else {
                Logger2.logVerbose(TAG, message)
            }
        }
    }

 /**
  * The comparison is strict, and the level strings are matched exactly and case-sensitively. For
  * example, 250ms against a 200ms threshold with level "WARN" logs "X.y exceeded threshold: 250ms
  * > 200ms" as a warning, while a level of "warn" falls through to debug.
  */
 internal fun checkThresholdAndLog(className: String, methodName: String, duration: Long, threshold: Long, level: String) {
        if (duration > threshold) {
            val message = "$className.$methodName exceeded threshold: ${duration}ms > ${threshold}ms"
            when (level) {
                "ERROR" -> Logger2.logError(TAG, message)
                "WARN" -> Logger2.logWarn(TAG, message)
                "INFO" -> Logger2.logInfo(TAG, message)
                else -> Logger2.logDebug(TAG, message)
            }
}}

    /**
     * The result is the method's own return value, or null when the monitor is uninitialised, the
     * object or method is unknown, or the call fails. A null return does not by itself show which
     * of these happened.
     */
    suspend fun executeAnnotatedMethod(obj: Any, methodName: String, args: Array<Any>): Any? {
        if (!isInitialized) {
            Logger2.logError(TAG, "Monitor not initialized")
            return null
        }

        val objectName = obj.javaClass.simpleName
        val objectKey = "${objectName}_${obj.hashCode()}"
        val registeredMethodList = registeredMethods[objectKey]

        if (registeredMethodList == null) {
            Logger2.logError(TAG, "Object $objectName is not registered or has no annotated methods")
            return null
        }

        // The lookup uses the reflected method name, not annotation.name. If an overloaded name
        // has several registered methods, the first one in the list is used.
        val registeredMethod = registeredMethodList.find { it.method.name == methodName }
        if (registeredMethod == null) {
            Logger2.logError(TAG, "Method $methodName not found in registered methods of $objectName")
            return null
        }

        return try {
            val method = registeredMethod.method
            val annotation = registeredMethod.annotation

            // 记录方法调用参数
            if (annotation.recordArgs && args.isNotEmpty()) {
                // For example, an int array holding 1 and 2 is wrapped to give "[[1, 2]]", and
                // removing the outer brackets leaves "[1, 2]".
                val argsStr = args.joinToString(", ") { arg ->
                    when {
                        arg == null -> "null"
                        // Object and primitive arrays alike are printed element by element.
                        arg.javaClass.isArray -> Arrays.deepToString(arrayOf<Any?>(arg)).removeSurrounding("[", "]")
                        else -> arg.toString()
                    }
                }
                Logger2.logDebug(TAG, "$objectName.$methodName args: [$argsStr]")
            }

            // 根据函数类型选择不同的执行策略
            if (isSuspendFunction(method)) {
                executeWithMonitoringSuspend(registeredMethod, args)
            } else {
                executeWithMonitoring(registeredMethod, args)
            }

        } catch (e: Exception) {
            Logger2.logWarn(TAG, "Failed to execute annotated method $objectName.$methodName", e)
            null
        }
    }

    /**
     * 执行注解方法的监控 - 挂起函数版本
     */
    private suspend fun executeWithMonitoringSuspend(
        registeredMethod: RegisteredMethod,
        args: Array<Any>
    ): Any? {
        // This mirrors executeWithMonitoring, but invokes the target inside the caller's own
        // coroutine.
        val obj = registeredMethod.obj
        val method = registeredMethod.method
        val annotation = registeredMethod.annotation

        val className = obj.javaClass.simpleName
        val methodName = annotation.name.ifEmpty { method.name }

        return traceMethodSuspend(methodName, className) {
            val startTime = System.currentTimeMillis()
            method.isAccessible = true

            // 挂起函数的最后一个参数是 Continuation
            val result = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                method.invoke(obj, *args, continuation)
            }

            // This check runs after resumption, so the measured duration includes any time the
            // target spent suspended.
            checkThresholdAndLog(className, methodName, System.currentTimeMillis() - startTime, annotation.threshold, annotation.level)
            result
        }
    }
}
