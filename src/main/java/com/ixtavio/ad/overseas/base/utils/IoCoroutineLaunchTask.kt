/*
 * Runs the Runnable inline in the calling coroutine between start and end log lines, so if it
 * throws, no end line is logged.
 */
package com.ixtavio.ad.overseas.base.utils

import com.heytap.pictorial.common.AdLogger

internal suspend fun runIoCoroutineLaunchTask(
  action: Runnable
) {
  AdLogger.log("overseas_ad", "overseas_ad ioCoroutineLaunch start")
  action.run()
  AdLogger.log("overseas_ad", "overseas_ad ioCoroutineLaunch end")
}
