/*
 * Keeps a keyed registry of guide UI controllers, each of which reports one guide-show statistic.
 * addController returns the stored controller for a key or creates one, and removeController
 * resets it before dropping it. A controller holds visibility and readiness flags, the scene and
 * source from setSceneInfo, and a start time from markStart; fire or reset sends a GuideShowUnit
 * built from these values plus the elapsed time.
 */
package com.heytap.pictorial.feature.slide.utils

import android.os.Looper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.stats.units.category10000.GuideShowUnit
import io.reactivex.Single
import kotlin.reflect.full.primaryConstructor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

object DpGuideUtil {
    private val tag = "DpGuideUtil"

    /**
     * One controller per key; a repeated key reuses the stored instance instead of replacing it.
     */
    private val dpGuideUiControllers = HashMap<String, DpGuideUiController>()

    fun addController(key: String): DpGuideUiController {
        PictorialLog.logInfo(tag, "[addDpGuideUiController],key=$key")
        return dpGuideUiControllers[key] ?: DpGuideUiController().also {
            dpGuideUiControllers[key] = it
        }
    }

    fun getController(key: String): DpGuideUiController? {
        PictorialLog.logInfo(tag, "[getDpGuideUiController],key=$key")
        return dpGuideUiControllers[key]
    }

    /**
     * Reset runs before removal so an unfired controller given scene info still reports its stat once.
     */
    fun removeController(serviceKey: String) {
        // An unknown key is ignored: nothing is reset or removed.
        getController(serviceKey)?.let {
            it.reset()
            dpGuideUiControllers.remove(serviceKey)
        }
    }

    class DpGuideUiController {
        private var isVisible = false

        private var isReady = false

        private var scene = ""
        private var openFrom = ""

        /**
         * Set only by setSceneInfo; together with fired it decides whether reset sends the stat.
         */
        private var modified = false

        private var fired = false

        /**
         * Zero until markStart runs. The stat's duration is the current time minus this value, so
         * markStart at 1000 and firing at 4500 gives 3500 ms.
         */
        private var startTime: Long = 0

        fun isVisible() = isVisible

        fun setVisible(isVisible: Boolean) {
            this.isVisible = isVisible
        }

        fun isReady() = isReady

        fun setReady(isReady: Boolean) {
            this.isReady = isReady
        }

        fun fire() {
            // Setting fired makes a later reset skip its automatic send. fire itself never checks
            // the flag, so each direct call sends again.
            fired = true
            fireStat(scene, openFrom)
        }

        fun fireStat(scene: String, openFrom: String) {

            // This local fire shadows the controller's fire, so the calls below neither set nor
            // read fired. The unit is built by reflection through its primary constructor with no
            // arguments. If there is no such constructor, the unit is null and every later step is
            // skipped; a thrown exception is caught and logged.
            fun fire() = runCatching {
                val guideShowUnit = GuideShowUnit::class.primaryConstructor?.call()
                guideShowUnit?.initStatIdAndCategory()
                guideShowUnit?.apply {
                    this.scene = scene
                    this.openfrom = openFrom
                    duration = System.currentTimeMillis() - startTime
                }
                guideShowUnit?.fire()
            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }

            // Off the main thread the stat is fired directly; on it, the work is moved to the IO dispatcher
            if (Looper.getMainLooper() == Looper.myLooper()) {
                Single.fromCallable { fire() }
                    .subscribeOn(Dispatchers.IO.asScheduler())
                    .subscribe()
            } else {
                fire()
            }
        }

        fun setSceneInfo(scene: String, openFrom: String) {
            this.scene = scene
            this.openFrom = openFrom
            this.modified = true
        }

        /**
         * Guarantees at most one automatic fire per cycle: fire only if none happened and scene info
         * was set, then clear
         * all state for reuse.
         */
        fun reset() {
            if (!fired && modified) {
                fire()
            }
            clearScene()
            startTime = 0
            fired = false
            modified = false
            isReady = false
            isVisible = false
        }

        fun clearScene() {
            scene = ""
            openFrom = ""
        }

        fun markStart() {
            startTime = System.currentTimeMillis()
        }
    }

}
