/*
 * Reports a delete stat from a suspend caller: after switching to the main dispatcher it either
 * schedules DeleteStatTask on the IO dispatcher through an Rx Single without waiting, or fires the
 * same fixed-value unit inline.
 */
package com.heytap.pictorial.common_ui.shortcut

import android.os.Looper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.stats.units.category10012.VisionAppChangeUnit
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import kotlinx.coroutines.withContext
import kotlin.reflect.full.primaryConstructor

suspend fun statVisionAppDelete(): Unit = withContext(Dispatchers.Main) {
    // On the main thread the stat is fired on the IO scheduler instead
    if (Looper.getMainLooper() == Looper.myLooper())
        Single.fromCallable(DeleteStatTask())
            .subscribeOn(Dispatchers.IO.asScheduler())
            .subscribe()
    else runCatching {
        // Mirrors DeleteStatTask with result 1 and delete_type 0; a missing primary constructor
        // yields null, so nothing fires and nothing is logged.
        VisionAppChangeUnit::class.primaryConstructor?.call()?.also { unit ->
            unit.initStatIdAndCategory()
            unit.apply {
                result = 1
                delete_type = 0
            }
        }?.fire()
    }.onFailure {
        PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
    }
}
