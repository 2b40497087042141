/*
 * Supplies an RxJava ObservableTransformer that runs subscription work on the coroutine IO
 * dispatcher and delivers emissions on the app's main-thread scheduler.
 */
package com.heytap.pictorial.utils

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import schedulers.MainThreadSchedulers

/**
 * Description : RxJava 写法转换
 * <p>
 * IoSchedulerTransformer 功能介绍：
 * 用于RxJava 调用 Kotlin协程写法的转换
 */
object IoSchedulerTransformer {

    @JvmStatic
    fun <T> transformer(): ObservableTransformer<T, T> {
        return ObservableTransformer<T, T> { observable ->
            applyIoSchedulers(observable)
        }
    }

    /**
     * Both calls are needed: subscribeOn only chooses where the upstream subscribes, while
     * observeOn switches each emission for everything downstream.
     */
    private fun <T> applyIoSchedulers(upstream: Observable<T>): ObservableSource<T> {
        return upstream
            .subscribeOn(Dispatchers.IO.asScheduler())// 将执行线程放到IO线程池
            .observeOn(MainThreadSchedulers.scheduler) // 将回调放到主线程
    }
}
