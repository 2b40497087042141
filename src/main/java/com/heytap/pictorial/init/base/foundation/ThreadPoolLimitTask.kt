/*
 * Throttles the thread pool through ThreadPoolDecoration during the first minutes after device
 * boot. If uptime is over two minutes, the pool is opened at once. Otherwise it starts limited,
 * and a main-dispatcher coroutine reopens it once uptime reaches three minutes. Any error is
 * logged as a warning.
 */
package com.heytap.pictorial.init.base.foundation

import android.os.SystemClock
import com.heytap.pictorial.application.ProcessInfoProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.ThreadPoolDecoration
import com.heytap.pictorial.init.InitTask
import com.heytap.pictorial.init.StartupLifecycle
import com.heytap.pictorial.init.TaskConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 线程池限制调度任务
 * 根据开机时长限制线程池
 */
class ThreadPoolLimitTask : InitTask("ThreadPoolLimitTask", TaskConfig.TaskConfigBuilder()
    .withLifecycle(StartupLifecycle.ON_CREATE)
    .withProcesses(ProcessInfoProvider.getBaseAllValue())
    .withThread(30001)
    .withPriority(5058)
    .build()) {
    
    /**
     * 执行线程池限制调度
     */
    override fun run() {
        try {
            PictorialLog.logDebug(TAG, "[run] Starting thread pool limit setup")
            
            // 获取开机以来的时长
            val elapsedRealTime = SystemClock.elapsedRealtime()
            
            // 大于两分钟先放开线程池
            if (elapsedRealTime > 120000) {
                ThreadPoolDecoration.start(true)
                PictorialLog.logDebug(TAG, "[run] Boot time > 2 minutes, using full thread pool")
            } else {
                // 用三分钟的时间控制线程池
                ThreadPoolDecoration.start(false)
                PictorialLog.logDebug(TAG, "[run] Boot time < 2 minutes, using limited thread pool")
                
                // The scope is not stored, so the coroutine carries on after run() returns.
                CoroutineScope(Dispatchers.Main).launch {
                    // The delay ends at 180000 ms since boot; for example, an uptime of 30000
                    // gives a 150000 ms delay. This branch only runs with uptime at most 120000,
                    // so the delay is at least 60000.
                    delay(180000 - elapsedRealTime)
                    ThreadPoolDecoration.start(true)
                    PictorialLog.logDebug(TAG, "[run] Restored full thread pool after 3 minutes")
                }
            }
            
            PictorialLog.logInfo(TAG, "[run] Thread pool limit setup completed")
            
        } catch (e: Exception) {
            PictorialLog.logWarn(TAG, "[run] Thread pool limit setup failed", e)
        }
    }
    
    companion object {
        private const val TAG = "ThreadPoolLimitTask"
    }
}
