package com.heytap.pictorial.video.utils

import android.os.Looper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.stats.base.BaseStatUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.reflect.KClass
import kotlin.reflect.full.primaryConstructor

/**
 * Fires one stat unit of the video package: builds the unit, sets its stat id and category, lets
 * fill write its fields, and fires it. Calls made on the main thread do the work on the IO
 * dispatcher; a unit that cannot be built or fired is logged and dropped.
 */
object ModelStat {

    private const val TAG = "ModelStat"

    fun <T : BaseStatUnit> statData(unitClass: KClass<T>, fill: T.() -> Unit) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            CoroutineScope(Dispatchers.IO).launch { fire(unitClass, fill) }
        } else {
            fire(unitClass, fill)
        }
    }

    private fun <T : BaseStatUnit> fire(unitClass: KClass<T>, fill: T.() -> Unit) {
        runCatching {
            unitClass.primaryConstructor?.call()?.apply {
                initStatIdAndCategory()
                fill()
            }?.fire()
        }.onFailure {
            PictorialLog.logError(TAG, "[statData] ${unitClass.simpleName} not fired: ${it.message}")
        }
    }
}
