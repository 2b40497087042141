/*
 * Implements UserService with fixed results after fixed sleeps or a coroutine delay, so each call
 * takes a known time set against the annotated threshold of 100.
 */
package com.heytap.pictorial.common_ui.template.monitor.example

import com.heytap.pictorial.common_ui.template.monitor.annotation.AutoPerformanceTrace
import com.heytap.pictorial.common_ui.template.monitor.annotation.AutoTrace
import com.heytap.pictorial.common_ui.template.monitor.annotation.PerformanceTrace
import kotlinx.coroutines.delay

@AutoTrace(excludeMethods = ["toString", "hashCode"], autoTracePublicMethods = true)
@PerformanceTrace(level = "WARN", threshold = 100, recordResult = true)
class UserServiceImpl : UserService, AutoPerformanceTrace {
    
    @Throws(InterruptedException::class)
    override fun getUserById(id: String): UserData {
        // 模拟数据库查询
        Thread.sleep(80)
        // The name is built from the id, and age is always 25.
        return UserData(id, "User $id", 25)
    }
    
    override suspend fun getUserByIdAsync(id: String): UserData? {
        // delay suspends the coroutine without blocking the thread, and 120 ms exceeds the
        // threshold of 100.
        delay(120)
        return UserData(id, "Async User $id", 30)
    }
    
    override fun updateUser(userData: UserData): Boolean {
        // 150 ms is above the threshold of 100, while getUserById (80) and deleteUser (50) stay
        // below it.
        Thread.sleep(150)
        return true
    }
    
    @Throws(InterruptedException::class)
    override fun deleteUser(id: String): Boolean {
        Thread.sleep(50)
        return true
    }
    
    override fun getAllUsers(): List<UserData> {
        // 200 ms is the longest wait in this class.
        Thread.sleep(200)
        return listOf(UserData("1", "Alice", 25), UserData("2", "Bob", 30))
    }
    
    @Throws(InterruptedException::class)
    private fun internalMethod() {
        Thread.sleep(10)
    }
}
