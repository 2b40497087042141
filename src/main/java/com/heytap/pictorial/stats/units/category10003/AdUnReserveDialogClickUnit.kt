/*
 * Records one click on a reservation-cancel dialog as a stat event. statClick creates a fresh unit
 * through the class's primary constructor by reflection and calls initStatIdAndCategory. It then
 * copies the ids from StatData, sets fixed values and fires the event. On the main thread this
 * work runs on an RxJava Single scheduled on Dispatchers.IO. Otherwise it runs inline. Any
 * exception is caught by runCatching and logged, never thrown.
 */
package com.heytap.pictorial.stats.units.category10003

import android.os.Looper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.stats.units.category10003.baseUnit.DownloadClickBaseUnit
import io.reactivex.Single
import java.util.concurrent.Callable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import kotlin.reflect.full.primaryConstructor

class AdUnReserveDialogClickUnit : DownloadClickBaseUnit() {

    /**
     * Carries the caller's ids into the new unit; pgkName is copied to apk_name.
     */
    class StatData {
        var imageId: String? = null
        var sceneId: String? = null
        var adId: String? = null
        var groupId: String? = null
        var pgkName: String? = null
    }


    /**
     * Fills a new instance, so this receiver's own fields are never changed. isCancelYes true
     * gives status "real_reserve_cancel"; false gives "no_reserve_cancel".
     */
    fun statClick(statData: StatData,isCancelYes: Boolean) {
        // On the main thread the stat is fired on the IO dispatcher instead
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // Exceptions are already turned into a Result inside, so subscribe() needs no error
            // handler. The subscription is not kept, so it cannot be cancelled.
            Single.fromCallable(Callable {
                runCatching {
                    (AdUnReserveDialogClickUnit::class.primaryConstructor?.call())?.also {
                        // Called before any field is assigned and before fire().
                        it.initStatIdAndCategory()
                        (it as AdUnReserveDialogClickUnit).apply {
                            id = statData.imageId
                            adid = statData.adId
                            groupid = statData.groupId
                            apk_name = statData.pgkName
                            sceneid = statData.sceneId
                            ad_interact_type = 3
                            click_area = 1
                            status = if (isCancelYes) "real_reserve_cancel" else "no_reserve_cancel"

                            effective = 1

                        }

                        it.fire()

                    }
                }.also { o ->
                    o.onFailure { e ->
                        PictorialLog.logError(
                            "ModelStat",
                            "[ModelStat] fireStat throws exception due to " + e.message
                        )
                    }
                }

            }).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()

        } else {
            // Off the main thread, runs on the caller's thread and blocks it until fire() returns.
            runCatching {
                (AdUnReserveDialogClickUnit::class.primaryConstructor?.call())?.also {
                    it.initStatIdAndCategory()
                    (it as AdUnReserveDialogClickUnit).apply {
                        id = statData.imageId
                        adid = statData.adId
                        groupid = statData.groupId
                        apk_name = statData.pgkName
                        sceneid = statData.sceneId
                        ad_interact_type = 3
                        click_area = 1
                        status = if (isCancelYes) "real_reserve_cancel" else "no_reserve_cancel"
                        effective = 1
                    }

                    it.fire()

                }
            }.also { o ->
                o.onFailure { e ->
                    PictorialLog.logError(
                        "ModelStat",
                        "[ModelStat] fireStat throws exception due to " + e.message
                    )
                }
            }


        }
    }

}
