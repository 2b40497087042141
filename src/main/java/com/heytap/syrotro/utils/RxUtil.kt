/*
 * Supplies a reusable RxJava transformer for background-to-UI work.
 */
package com.heytap.syrotro.utils

import com.dalreren.perftest.trace.TraceWeaver
import kotlin.jvm.JvmStatic
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object RxUtil {

    init {
        TraceWeaver.i(650)
        TraceWeaver.o(650)
    }

    /**
     * The returned transformer subscribes upstream on Schedulers.io() and delivers on the Android
     * main thread. Each call builds a new instance, and although the return type is nullable, the
     * value returned is never null.
     */
    @JvmStatic
    fun <T> io_main2(): ObservableTransformer<T, T>? {
        TraceWeaver.i(653)
        val io_main =
            ObservableTransformer<T, T> { upstream ->
                TraceWeaver.i(656)
                val result = upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                TraceWeaver.o(656)
                result
            }
        TraceWeaver.o(653)
        return io_main
    }

}
