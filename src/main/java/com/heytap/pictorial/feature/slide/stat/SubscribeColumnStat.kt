/*
 * Reports subscription-related statistic events for pictorial data: cancel-subscribe page views
 * and clicks, subscribe-button and read events, internal-notify clicks, and subscribe and
 * unsubscribe success. Each public method fills one stat unit through MStat.fireStat. The ids come
 * from the data's group and from statIdFor, which yields either the image id or the focus article
 * cards' group ids joined by underscores. Every method checks whether it runs on the main looper.
 * If it does, the same filling is wrapped in a Single and run on the IO dispatcher through an Rx
 * scheduler; otherwise it fires inline on the calling thread.
 */
package com.heytap.pictorial.feature.slide.stat

import android.os.Looper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.FocusArticleList
import com.heytap.pictorial.core.bean.SubscribeInfo
import com.heytap.pictorial.stats.units.category10000.CancelSubShowUnit
import com.heytap.pictorial.stats.units.category10001.CancelSubClickUnit
import com.heytap.pictorial.stats.units.category10001.InternalNotifyClickUnit
import com.heytap.pictorial.stats.units.category10001.SubscribeColumnUnit
import com.heytap.pictorial.utils.ABCInfoManager
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

/**
 * 订阅内容已读埋点统计
 */
internal class SubscribeColumnStat {
    /**
     * Log tag used for every error this class reports through PictorialLog.
     */
    private val tag = "SubscribeColumnStat"

