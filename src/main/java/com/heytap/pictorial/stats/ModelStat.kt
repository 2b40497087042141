package com.heytap.pictorial.stats

import android.os.Looper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.stats.base.BaseStatUnit
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import java.util.concurrent.Callable
import kotlin.reflect.KClass
import kotlin.reflect.full.primaryConstructor

/**
 * Fires one stat unit of the given class, its fields set by fill; a call on the main thread builds
 * and fires it on the IO dispatcher. A failure is only logged.
 */
object ModelStat {

    fun <T : BaseStatUnit> fireStat(type: KClass<T>, fill: (T) -> Unit) {
        val fire = Callable {
            runCatching {
                type.primaryConstructor?.call()?.apply {
                    initStatIdAndCategory()
                    fill(this)
                }?.fire()
            }.onFailure {
                PictorialLog.logWarn("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(fire).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            fire.call()
        }
    }
}
