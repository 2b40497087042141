/*
 * Holds back callers until release() counts the one-shot latch down, then hands out the
 * ServiceRouter singleton. Every accessor goes through awaitInstance.
 */
package com.heytap.pictorial

import router.ServiceRouter
import java.util.concurrent.CountDownLatch

object ReadyGate {
    @JvmField
    val readyLatch = CountDownLatch(1)
    @JvmField
    var initialized = false
    @JvmStatic
    fun release() = readyLatch.countDown()
    @JvmStatic
    fun awaitInstance(): ServiceRouter {
        // If initialized is true, the wait is skipped even when release() was never called; after
        // release the count is 0, so there is no wait.
        if (!initialized && readyLatch.count > 0) {
            readyLatch.await()
        }
        return ServiceRouter.getInstance()
    }

    @JvmStatic
    fun getInstance(): ServiceRouter = awaitInstance()

    @JvmStatic
    fun getRouter(): ServiceRouter = awaitInstance()

    @JvmStatic
    fun safeGetReadyGate(): ServiceRouter = awaitInstance()

    @get:JvmName("instanceValue")
    val instance: ServiceRouter
        get() = awaitInstance()
}
