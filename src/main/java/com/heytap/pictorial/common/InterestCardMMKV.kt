/*
 * Decides whether an interest card may be inserted into or requested for the pictorial feed, and
 * keeps its data in an MMKV store opened in multi-process mode. The card's InteractCardInfo is
 * saved as JSON under one key and parsed again on every read. The show time, last request time and
 * area-view timestamp live under separate keys. setInterestCardConfig must be called first: day
 * and frequency start at 0, and canRequestInterestCard refuses while either is 0.
 * canInsertInterestCard chains the support, day-interval, interact-callback, position, item-count
 * and expiry checks, and returns false at the first one that fails.
 */
package com.heytap.pictorial.common

import com.heytap.pictorial.ResourceType
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GroupData
import com.heytap.pictorial.core.bean.GroupExtraData
import com.heytap.pictorial.core.bean.ImageData
import com.heytap.pictorial.core.bean.InteractCardConfig
import com.heytap.pictorial.core.bean.InteractCardInfo
import com.heytap.pictorial.utils.DateUtils2
import com.heytap.pictorial.utils.JsonUtils
import com.tencent.mmkv.MMKV
import app.ralraren.VersionController
import app.config3.FeatureOption
import app.config3.OptionConfig

object InterestCardMMKV {

    /**
     * 是否跳过兴趣卡
     */
    private val skipInterestCard: Boolean =
            OptionConfig.isScreenAdaptive() || FeatureOption.isFoldRemapDisplayDisabled()

    /**
     * 感兴趣数据出现的天数间隔
     */
    private var day: Int = 0

    /**
     * 感兴趣数据出现的频次
     */
    private var frequency: Int = 0

    /**
     * 是否需要显示互动卡的回调，返回 true 时不插入兴趣卡
     */
    private var needShowInteractCallback: (() -> Boolean)? = null


    /**
     * Opened on first access with a fixed id and MULTI_PROCESS_MODE, so every process using this
     * id shares the same values.
     */
    private val mmkv by lazy {
        MMKVHelper.mmkvWithIdAndMode("interest_card_mmkv_key", MMKV.MULTI_PROCESS_MODE)
    }

    /**
     * Built once per process. observableTrace is copied from the card info stored at first access,
     * so a later saveInterestCardInfo does not change it in this cached item.
     */
    private val interestData by lazy {
        ImageData("interestCardImage", "interestCardGroup").apply {
            resourceType = ResourceType.INTEREST_CARD.typeName
            val groupData = GroupData(groupId = "interestCardGroup")
            val groupExtraData = GroupExtraData()
            groupExtraData.observableTrace = getInterestCardInfo()?.interactCardConfig?.observableTrace
            groupData.jsonData = groupExtraData
            group = groupData
        }
    }

    fun canInsertInterestCard(): Boolean {
        if (!isSupportInterestCard()) {
            PictorialLog.logDebug("InterestCardMMKV", "[canInsertInterestCard] not support interest card")
            return false
        }

        if (!isInShowDay()) {
            PictorialLog.logDebug("InterestCardMMKV", "[canInsertInterestCard] is not in show day")
            return false
        }

        // A callback returning true means the interact card takes priority; a null callback never
        // blocks.
        if (needShowInteractCallback?.invoke() == true) {
            PictorialLog.logDebug("InterestCardMMKV", "[canInsertInterestCard] need show interact")
            return false
        }

        val interestCardInfo = getInterestCardInfo()
        // Missing info or config falls back to position 0, which fails the check below; positions
        // 0 and 1 are both rejected.
        val position = interestCardInfo?.interactCardConfig?.position ?: 0
        if (interestCardInfo == null || position < 2) {
            PictorialLog.logDebug(
                    "InterestCardMMKV",
                    "[canInsertInterestCard] invalid showLocation, $position"
            )
            return false
        }

        val interactCardConfig = interestCardInfo.interactCardConfig

        if (!isValidItemNum(interactCardConfig)) {
            PictorialLog.logDebug(
                    "InterestCardMMKV",
                    "[canInsertInterestCard] invalid itemNum, ${interactCardConfig.itemNum}"
            )
            return false
        }

        // Both conditions must hold: for example, an invalidTime already in the past gives false
        // even when interact configs are present.
        val canInsert =
                interactCardConfig.interactConfigs.isNotEmpty() && isEffective(interactCardConfig.invalidTime)
        PictorialLog.logInfo("InterestCardMMKV", "[canInsertInterestCard] ret=$canInsert")
        return canInsert
    }

