/*
 * Reports statistics events for theme content cards: picture clicks, card button clicks and card
 * shows. Each public method starts a coroutine on Dispatchers.IO, so callers never wait for
 * reporting. Click reports go through ModelStatSender. Button and show reports build a stat unit
 * by reflection, fill it from the picture's card promote info and call fire(), either directly or
 * inside an RxJava Single subscribed on an IO scheduler. All failures from building or firing a
 * unit are caught and logged, not thrown.
 */
package com.heytap.pictorial.feature.slide.stat

import android.os.Looper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.feature.slide.ui.viewholder.agent.DetailVHAgent
import com.heytap.pictorial.stats.units.category10000.ThemeContentShowUnit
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

/**
 * Holds no state, so one instance can serve any number of views and calls.
 */
class ThemeContentStat{

    /**
     * Chooses the reporting route from case and info: detail reporting for card types, plain click
     * reporting for everything else.
     */
    fun onStatSlideOrMgPicClick(info: BasePictorialData, case: Int, stayDuration: Long, clickType: String, linkItem: LinkItem?){
        // A new scope is created on every call and nothing keeps it, so a launched report cannot
        // be cancelled from here.
        CoroutineScope(Dispatchers.IO).launch {
            PictorialLog.logDebug("ThemeContentViewHolder", "[onStatSlideOrMgPicClick]")
            // A new sequence id is created on every call, so no two clicks share a ClickSceneSeq.
            val click_scene_seq = ClickSceneSeq(58, ClickSceneSeq.createSequenceId())
            // The inherit state is computed on both routes but only passed on the card-type route.
            val queueType = InheritStateUtils.getInheritState(case, info)
            if (DetailVHAgent.isCardType(case, info)) {
                // When linkItem is null, linkType falls back to LinkType.INVALID while linkItem
                // itself is still passed as null.
                ModelStatSender.statClickDetail(case=case, info=info, method=clickType, duration=stayDuration, linkType=linkItem?.type ?: LinkType.INVALID, inheritState = queueType, clickSceneSeq = click_scene_seq, linkItem=linkItem)
            } else {
                // The duration goes to the ts parameter here, not to duration as on the card
                // route.
                ModelStatSender.statClick(
                    case =  if (case == 4) {
                        30
                    } else {
                        case
                    },
                    info=info,
                    method= clickType,
                    clickSceneSeq = click_scene_seq,
                    ts= stayDuration,
                    linkItem=linkItem)
            }
        }
    }

