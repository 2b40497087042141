package com.heytap.pictorial.details.util

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.stats.base.BaseStatUnit
import com.heytap.pictorial.stats.base.modelStatTag
import com.heytap.pictorial.stats.base.modelStatTagMsgLabel
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

/** Where a stat unit is built and fired: IO hands the work to the IO dispatcher. */
enum class StatMode { IO }

/**
 * Fires a stat unit made by unitCreator: the unit gets its event name and code, is filled by block
 * and fired. A null unit sends nothing; a failure is only logged.
 */
object StatUnitEx {

    fun <T : BaseStatUnit> fireStat(statMode: StatMode, unitCreator: () -> T?, block: T.() -> Unit) {
        when (statMode) {
            StatMode.IO -> Single.fromCallable { build(unitCreator, block) }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        }
    }

    private fun <T : BaseStatUnit> build(unitCreator: () -> T?, block: T.() -> Unit) {
        try {
            val unit = unitCreator()
            unit?.initStatIdAndCategory()
            unit?.block()
            unit?.fire()
        } catch (e: Throwable) {
            PictorialLog.logError(modelStatTag, "$modelStatTagMsgLabel fireStat throws exception due to ${e.message}")
        }
    }
}
