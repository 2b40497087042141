/*
 * Wraps one lazily built single-thread pool as an RxJava Scheduler, so mirror work shares one
 * named thread.
 */
package com.heytap.pictorial.feature.slide.ui.mirror

import io.reactivex.Scheduler
import schedulers.SchedulerProvider
import java.util.concurrent.Executors
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

object MirrorSchedulers {

  private val singleThread by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    (Executors.newFixedThreadPool(1) {
      Thread(it, "pictorial_mirror")
    } as ThreadPoolExecutor).apply {
      setKeepAliveTime(5L, TimeUnit.SECONDS)
      // Lets the idle core thread exit after the 5 s keep-alive.
      allowCoreThreadTimeOut(true)
    }
  }

  @JvmStatic
  fun scheduler(): Scheduler {
    return SchedulerProvider.from(singleThread)
  }
}
