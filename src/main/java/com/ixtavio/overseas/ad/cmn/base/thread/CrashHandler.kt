/*
 * An uncaught-exception handler that only logs the thread id and throwable; its single instance is
 * built lazily under a lock and kept private.
 */
package com.ixtavio.overseas.ad.cmn.base.thread

import com.ixtavio.overseas.ad.api.utils.AdLogUtils

class CrashHandler private constructor() : Thread.UncaughtExceptionHandler {

  companion object {
    private val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
      CrashHandler()
    }
  }


  override fun uncaughtException(thread: Thread, ex: Throwable) {
    AdLogUtils.e("CrashHandler", "thread id=" + thread.id, ex);
  }
}
