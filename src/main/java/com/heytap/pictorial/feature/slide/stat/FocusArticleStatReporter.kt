/*
 * Builds and sends analytics units for the focus article card: card button clicks, picture shows,
 * picture clicks and cover-picture clicks. Each of the four builders creates its unit
 * reflectively, calls initStatIdAndCategory, copies the card data, group ids, pit number and
 * transparent payload onto it, then calls fire(). When the caller is on the main thread, that work
 * runs inside a Single subscribed on the coroutine IO dispatcher wrapped as an Rx scheduler. On
 * any other thread it runs inline on the caller. Failures on either path are caught and logged,
 * not rethrown, and a per-pit change-count map feeds the picture-show unit.
 */
package com.heytap.pictorial.feature.slide.stat

import android.os.Looper
import io.reactivex.Single
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.FocusArticleCardInfo
import com.heytap.pictorial.stat.StatUtil
import com.heytap.pictorial.stats.units.category10000.FocusArticlePicShowUnit
import com.heytap.pictorial.stats.units.category10001.CardButtonClickUnit
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.stats.units.category10001.ClickUnit
import com.heytap.pictorial.stats.units.category10001.MagPicClickUnit
import com.heytap.pictorial.utils.ABCInfoManager
import com.heytap.pictorial.utils.ABInfoManager
import com.heytap.pictorial.utils.FocusArticleCardStatUtils
import com.heytap.pictorial.utils.InheritStateUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import java.util.Calendar
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

/**
 * A singleton, so the change-count map below is one instance shared by every caller for the life
 * of the process.
 */
internal object FocusArticleStatReporter {
    const val statName = "FocusArticleCardStat"
    /**
     * Keyed by pit number. changeCount reads it and clearChangeCounts empties it, and
     * fireFocusArticlePicShow copies the entry for its pit into the unit.
     */
    private val changeCounts = HashMap<Int, Int>()
    /**
     * Joins the aggregation id and each card's groupId with underscores. For example, "agg" with
     * cards whose group ids are 11 and 12 gives "agg_11_12". By Kotlin's nullable string
     * concatenation, a null aggregation id or a null card list appears in the result as the text
     * null.
     */
    private fun joinGroupId(
        literalAggregationId: String?,
        mCardInfoList: List<FocusArticleCardInfo>?
    ) =
        literalAggregationId + "_" + mCardInfoList?.map { it.groupId }?.toMutableList()?.joinToString("_")

    /**
     * Falls back to FocusArticleCardStatUtils.invalidOpType when there is no data, so every unit
     * built here gets some operation type.
     */
    private fun operationType(data: BasePictorialData?) =
        if (data != null) FocusArticleCardStatUtils.getOpType(data) else FocusArticleCardStatUtils.invalidOpType

    /**
     * Positions with no entry report 0 rather than null.
     */
    fun changeCount(pos: Int) = changeCounts[pos] ?: 0


    fun clearChangeCounts() {
        changeCounts.clear()
    }

    /**
     * Copies A/B and A/B/C experiment info for the given image onto a click unit. Each lookup that
     * returns null leaves its fields as the unit already had them.
     */
    private fun fillShowNum(unit: ClickUnit, imageIdForShowNum: String) {
        val abInfo = ABInfoManager.getInstance().getAbByImageId(imageIdForShowNum)
        abInfo?.let {
            unit.show_num = it.AB
            unit.show_from_type = it.type
        }
        val abcInfo = ABCInfoManager.getInstance().findCurInfoByImageId(imageIdForShowNum)
        abcInfo?.let {
            // Combines the ABC info's ABC and e values with the AB info's b. When no AB info was
            // found, the middle term is null.
            unit.new_show_num = it.ABC + abInfo?.b + it.e
        }
    }

