/*
 * Builds and fires two statistics events: a card button click and an exploration picture show.
 * Each public fire method checks whether it is running on the main looper. If it is, the method
 * wraps the same work in a private Callable task and runs it as a Single on the IO dispatcher's
 * scheduler; otherwise it fires inline. Each stats unit is created by reflection through its
 * primary constructor, filled in, and fired. Any exception is caught and logged, not thrown. The
 * shared position-to-count map supplies the picture-show change_count. Code here only reads and
 * clears it, and the map is exposed as a public field.
 */
package com.heytap.pictorial.feature.slide.stat

import android.os.Looper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ExplorationModelContent
import com.heytap.pictorial.stats.units.category10000.ExploreCardPicShowUnit
import com.heytap.pictorial.stats.units.category10001.CardButtonClickUnit
import com.heytap.pictorial.utils.ABCInfoManager
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import kotlin.reflect.full.primaryConstructor
import java.util.concurrent.Callable

object ModelStatReporter {

    @JvmField
    val changeCounts = HashMap<Int /* pos */, Int /* count */>()

    fun fireCardButtonClick(
        type: Int,
        case: Int,
        pitNum: Int,
        transparent: String?,
        contentId: String?
    ) {
        // Stats are never fired on the main thread; hand the work off to the IO dispatcher
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // subscribe() has no error handler, so the task catches its own failures and returns a
            // Result. The Single then succeeds rather than erroring.
            Single.fromCallable(ButtonClickTask(type, case, pitNum, transparent, contentId))
                .subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
            // Returning here makes the event fire once, on the background thread only.
            return
        }
        runCatching {
            // call() passes no arguments, so it throws unless the constructor needs none;
            // runCatching logs that case. If there is no primary constructor, the chain yields
            // null and nothing fires or logs.
            CardButtonClickUnit::class.primaryConstructor?.call()?.apply {
                initStatIdAndCategory()
                this.type = type
                this.case = case
                this.pit_num = pitNum
                this.transparent = transparent
                this.content_id = contentId
            }?.fire()
        }.onFailure { e ->
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
        }
    }

    fun getChangeCount(pos: Int): Int {
        // A position never counted reads as 0. For example, pos 5 with no entry gives 0.
        return changeCounts[pos] ?: 0
    }

    fun clearChangeCounts() {
        changeCounts.clear()
    }

    fun fireExplorePicShow(
        data: BasePictorialData?,
        explorationModelContent: ExplorationModelContent?,
        pitNum: Int,
        picId: String
    ) {
        // Stats are never fired on the main thread; hand the work off to the IO dispatcher
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(PicShowTask(explorationModelContent, pitNum, data, picId))
                .subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
            return
        }
        runCatching {
            ExploreCardPicShowUnit::class.primaryConstructor?.call()?.apply {
                initStatIdAndCategory()
                this.type = 3
                // A null content makes id null, and toString() on it gives the text "null", not a
                // null value.
                this.content_id = explorationModelContent?.id.toString()
                this.change_count = ModelStatReporter.getChangeCount(pitNum)
                this.pit_num = pitNum
                this.transparent = data?.group?.jsonData?.transparent
                this.new_show_num = ABCInfoManager.getInstance().getNewShowNum(data?.imageId)
                this.id = picId
            }?.fire()
        }.onFailure { e ->
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
        }
    }

    /**
     * 卡片按钮点击
     */
    private class ButtonClickTask(
        private val type: Int,
        private val case: Int,
        private val pitNum: Int,
        private val transparent: String?,
        private val contentId: String?
    ) : Callable<Result<Unit?>> {
        /**
         * Uses the same steps as the inline path in fireCardButtonClick, but runs on the IO
         * scheduler.
         */
        override fun call(): Result<Unit?> = runCatching {
            CardButtonClickUnit::class.primaryConstructor?.call()?.apply {
                initStatIdAndCategory()
                // The qualifier is needed because inside apply an unqualified type, case or
                // transparent would resolve to the unit's own property.
                this.type = this@ButtonClickTask.type
                this.case = this@ButtonClickTask.case
                // pitNum needs no qualifier because the unit's field is named pit_num.
                this.pit_num = pitNum
                this.transparent = this@ButtonClickTask.transparent
                this.content_id = contentId
            }?.fire()
        }.onFailure { e ->
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
        }
    }

    /**
     * 图片曝光
     */
    private class PicShowTask(
        private val content: ExplorationModelContent?,
        private val pitNum: Int,
        private val data: BasePictorialData?,
        private val picId: String
    ) : Callable<Result<Unit?>> {
        override fun call(): Result<Unit?> = runCatching {
            ExploreCardPicShowUnit::class.primaryConstructor?.call()?.apply {
                initStatIdAndCategory()
                this.type = 3
                this.content_id = content?.id.toString()
                // The count is read when the task runs on the IO thread, so it reflects the map at
                // that moment, not when the task was scheduled.
                this.change_count = getChangeCount(pitNum)
                this.pit_num = pitNum
                this.transparent = data?.group?.jsonData?.transparent
                this.new_show_num = ABCInfoManager.getInstance().getNewShowNum(data?.imageId)
                this.id = picId
            }?.fire()
        }.onFailure { e ->
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
        }
    }

}
