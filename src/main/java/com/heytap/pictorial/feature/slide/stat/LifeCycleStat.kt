/*
 * Reports lifecycle-card statistics for the slide feature: a detail click, a card button click and
 * a card show. Each public method returns at once and does its work in a coroutine on the IO
 * dispatcher. Click details are forwarded to ModelStatSender. The two card stats are built by
 * creating a stat unit by reflection, calling initStatIdAndCategory, filling its fields from the
 * card data in the group's JSON and calling fire. Exceptions on that path are caught and logged,
 * not rethrown, and the class keeps no state, so the methods can be called in any order.
 */
package com.heytap.pictorial.feature.slide.stat

import android.os.Looper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.feature.slide.ui.viewholder.agent.DetailVHAgent
import com.heytap.pictorial.stats.base.BaseStatUnit
import com.heytap.pictorial.stats.units.category10000.LifeCycleCardShowUnit
import com.heytap.pictorial.stats.units.category10001.CardButtonClickUnit
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.utils.ABCInfoManager
import com.heytap.pictorial.utils.InheritStateUtils
import io.reactivex.Single
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asScheduler
import kotlin.reflect.full.primaryConstructor
import java.util.concurrent.Callable

class LifeCycleStat{
    /**
     * Forwards a slide click to ModelStatSender only when DetailVHAgent.needStatClick accepts the
     * case and data; a null linkItem is reported with LinkType.INVALID as its link type.
     */
    fun onStatSlideClick(
        info: BasePictorialData,
        case: Int,
        stayDuration: Long,
        clickType: String,
        linkItem: LinkItem?
    ) {
        // A new scope is made on each call and not kept, so the launched job cannot be cancelled
        // from this class.
        CoroutineScope(Dispatchers.IO).launch {
            PictorialLog.d("ThemeContentViewHolder", "[onStatSlideOrMgPicClick]")

            // A new ClickSceneSeq is built on each call, with its id taken from createSequenceId.
            val sequence = ClickSceneSeq(59, ClickSceneSeq.createSequenceId())

            // The inherit state is computed before the gate below, so it is worked out even for
            // clicks that are then not reported.
            val inheritState = InheritStateUtils.getInheritState(case, info)
            if (DetailVHAgent.needStatClick(case, info)) {
                val source = clickType
                val stayTime = stayDuration
                val sline = linkItem?.type ?: LinkType.INVALID
                // The named arguments map clickType to method and stayDuration to duration; the
                // local copies above only rename them.
                ModelStatSender.statClickDetail(
                    case = case,
                    info = info,
                    method = source,
                    duration = stayTime,
                    linkType = sline,
                    inheritState = inheritState,
                    clickSceneSeq = sequence,
                    linkItem = linkItem
                )
            }
        }
    }

