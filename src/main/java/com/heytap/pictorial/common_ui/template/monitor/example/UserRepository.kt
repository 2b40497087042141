/*
 * Shows three ways to wrap repository work in performance tracing: a blocking call, a suspend
 * call, and the receiver-based traced extension. Each body's simulated delay (80, 150, 40) is
 * below its threshold argument (100, 200, 50).
 */
package com.heytap.pictorial.common_ui.template.monitor.example

import com.heytap.pictorial.common_ui.template.monitor.annotation.traced
import com.heytap.pictorial.common_ui.template.monitor.annotation.withPerformanceTrace
import com.heytap.pictorial.common_ui.template.monitor.annotation.withPerformanceTraceSuspend

/**
 * 示例 Repository 类
 */
class UserRepository {

    /**
     * 使用 withPerformanceTrace 的示例方法
     */
    fun getUser(id: String): UserData = withPerformanceTrace(
        name = "getUser",
        className = "UserRepository",
        threshold = 100,
        level = "WARN"
    ) {
        // 模拟耗时操作
        Thread.sleep(80)
        // The lambda's last expression is its result, and getUser's UserData return type relies on
        // the wrapper handing it back.
        UserData(id, "User $id", 25)
    }

    /**
     * 使用 withPerformanceTraceSuspend 的异步方法
     */
    suspend fun getUserAsync(id: String): UserData = withPerformanceTraceSuspend(
        name = "getUserAsync",
        className = "UserRepository",
        threshold = 200,
        level = "INFO",
        recordResult = true
    ) {
        // delay suspends the coroutine without blocking its thread, unlike Thread.sleep in the
        // other two methods.
        kotlinx.coroutines.delay(150)
        UserData(id, "Async User $id", 30)
    }

    /**
     * 使用 traced 扩展函数的方法，类名取自接收者
     */
    fun updateUser(userData: UserData): Boolean = traced(
        methodName = "updateUser",
        threshold = 50
    ) {
        Thread.sleep(40)
        // Always true, so this example has no failure path.
        true
    }
}
