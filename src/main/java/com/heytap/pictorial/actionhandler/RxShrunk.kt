package com.heytap.pictorial.actionhandler

import io.reactivex.Scheduler
import io.reactivex.Single

/**
 * RxJava's subscribeOn under the shrunk name this package calls it by.
 */
internal fun <T : Any> Single<T>.C(scheduler: Scheduler): Single<T> = subscribeOn(scheduler)