    /**
     * Fires a CardButtonClickUnit with type 7, the lifecycle card id and type, the transparent
     * flag, btnCase as its case and up to three recommended group ids.
     */
    fun statCardButtonClick(data: BasePictorialData, btnCase: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            // On the main thread the stat is handed to an IO scheduler, elsewhere it is fired in place
            if (Looper.getMainLooper() == Looper.myLooper()) {
                // The Single is started with a bare subscribe, so its result is dropped; errors
                // inside the callable are already caught by runCatching.
                Single.fromCallable(Callable {
                    kotlin.runCatching {
                        (CardButtonClickUnit::class.primaryConstructor)?.let {
                            // The unit is created through its primary constructor with no
                            // arguments, so a constructor that needs parameters throws here and
                            // the exception is logged below instead of a stat being fired;
                            // initStatIdAndCategory runs before any field is set.
                            val basePririNexUnit: BaseStatUnit =
                                it.call().also {
                                    it?.initStatIdAndCategory()
                                }

                            basePririNexUnit?.let {
                                (it as CardButtonClickUnit).apply {
                                    type = 7
                                    // A null group, jsonData or lifecycleCard gives 0 for both id
                                    // and type, while transparent is left null.
                                    lifecycle_id = data.group?.jsonData?.lifecycleCard?.id ?: 0
                                    lifecycle_type = data.group?.jsonData?.lifecycleCard?.type?.type ?: 0
                                    transparent = data.group?.jsonData?.transparent
                                    case = btnCase
                                    val recommendStringBuilder = StringBuilder()
                                    // Only indexes 0 to 2 are appended, each id followed by an
                                    // underscore: ids 11, 22, 33, 44 give 11_22_33_, and a null or
                                    // empty list gives an empty string. The loop still walks the
                                    // whole list.
                                    data.group?.jsonData?.lifecycleCard?.recGroupList?.forEachIndexed { index, group ->
                                        if(index <= 2) {
                                            recommendStringBuilder.append("${group.groupId}_")
                                        }
                                    }
                                    this.recommend_groupid = recommendStringBuilder.toString()
                                }
                            }
                                ?.fire()
                        }
                    }.onFailure {
                        // Only the message is logged and the exception goes no further, so a
                        // failed stat is simply not sent.
                        PictorialLog.e(
                            "ModelStat",
                            "[ModelStat] fireStat throws exception due to ${it.message}"
                        )
                    }
                }).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
            } else {
                // Runs the same build-and-fire steps as the branch above, directly on the current
                // thread.
                kotlin.runCatching {
                    (CardButtonClickUnit::class.primaryConstructor)?.let {
                        val basePririNexUnit: BaseStatUnit =
                            it.call().also {
                                it?.initStatIdAndCategory()
                            }

                        basePririNexUnit?.let {
                            (it as CardButtonClickUnit).apply {
                                type = 7
                                lifecycle_id = data.group?.jsonData?.lifecycleCard?.id ?: 0
                                lifecycle_type = data.group?.jsonData?.lifecycleCard?.type?.type ?: 0
                                transparent = data.group?.jsonData?.transparent
                                case = btnCase
                                val recommendStringBuilder = StringBuilder()
                                data.group?.jsonData?.lifecycleCard?.recGroupList?.forEachIndexed { index, group ->
                                    if(index <= 2) {
                                        recommendStringBuilder.append("${group.groupId}_")
                                    }
                                }
                                this.recommend_groupid = recommendStringBuilder.toString()
                            }
                        }
                            ?.fire()
                    }
                }.onFailure {
                    PictorialLog.e(
                        "ModelStat",
                        "[ModelStat] fireStat throws exception due to ${it.message}"
                    )
                }
            }
        }
    }

    /**
     * Fires a LifeCycleCardShowUnit for the shown card; it carries the same lifecycle fields,
     * transparent flag and group id list as the button stat, adds new_show_num and sets no case.
     */
    fun statPicCardShow(data: BasePictorialData) {
        CoroutineScope(Dispatchers.IO).launch {
            // On the main thread the stat is handed to an IO scheduler, elsewhere it is fired in place
            if (Looper.getMainLooper() == Looper.myLooper()) {
                Single.fromCallable(Callable {
                    kotlin.runCatching {
                        (LifeCycleCardShowUnit::class.primaryConstructor)?.let {
                            // Same reflective creation as the button stat, so the same no-argument
                            // constructor rule applies.
                            val basePririNexUnit: BaseStatUnit =
                                it.call().also {
                                    it?.initStatIdAndCategory()
                                }

                            basePririNexUnit?.let {
                                (it as LifeCycleCardShowUnit).apply {
                                    type = 7
                                    lifecycle_type = data.group?.jsonData?.lifecycleCard?.type?.type ?: 0
                                    lifecycle_id = data.group?.jsonData?.lifecycleCard?.id ?: 0
                                    val recommendStringBuilder = StringBuilder()
                                    // The same three-id limit and trailing underscore apply here.
                                    data.group?.jsonData?.lifecycleCard?.recGroupList?.forEachIndexed { index, group ->
                                        if(index <= 2) {
                                            recommendStringBuilder.append("${group.groupId}_")
                                        }
                                    }
                                    this.recommend_groupid = recommendStringBuilder.toString()
                                    // new_show_num is looked up by the data's image id from the
                                    // ABCInfoManager singleton.
                                    new_show_num = ABCInfoManager.getInstance()
                                        .getAbcByImageId(data.imageId)
                                    this.transparent = data.group?.jsonData?.transparent
                                }
                            }
                                ?.fire()
                        }
                    }.onFailure {
                        PictorialLog.e(
                            "ModelStat",
                            "[ModelStat] fireStat throws exception due to ${it.message}"
                        )
                    }
                }).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
            } else {
                // Runs the same steps as the branch above, without the hop to the IO scheduler.
                kotlin.runCatching {
                    (LifeCycleCardShowUnit::class.primaryConstructor)?.let {
                        val basePririNexUnit: BaseStatUnit =
                            it.call().also {
                                it?.initStatIdAndCategory()
                            }

                        basePririNexUnit?.let {
                            (it as LifeCycleCardShowUnit).apply {
                                type = 7
                                lifecycle_type = data.group?.jsonData?.lifecycleCard?.type?.type ?: 0
                                lifecycle_id = data.group?.jsonData?.lifecycleCard?.id ?: 0
                                val recommendStringBuilder = StringBuilder()
                                // The same three-id limit as above: a fourth or later group never
                                // adds to recommend_groupid.
                                data.group?.jsonData?.lifecycleCard?.recGroupList?.forEachIndexed { index, group ->
                                    if(index <= 2) {
                                        recommendStringBuilder.append("${group.groupId}_")
                                    }
                                }
                                this.recommend_groupid = recommendStringBuilder.toString()
                                // This value is read on whatever thread reaches this branch, as in
                                // the scheduler branch.
                                new_show_num = ABCInfoManager.getInstance()
                                    .getAbcByImageId(data.imageId)
                                this.transparent = data.group?.jsonData?.transparent
                            }
                        }
                            ?.fire()
                    }
                }.onFailure {
                    // The tag and text are the same as in the button stat, so the log line alone
                    // does not tell the two stats apart.
                    PictorialLog.e(
                        "ModelStat",
                        "[ModelStat] fireStat throws exception due to ${it.message}"
                    )
                }
            }
        }
    }
}
