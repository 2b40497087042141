/*
 * Reports a guide-show stat from a suspend caller: after switching to the main dispatcher it
 * either runs AddGuideShowCallable on the IO dispatcher through an Rx Single or builds and fires
 * the unit inline.
 */
package com.heytap.pictorial.common_ui.shortcut

import android.os.Looper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.stats.units.category10011.VisionAppAddGuideShowUnit
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import kotlinx.coroutines.withContext
import kotlin.reflect.full.primaryConstructor

suspend fun statVisionAppAddGuideShow(
    strategy: TriggerStrategy,
    openFrom: String
): Unit = withContext(Dispatchers.Main) {
    // On the main thread the stat is fired on the IO scheduler instead
    if (Looper.getMainLooper() == Looper.myLooper())
        // subscribe() returns at once, so this function returns before the stat fires; call()
        // catches its own errors, so no error reaches the Single.
        Single.fromCallable(AddGuideShowCallable(strategy, openFrom))
            .subscribeOn(Dispatchers.IO.asScheduler())
            .subscribe()
    else runCatching {
        // Same field rules as AddGuideShowCallable; change both together so the two paths report
        // alike.
        VisionAppAddGuideShowUnit::class.primaryConstructor?.call()?.also { unit ->
            unit.initStatIdAndCategory()
            unit.apply {
                with(ShortcutStat) {
                    business_category = businessCategoryOf(strategy)
                    case = caseOf(strategy)
                    if (unit.business_category == 2) {
                        openfrom = openFrom
                    }
                }
            }
        }?.fire()
    }.onFailure {
        PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
    }
}