    /**
     * Reports a card button click of type 4 with the caller's case type, pit number, joined group
     * id and operation type. The unit's transparent value stays null when data or any link in its
     * group chain is null.
     */
    fun fireCardButtonClick(
        data: BasePictorialData?, literalAggregationId: String?,
        mCardInfoList: List<FocusArticleCardInfo>?, pitNum: Int, caseType: Int
    ) {
        // Only main-thread calls are moved to the IO scheduler. Calls from any other thread build
        // and fire synchronously, so they pay the reflection and fire() cost on the calling
        // thread.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(Callable {
                runCatching {
                    // KFunction.call() passes no arguments, so this works only if the unit's
                    // primary constructor takes none. Otherwise call() throws, and runCatching
                    // logs the error. A class with no primary constructor yields null, and nothing
                    // is fired or logged.
                    val unit = com.heytap.pictorial.stats.units.category10001.CardButtonClickUnit::class.primaryConstructor?.call()
                    unit?.initStatIdAndCategory()
                    unit?.apply {
                        // Type 4 is also the value used for picture shows in this object.
                        type = 4
                        case = caseType
                        this.pit_num = pitNum
                        transparent = data?.group?.jsonData?.transparent
                        group_id = joinGroupId(literalAggregationId, mCardInfoList)
                        operation_type = operationType(data)
                    }
                    unit?.fire()
                }.onFailure {
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                }
            }).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            runCatching {
                // This is the same unit class as in the main-thread branch, built the same way on
                // the caller's thread.
                val unit = CardButtonClickUnit::class.primaryConstructor?.call()
                unit?.initStatIdAndCategory()
                unit?.apply {
                    type = 4
                    case = caseType
                    this.pit_num = pitNum
                    transparent = data?.group?.jsonData?.transparent
                    group_id = joinGroupId(literalAggregationId, mCardInfoList)
                    operation_type = operationType(data)
                }
                unit?.fire()
            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    /**
     * Reports a focus-article picture show for one pit. Along with the card's group ids and
     * transparent payload, it sends the pit's current change count and the A/B/C show number for
     * the data's image.
     */
    fun fireFocusArticlePicShow(
        data: BasePictorialData?,
        literalAggregationId: String?,
        mCardInfoList: List<FocusArticleCardInfo>?,
        pitNum: Int
    ) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(Callable {
                runCatching {
                    val unit = FocusArticlePicShowUnit::class.primaryConstructor?.call()
                    unit?.initStatIdAndCategory()
                    unit?.apply {
                        type = 4
                        group_id = joinGroupId(literalAggregationId, mCardInfoList)
                        // The count is read when the unit is built. On the main-thread path that
                        // happens later on the IO scheduler, so a clearChangeCounts call made in
                        // between would make this report 0.
                        change_count = changeCount(pitNum)
                        this.pit_num = pitNum
                        transparent = data?.group?.jsonData?.transparent
                        // A null data passes a null image id to the lookup.
                        new_show_num = ABCInfoManager.getInstance().getAbcByImageId(data?.imageId)
                        operation_type = operationType(data)
                    }
                    unit?.fire()
                }.onFailure {
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                }
            }).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            runCatching {
                val unit = FocusArticlePicShowUnit::class.primaryConstructor?.call()
                unit?.initStatIdAndCategory()
                unit?.apply {
                    type = 4
                    group_id = joinGroupId(literalAggregationId, mCardInfoList)
                    change_count = changeCount(pitNum)
                    this.pit_num = pitNum
                    transparent = data?.group?.jsonData?.transparent
                    new_show_num = ABCInfoManager.getInstance().getAbcByImageId(data?.imageId)
                    operation_type = operationType(data)
                }
                unit?.fire()
            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    /**
     * Builds a ClickUnit for a picture click. Case is set to 2, and the channel, link, URL,
     * show-number and subscription fields come from the arguments. Only fireClickOrMagPic calls
     * it.
     */
    private fun fireClick(
        data: BasePictorialData?,
        clickSceneSeq: ClickSceneSeq,
        channelName: String?,
        channelId: Long,
        type: String,
        startTime: Long,
        url: String,
        groupId: String,
        linkType: Int,
        operationType: Int,
        dpjump: Int,
        openfrom: String?,
        imageIdForShowNum: String,
        pitNum: Int,
        polymer_id: String?,
        isOpStub: Boolean,
        subscriptionId: Long,
        subscriptionStatus: Int
    ) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(Callable {
                runCatching {
                    val unit = ClickUnit::class.primaryConstructor?.call()
                    unit?.initStatIdAndCategory()
                    unit?.apply {
                        // Elapsed time in milliseconds since the caller's start time. For example,
                        // with startTime 1000 ms before now, stay_duration is 1000.
                        stay_duration =
                            Calendar.getInstance().timeInMillis - startTime
                        queue = InheritStateUtils.getInheritState(0, data)
                        case = 2
                        this.linktype = linkType
                        this.url = url
                        this.type = type
                        if (case == 2) {
                            this.channel_name = channelName
                            this.channel_id = channelId.toString()
                        }
                        // StatUtil.fillClickUnit runs after linktype, url, type and the channel
                        // fields are set, and before clickScene, groupId, pictype and the rest.
                        // Any of those later fields it fills are overwritten by the values
                        // assigned below.
                        StatUtil.fillClickUnit(this, data)
                        clickScene = clickSceneSeq
                        // Runs after fillClickUnit, so the experiment show numbers for
                        // imageIdForShowNum take precedence over anything that call set.
                        fillShowNum(this, imageIdForShowNum)
                        this.groupId = groupId
                        pictype = 22
                        this.operation_type = operationType
                        // Operation type 1 also sets pit_pic_from to 8. That field survives, while
                        // pit_type is reassigned twice below.
                        if (operationType == 1) {
                            pit_type = 1
                            pit_pic_from = 8
                        } else {
                            pit_type = 0
                        }
                        // Sends an empty string rather than null when the data carries no
                        // transparent payload.
                        transparent = data?.group?.jsonData?.transparent ?: ""
                        this.dpjump = dpjump
                        this.openfrom = openfrom
                        this.pit_type = if (isOpStub) 1 else 0
                        this.pit_num = pitNum
                        this.polymer_id = polymer_id
                        this.subscription_id = subscriptionId
                        this.subscription_status = subscriptionStatus
                        // The last assignment decides the reported pit_type. Data whose
                        // isOpSlidePit() is true gives 2, otherwise data whose isOpStub() is true
                        // gives 1, and null data gives 0, regardless of isOpStub or operationType
                        // above.
                        this.pit_type = if ( data?.isOpSlidePit() == true) 2 else if (data?.isOpStub() == true) 1 else 0
                    }
                    unit?.fire()
                }.onFailure {
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                }
            }).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            // This is the same build as the main-thread branch, run inline; the field order and
            // overrides are identical.
            runCatching {
                val unit = ClickUnit::class.primaryConstructor?.call()
                unit?.initStatIdAndCategory()
                unit?.apply {
                    stay_duration =
                        Calendar.getInstance().timeInMillis - startTime
                    queue = InheritStateUtils.getInheritState(0, data)
                    case = 2
                    this.linktype = linkType
                    this.url = url
                    this.type = type
                    if (case == 2) {
                        this.channel_name = channelName
                        this.channel_id = channelId.toString()
                    }
                    StatUtil.fillClickUnit(this, data)
                    clickScene = clickSceneSeq
                    fillShowNum(this, imageIdForShowNum)
                    this.groupId = groupId
                    pictype = 22
                    this.operation_type = operationType
                    if (operationType == 1) {
                        pit_type = 1
                        pit_pic_from = 8
                    } else {
                        pit_type = 0
                    }
                    transparent = data?.group?.jsonData?.transparent ?: ""
                    this.dpjump = dpjump
                    this.openfrom = openfrom
                    this.pit_type = if (isOpStub) 1 else 0
                    this.pit_num = pitNum
                    this.polymer_id = polymer_id
                    this.subscription_id = subscriptionId
                    this.subscription_status = subscriptionStatus
                    this.pit_type = if ( data?.isOpSlidePit() == true) 2 else if (data?.isOpStub() == true) 1 else 0
                }
                unit?.fire()
            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    //点击图片或者甄封图均上报，这里交替替换以区分
    fun fireClickOrMagPic(
        data: BasePictorialData?,
        clickSceneSeq: ClickSceneSeq,
        channelName: String?,
        channelId: Long,
        type: String,
        startTime: Long,
        url: String,
        groupId: String,
        linkType: Int,
        operationType: Int,
        clickOrMagPicClick: Boolean,
        dpjump: Int,
        openfrom: String,
        imageIdForShowNum: String,
        pitNum: Int,
        polymer_id: String,
        isOpStub: Boolean,
        caseType: Int,
        subscriptionId: Long,
        subscriptionStatus: Int
    ) {
        // True sends a ClickUnit with fixed case 2, the channel fields, dpjump, openfrom and the
        // show numbers for imageIdForShowNum; caseType is not used on this path.
        if (clickOrMagPicClick) {
            fireClick(
                data = data,
                clickSceneSeq = clickSceneSeq,
                channelName = channelName,
                channelId = channelId,
                type = type,
                startTime = startTime,
                url = url,
                groupId = groupId,
                linkType = linkType,
                operationType = operationType,
                dpjump = dpjump,
                openfrom = openfrom,
                imageIdForShowNum = imageIdForShowNum,
                polymer_id = polymer_id,
                isOpStub = isOpStub,
                subscriptionId = subscriptionId,
                subscriptionStatus = subscriptionStatus,
                pitNum = pitNum
            )
        } else {
            // The cover-picture path ignores channelName, channelId, dpjump, openfrom and
            // imageIdForShowNum. It uses caseType for the case, and because no id is passed, the
            // unit keeps the id that fillMagPicClickUnit gives it.
            fireMagPicClick(
                data = data,
                clickSceneSeq = clickSceneSeq,
                type = type,
                startTime = startTime,
                url = url,
                groupId = groupId,
                linkType = linkType,
                operationType = operationType,
                polymer_id = polymer_id,
                isOpStub = isOpStub,
                pitNum = pitNum,
                caseType = caseType,
                subscriptionId = subscriptionId,
                subscriptionStatus = subscriptionStatus
            )
        }
    }

    /**
     * Builds a MagPicClickUnit for a cover-picture click. Case comes from caseType rather than
     * being fixed. It fills no channel or show-number fields.
     */
    fun fireMagPicClick(
        data: BasePictorialData?,
        clickSceneSeq: ClickSceneSeq,
        type: String,
        startTime: Long,
        url: String,
        groupId: String,
        linkType: Int,
        operationType: Int,
        pitNum: Int,
        id: String? = "",
        polymer_id: String? = "",
        isOpStub: Boolean = false,
        caseType: Int,
        subscriptionId: Long,
        subscriptionStatus: Int
    ) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(Callable {
                runCatching {
                    val unit = MagPicClickUnit::class.primaryConstructor?.call()
                    unit?.initStatIdAndCategory()
                    unit?.apply {
                        stay_duration =
                            Calendar.getInstance().timeInMillis - startTime
                        case =
                            caseType
                        this.linktype = linkType
                        this.url = url
                        this.type = type
                        // StatUtil.fillMagPicClickUnit runs after linktype, url and type are set
                        // and before the fields assigned below. Any of those later fields it
                        // fills, such as id, polymer_id, pictype, operation type or transparent,
                        // are overwritten by these assignments.
                        StatUtil.fillMagPicClickUnit(this, data)
                        clickScene = clickSceneSeq
                        // A null or empty id keeps the unit's existing id. A non-empty id such as
                        // "42" replaces it.
                        if (id != null && id.isNotEmpty()) this.id = id
                        this.polymer_id = polymer_id
                        pictype = 22
                        this.operation_type = operationType
                        transparent = data?.group?.jsonData?.transparent ?: ""
                        // Unlike fireClick, pit_type here depends only on the isOpStub flag, so it
                        // is 1 or 0 and never 2.
                        this.pit_type = if (isOpStub) 1 else 0
                        this.pit_num = pitNum
                        this.subscription_id = subscriptionId
                        this.subscription_status = subscriptionStatus
                    }
                    unit?.fire()
                }.onFailure {
                    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                }
            }).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            // This runs on the caller's non-main thread with the same field order as the scheduled
            // branch.
            runCatching {
                val unit = MagPicClickUnit::class.primaryConstructor?.call()
                unit?.initStatIdAndCategory()
                unit?.apply {
                    stay_duration =
                        Calendar.getInstance().timeInMillis - startTime
                    case =
                        caseType
                    this.linktype = linkType
                    this.url = url
                    this.type = type
                    StatUtil.fillMagPicClickUnit(this, data)
                    clickScene = clickSceneSeq
                    if (id != null && id.isNotEmpty()) this.id = id
                    this.polymer_id = polymer_id
                    pictype = 22
                    this.operation_type = operationType
                    transparent = data?.group?.jsonData?.transparent ?: ""
                    this.pit_type = if (isOpStub) 1 else 0
                    this.pit_num = pitNum
                    this.subscription_id = subscriptionId
                    this.subscription_status = subscriptionStatus
                }
                unit?.fire()
            }.onFailure {
                // Failures are logged under the same tag and message as the other builders, so the
                // log line does not say which unit failed.
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }

        }
    }

    /** The subscribe show stat, under the name the article controller reports. */
    fun fireSubscribeShow(
        data: BasePictorialData?,
        literalAggregationId: String?,
        mCardInfoList: List<FocusArticleCardInfo>?,
        pitNum: Int
    ) = fireFocusArticlePicShow(data, literalAggregationId, mCardInfoList, pitNum)
}