    fun isEffective(effectiveTime: Long): Boolean {
        // The comparison is strict, so an invalidTime equal to the current millisecond already
        // counts as expired.
        val ret = effectiveTime > System.currentTimeMillis()
        PictorialLog.logDebug("InterestCardMMKV", "effectiveTime: $effectiveTime isEffective: $ret")
        return ret
    }

    fun isInShowDay(): Boolean {
        // Example: with day = 3, the card becomes eligible only after the stored show time plus
        // 259,200,000 ms. With no stored time (0), the check is always true.
        return System.currentTimeMillis() > getInterestCardShowTime() + day * 24 * 60 * 60 * 1000L
    }

    fun isSupportInterestCard(): Boolean {
        return VersionController.getInstance().isFirstDecouplingVersion() && !skipInterestCard
    }

    private fun isValidItemNum(config: InteractCardConfig): Boolean {
        val itemNum = config.itemNum
        // Algorithm-type configs accept only 4 items; all other configs accept 4, 6 or 8.
        return if (config.isAlgorithmType()) {
            itemNum == 4
        } else {
            itemNum == 4 || itemNum == 6 || itemNum == 8
        }
    }

    fun canRequestInterestCard(): Boolean {
        // Also blocks requests until setInterestCardConfig has supplied positive values.
        if (frequency <= 0 || day <= 0) {
            PictorialLog.logDebug(
                    "InterestCardMMKV",
                    "[canRequestInterestCard] frequency is 0 or day is 0"
            )
            return false
        }
        val lastRequestTime = getMmkv()?.getLong("interest_card_request_time_key", 0L) ?: 0L
        // Requests are throttled to one per three hours (10,800,000 ms) after the stored request
        // time. The time reads as 0 when nothing is stored, so the first request passes.
        return System.currentTimeMillis() > lastRequestTime + 3 * 60 * 60 * 1000
    }

    fun getInterestAreaViewShowed(): Long {
        return getMmkv()?.getLong("interest_area_view_showed", 0L) ?: 0L
    }

    fun getInterestData(): BasePictorialData {
        return getInterestImageData()
    }

    fun getInterestCardInfo(): InteractCardInfo? {
        // Read and parsed again on every call with no caching, so each check sees the latest saved
        // config.
        val str = getMmkv()?.getString("interest_card_data_key", null)
        PictorialLog.logDebug("InterestCardMMKV", "[getInterestCardInfo] str: $str")
        return JsonUtils.jsonToObject(str, InteractCardInfo::class.java)
    }

    fun getInterestImageData(): ImageData {
        return interestData
    }

    @JvmName("mmkvOrNull")
    private fun getMmkv(): MMKV? {
        return mmkv
    }

    fun getInterestCardPosition(): Int {
        // 0 when nothing is stored, which canInsertInterestCard treats as invalid.
        return getInterestCardInfo()?.interactCardConfig?.position
            ?: 0
    }

    fun getInterestCardShowTime(): Long {
        // 0 when the card was never shown, which makes isInShowDay true.
        return getMmkv()?.getLong("interest_card_show_time_key", 0) ?: 0L
    }

    fun setInterestCardConfig(
            day: Int,
            frequency: Int,
            needShowInteractCallback: (() -> Boolean)?,
    ) {
        // These values are held only in memory, so each process must set them before the checks
        // use them.
        this.day = day
        this.frequency = frequency
        this.needShowInteractCallback = needShowInteractCallback
    }

    fun setInterestAreaViewShowed(showTime: Long) {
        getMmkv()?.putLong("interest_area_view_showed", showTime)
    }

    fun setInterestCardRequestTime(time: Long) {
        getMmkv()?.putLong("interest_card_request_time_key", time)
    }

    fun recordInterestCardShowTime() {
        // Stores DateUtils2.getTodayStart() rather than the current time; isInShowDay adds the day
        // interval to this value.
        getMmkv()?.putLong("interest_card_show_time_key", DateUtils2.getTodayStart())
    }

    fun saveInterestCardInfo(interestCardInfo: InteractCardInfo?) {
        if (interestCardInfo == null) {
            // Null clears the key, so later reads find no stored string and canInsertInterestCard
            // returns false at the position check.
            getMmkv()?.remove("interest_card_data_key")
        } else {
            interestCardInfo.interactCardConfig.dump()
            // The whole info object is serialized, not just its config, matching what
            // getInterestCardInfo parses back.
            val jsonStr = JsonUtils.objectToJson(interestCardInfo)
            getMmkv()?.putString("interest_card_data_key", jsonStr)
        }
    }
}
