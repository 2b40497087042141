/*
 * Runs UI setup in sequence: launches the slide bitmap preload and class loading, briefly
 * refreshes network state, then initializes prefs and Glide and warms the decor layout.
 */
package com.heytap.pictorial.service

import com.heytap.pictorial.utils.MainStateHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withTimeout

/**
 * @description 在 Application::onCreate() 之前执行的任务
 */
internal class BeforeCreateTask (private val owner: UIApplicationImpl) {
    suspend fun execute(scope: CoroutineScope) {
        owner.preloadOneSlideBitmap(true)
        owner.preloadActivities()

        runCatching {
            val netTask = scope.async {
                MainStateHelper.refreshNetworkState()
            }
            // Waits at most 10 ms for the refresh; runCatching swallows the timeout or any
            // failure.
            withTimeout(10) { netTask.await() }
        }
        owner.initTask()
        owner.initDecorView()
    }
}