    /**
     * 取消关注页访问
     */
    fun statCancelSubShow(data: BasePictorialData) {
        // On the main thread, the unit is filled and fired on the IO dispatcher, because filling
        // it reads FocusArticleList and ABCInfoManager. The Single is subscribed without a
        // consumer, so its result is discarded.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable {
                MStat.fireStat<CancelSubShowUnit> {
                    // A missing group or subscribe id is reported as 0.
                    it.subscription_id = data.group?.subscribeId ?: 0L
                    it.id = statIdFor(data)
                    it.groupid = data.groupId
                    // The elvis after the try block covers both outcomes: a thrown exception and a
                    // null aggregation id both end up as "0".
                    it.polymer_id = try {
                        FocusArticleList.from(data)?.get()?.literalAggregationId
                    } catch (e: Exception) {
                        PictorialLog.logError(tag, "[statCancelSubShow] error: ${e.message}")
                        "0"
                    } ?: "0"
                    // Number looked up from ABCInfoManager by the item's image id.
                    it.new_show_num =
                        ABCInfoManager.getInstance().getAbcByImageId(data.imageId)
                }
            }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            // Off the main thread, the same fields are filled inline on the caller's thread, so
            // any field change must be made in both branches.
            MStat.fireStat<CancelSubShowUnit> {
                it.subscription_id = data.group?.subscribeId ?: 0L
                it.id = statIdFor(data)
                it.groupid = data.groupId
                it.polymer_id = try {
                    FocusArticleList.from(data)?.get()?.literalAggregationId
                } catch (e: Exception) {
                    PictorialLog.logError(tag, "[statCancelSubShow] error: ${e.message}")
                    "0"
                } ?: "0"
                it.new_show_num =
                    ABCInfoManager.getInstance().getAbcByImageId(data.imageId)
            }
        }
    }

    /**
     * 取消关注点击
     */
    fun statCancelSubClick(data: BasePictorialData, clickArea: Int) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable {
                MStat.fireStat<CancelSubClickUnit> {
                    it.subscription_id = data.group?.subscribeId ?: 0L
                    it.id = statIdFor(data)
                    it.groupid = data.groupId
                    it.polymer_id = try {
                        FocusArticleList.from(data)?.get()?.literalAggregationId
                    } catch (e: Exception) {
                        PictorialLog.logError(tag, "[statCancelSubClick] error: ${e.message}")
                        "0"
                    } ?: "0"
                    // The caller's click area is passed through unchanged.
                    it.click_area = clickArea
                    it.new_show_num =
                        ABCInfoManager.getInstance().getAbcByImageId(data.imageId)
                }
            }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            // This branch mirrors the main-thread branch above, field for field.
            MStat.fireStat<CancelSubClickUnit> {
                it.subscription_id = data.group?.subscribeId ?: 0L
                it.id = statIdFor(data)
                it.groupid = data.groupId
                it.polymer_id = try {
                    FocusArticleList.from(data)?.get()?.literalAggregationId
                } catch (e: Exception) {
                    PictorialLog.logError(tag, "[statCancelSubClick] error: ${e.message}")
                    "0"
                } ?: "0"
                it.click_area = clickArea
                it.new_show_num =
                    ABCInfoManager.getInstance().getAbcByImageId(data.imageId)
            }
        }
    }

    /**
     * 订阅内容已读/关注按钮点击
     */
    fun statSubscribeColumn(data: BasePictorialData, subscribeType: Int, scene: Int, caseValue:Int) {
        // Unlike the two methods above, this method also reports the subscribe type, column id,
        // mapped scene, optional case, transparent data, column type and obTransparent.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable {
                MStat.fireStat<SubscribeColumnUnit> {
                    it.subscription_id = data.group?.subscribeId ?: 0L
                    it.id = statIdFor(data)
                    it.groupid = data.groupId
                    it.subscribe_type = subscribeType
                    // A missing group, column info or column id is reported as 0.
                    it.column_id = data.group?.subscribeColumnInfo?.id ?: 0
                    // Only scene 5 is remapped, to 2. Scene 3 stays 3 and any other value passes
                    // through, so scene 5 is sent as 2 and scene 4 as 4.
                    it.scene = when (scene) {
                        5 ->
                            2
                        3 -> {
                            3
                        }
                        else -> {
                            scene
                        }
                    }
                    // -99 acts as a sentinel that leaves the unit's case field unset.
                    if(caseValue != -99){
                        it.case = caseValue
                    }
                    it.transparent = data.group?.jsonData?.transparent
                    it.new_show_num =
                        ABCInfoManager.getInstance().getAbcByImageId(data.imageId)
                    // Column type is 2 for a general group subscription and 1 for everything else.
                    it.column_type = if (data.isGeneralGroupSubscribe) 2 else 1
                    // A null obTransparent is sent as an empty string.
                    it.obTransparent = data.obTransparent ?: ""
                }
            }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            MStat.fireStat<SubscribeColumnUnit> {
                it.subscription_id = data.group?.subscribeId ?: 0L
                it.id = statIdFor(data)
                it.groupid = data.groupId
                it.subscribe_type = subscribeType
                it.column_id = data.group?.subscribeColumnInfo?.id ?: 0
                // Same scene mapping as the main-thread branch: 5 becomes 2, and every other value
                // is kept.
                it.scene = when (scene) {
                    5 -> {
                        2
                    }
                    3 -> {
                        3
                    }
                    else -> {
                        scene
                    }
                }
                // The same -99 sentinel keeps case unset here.
                if(caseValue != -99){
                    it.case = caseValue
                }
                it.transparent = data.group?.jsonData?.transparent
                it.new_show_num =
                    ABCInfoManager.getInstance().getAbcByImageId(data.imageId)
                it.column_type = if (data.isGeneralGroupSubscribe) 2 else 1
                it.obTransparent = data.obTransparent ?: ""
            }
        }
    }

    /**
     * 内部推送对应时间线 第一个专题在列表导致点击进入Slide情况
     *
     */
    fun statInternalNotifyClick(clickArea: Int) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable {
                MStat.fireStat<InternalNotifyClickUnit> {
                    // Scene is always 3 for this event, and no item data is attached.
                    it.scene = 3
                    it.click_area = clickArea
                }
            }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            MStat.fireStat<InternalNotifyClickUnit> {
                it.scene = 3
                it.click_area = clickArea
            }
        }
    }

    /**
     * 关注成功（首页 tab 的关注）
     */
    fun subscribeSuccessStat(
        data: BasePictorialData,
        subInfo: SubscribeInfo,
        subscribeType: Int,
        updateTime: String?,
        locationVersion: Int
    ) {
        // The fill block is built once as a lambda and shared by both thread branches, so the
        // fields are defined in one place.
        val fire = {
            MStat.fireStat<SubscribeSuccessUnit> {
                // The subscription id here comes from the SubscribeInfo argument, not from the
                // data's group.
                it.subscription_id = subInfo.id
                it.id = statIdFor(data)
                it.groupid = data.groupId
                it.subscribe_type = subscribeType
                // A null update time is sent as an empty string.
                it.update_time = updateTime ?: ""
                it.location_version = locationVersion
                it.transparent = data.group?.jsonData?.transparent
            }
        }
        // Same threading as the other events: built off the main thread, inline elsewhere.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable { fire() }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            fire()
        }
    }

    /**
     * 取消关注成功（首页 tab 的取关）；without data there is nothing to report.
     */
    fun cancelSubscribeSuccessStat(data: BasePictorialData?, locationVersion: Int) {
        // With null data, nothing is fired.
        if (data == null) return
        val fire = {
            MStat.fireStat<CancelSubSuccessUnit> {
                // As in the other events, a missing group or subscribe id becomes 0.
                it.subscription_id = data.group?.subscribeId ?: 0L
                it.id = statIdFor(data)
                it.groupid = data.groupId
                it.location_version = locationVersion
                it.transparent = data.group?.jsonData?.transparent
            }
        }
        // Same threading split as the success event above: on the main thread the lambda runs on
        // IO, elsewhere it runs inline.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable { fire() }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            fire()
        }
    }

    /**
     * id汇聚打点
     */
    private fun statIdFor(data: BasePictorialData): String? {
        try {
            // A mixed focus article first page, a column cover or a general group subscription is
            // identified by its own image id.
            if (data.isMixFocusArticleFirstPage() || data.isColumnCover || data.isGeneralGroupSubscribe) {
                return data.imageId
            }
            // Otherwise, the id is the group ids of the focus article cards joined with "_", so
            // cards with group ids A and B give "A_B". A missing list or missing cards give null.
            return FocusArticleList.from(data)?.get()?.let { info ->
                info.focusArticleCards?.map { it.groupId }
                    ?.toMutableList()?.joinToString("_")
            }
        } catch (e: Exception) {
            // Any exception is logged and returns an empty string, which is distinct from the null
            // returned when no article list exists.
            PictorialLog.logError(tag, "[getImageId] error: ${e.message}")
            return ""
        }
    }
}
