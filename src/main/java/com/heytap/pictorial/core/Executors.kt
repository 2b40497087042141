package com.heytap.pictorial.core

import io.reactivex.Scheduler

/**
 * Schedulers of the core data layer: DB() is the database scheduler LazyScheduler holds, so
 * work handed to it runs where the DAOs' other database work runs.
 */
object Executors {
    @JvmStatic
    fun DB(): Scheduler = LazyScheduler.getScheduler()
}
