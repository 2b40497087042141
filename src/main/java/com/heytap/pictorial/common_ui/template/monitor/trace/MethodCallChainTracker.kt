/*
 * Captures the calling thread's stack on each record call and keeps only application frames
 * outside the monitor package. It stores the result as MethodCallChainData in a list capped at the
 * newest 100 entries, and can also log the stack at once. Writers add and trim under a lock on the
 * list, while readers copy it and take the newest entries from its tail.
 */
package com.heytap.pictorial.common_ui.template.monitor.trace

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.template.monitor.data.MonitorData
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 方法调用链跟踪器
 * 用于跟踪和记录方法级别的调用链路
 */
class MethodCallChainTracker {
    private val TAG = "MethodCallChainTracker"
    private val chains = CopyOnWriteArrayList<MethodCallChainData>()
    private val maxChainCount = 100
    
    /**
     * 记录带堆栈信息的方法调用链
     * @param methodName 方法名
     * @param className 类名
     * @param executionTime 执行时间（毫秒）
     * @param logCallChain 是否立即记录调用栈日志
     */
    fun recordStackChain(methodName: String, className: String, executionTime: Long, logCallChain: Boolean) {
        val threadName = Thread.currentThread().name
        // Thread.getStackTrace lists the innermost frame first, so after filtering #0 is the
        // closest application frame; frames from java.lang.Thread and from the monitor package
        // itself are dropped, and a call with no matching frames gives an empty list.
        val stackTrace = Thread.currentThread().stackTrace.filter { element ->
            // 只保留应用内代码的堆栈跟踪，排除监控模块自身的调用
            (element.className.startsWith("com.heytap.pictorial") || element.className.startsWith("com.coloros.pictorial")) &&
                    !element.className.startsWith("com.heytap.pictorial.common_ui.template.monitor")
        }.toList()
        
        val chain = MethodCallChainData(
            methodName = methodName,
            className = className,
            executionTime = executionTime,
            threadName = threadName,
            stackTrace = stackTrace
        )
        
        // 添加到列表
        synchronized(chains) {
            // Add and trim share one lock so the size check sees the entry just added; since every
            // insert goes through here, at most one entry is removed per call, e.g. the 101st
            // record evicts the oldest at index 0.
            chains.add(chain)
        
        // 限制记录数量
            while (chains.size > maxChainCount) {
                chains.removeAt(0)
            }
        }
        
        // 是否立即输出堆栈日志
        if (logCallChain) {
            // Failures while formatting or logging are caught so they never reach the caller; the
            // chain has already been stored by then.
            try {
                val stackBuilder = StringBuilder()
                stackBuilder.append("=== Call Stack for $className.$methodName ===\n")
                stackTrace.forEachIndexed { index, element ->
                    stackBuilder.append("  #$index ${element.className}.${element.methodName}" +
                            "(${element.fileName}:${element.lineNumber})\n")
                }
                PictorialLog.i(
                    TAG,
                    "Method Call Stack (immediate) for $className.$methodName:\n$stackBuilder"
                )
            } catch (e: Exception) {
                PictorialLog.e(TAG, "Failed to log method call stack", e)
            }
        }
    }
    
    /**
     * 开始跟踪方法调用链（未实现）
     */
    fun startTrace(methodName: String, className: String): MonitorData? {
        return null
    }
    
    /**
     * 结束跟踪方法调用链（未实现）
     */
    fun endTrace(methodName: String, className: String) {
        // 不执行任何操作
    }
    
    /**
     * 获取最近的调用链记录
     */
    fun getRecentChains(limit: Int = 10): List<MethodCallChainData> {
        if (chains.isEmpty()) return emptyList()
        
        // Copying first lets size and subList work on one fixed list even if another thread adds
        // or clears meanwhile.
        val snapshot = chains.toList()
        // Entries are appended in order, so the tail holds the newest: with 100 stored and limit
        // 5, startIndex is 95; with 3 stored and limit 10, it is 0 and all three are returned.
        val startIndex = if (snapshot.size > limit) snapshot.size - limit else 0
        return snapshot.subList(startIndex, snapshot.size).toList()
    }
    
    /**
     * 清空所有记录
     */
    fun clear() {
        synchronized(chains) {
            chains.clear()
        }
    }
    
    /**
     * 生成调用链报告
     */
    fun generateReport(): String {
        val builder = StringBuilder()
        builder.append("=== Method Call Chain Report (Stack-based) ===\n")
        builder.append("Total recorded chains: ${chains.size}\n\n")
        
        getRecentChains(5).forEach { chain ->
            builder.append("Method: ${chain.className}.${chain.methodName}\n")
            builder.append("Thread: ${chain.threadName}, Time: ${chain.executionTime}ms\n")
            builder.append("Call Stack:\n")
            
            chain.stackTrace.forEachIndexed { index, element ->
                builder.append("  #$index ${element.className}.${element.methodName}" + 
                    "(${element.fileName}:${element.lineNumber})\n")
            }
            builder.append("\n")
        }
        
        return builder.toString()
    }
}