    /**
     * Builds and fires a CardButtonClickUnit with btnCase as its case. Both thread branches set
     * the same fields.
     */
    fun statCardButtonClick(data: BasePictorialData, btnCase: Int) {
        CoroutineScope(Dispatchers.IO).launch{
            // Read separately from the unit's theme_id only for the log line, so it can print null
            // where the unit gets 0.
            val themeId = data.jsonData?.cardPromoteInfo?.themeContent?.themeContentId
            PictorialLog.logInfo("ThemeContentViewHolder", "[statCardButtonClick] themeId: ${themeId}")
            // Compares the current thread's looper with the main looper to decide whether to defer
            // firing onto an IO scheduler.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                Single.fromCallable {
                    runCatching {
                        val type = CardButtonClickUnit::class
                        // call() passes no arguments, so it works only for a constructor without
                        // parameters. Any exception, including a failed cast below, is caught by
                        // runCatching and logged. A null primaryConstructor skips fire() silently.
                        type.primaryConstructor?.call()?.apply {
                            this.initStatIdAndCategory()
                            // The do { } while (false) body runs exactly once.
                            do {
                                (this as CardButtonClickUnit).apply {
                                    this.type = 6
                                    // A null anywhere in the chain yields 0 for the id, type and
                                    // origin type fields.
                                    theme_id = data.jsonData?.cardPromoteInfo?.themeContent?.themeContentId ?: 0
                                    theme_type = data.jsonData?.cardPromoteInfo?.themeContent?.type ?: 0
                                    theme_origin_type = data.jsonData?.cardPromoteInfo?.themeContent?.originType ?: 0
                                    // Unlike the theme fields, transparent has no fallback and may
                                    // be set to null.
                                    transparent = data.group?.jsonData?.transparent
                                    this.case = btnCase
                                }
                            } while (false)
                        }?.fire()
                    }.onFailure { throwable ->
                        PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${throwable.message}")
                    }
                }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
            } else {
                 // Runs the same unit building and firing as the main-thread branch, but directly
                 // on the current coroutine thread.
                 runCatching {
                    val type = CardButtonClickUnit::class
                    type.primaryConstructor?.call()?.apply {
                        this.initStatIdAndCategory()
                        do {
                            (this as CardButtonClickUnit).apply {
                                this.type = 6
                                theme_id = data.jsonData?.cardPromoteInfo?.themeContent?.themeContentId ?: 0
                                theme_type = data.jsonData?.cardPromoteInfo?.themeContent?.type ?: 0
                                theme_origin_type = data.jsonData?.cardPromoteInfo?.themeContent?.originType ?: 0
                                transparent = data.group?.jsonData?.transparent
                                this.case = btnCase
                            }
                        } while (false)
                    }?.fire()
                }.onFailure { throwable ->
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${throwable.message}")
                }
            }
        }
    }

    /**
     * Builds and fires a ThemeContentShowUnit when a theme card is shown, using the same thread
     * check and null fallbacks as statCardButtonClick but with no case field.
     */
    fun statPicCardShow(data: BasePictorialData) {
        CoroutineScope(Dispatchers.IO).launch{
            if (Looper.getMainLooper() == Looper.myLooper()) {
                // On the main thread, the reporting runs in a deferred Single block subscribed on an
                // IO scheduler, so fire() does not run on the main thread.
                Single.fromCallable {
                    runCatching {
                        val type = ThemeContentShowUnit::class
                        type.primaryConstructor?.call()?.apply {
                            this.initStatIdAndCategory()
                            do {
                                (this as ThemeContentShowUnit).apply {
                                    this.type = 6
                                    theme_id = data.jsonData?.cardPromoteInfo?.themeContent?.themeContentId ?: 0
                                    theme_type = data.jsonData?.cardPromoteInfo?.themeContent?.type ?: 0
                                    theme_origin_type = data.jsonData?.cardPromoteInfo?.themeContent?.originType ?: 0
                                    // The show count comes from ABCInfoManager keyed by the
                                    // picture's imageId, read at the moment the unit is built.
                                    new_show_num = ABCInfoManager.getInstance().getAbcByImageId(data.imageId)
                                    transparent = data.group?.jsonData?.transparent
                                }
                            } while (false)
                        }?.fire()
                    }.onFailure { throwable ->
                        PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${throwable.message}")
                    }
                }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
            } else {
                // Same payload as the main-thread branch, fired synchronously on the coroutine
                // thread.
                runCatching {
                    val type = ThemeContentShowUnit::class
                    // If the constructor needs arguments or the cast fails, the exception is only
                    // logged through onFailure and no show event is sent.
                    type.primaryConstructor?.call()?.apply {
                        this.initStatIdAndCategory()
                        do {
                            (this as ThemeContentShowUnit).apply {
                                this.type = 6
                                theme_id = data.jsonData?.cardPromoteInfo?.themeContent?.themeContentId ?: 0
                                theme_type = data.jsonData?.cardPromoteInfo?.themeContent?.type ?: 0
                                theme_origin_type = data.jsonData?.cardPromoteInfo?.themeContent?.originType ?: 0
                                new_show_num = ABCInfoManager.getInstance().getAbcByImageId(data.imageId)
                                transparent = data.group?.jsonData?.transparent
                            }
                        } while (false)
                    }?.fire()
                }.onFailure { throwable ->
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${throwable.message}")
                }
            }
        }
    }
}
