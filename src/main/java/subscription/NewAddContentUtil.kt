/*
 * Tracks which explore subscription items are newly added and viewed, to decide whether a red
 * point shows. The state is stored as JSON in SubscriptionMMKV: saveNewAddContentInfo writes it
 * from server data, getNewAddContentInfo reads it, hasUnviewedNewAdd checks it and markAllViewed
 * marks it read. The enabled flag is kept in memory only.
 */
package subscription

import com.google.gson.Gson
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.SubscriptionMMKV
import com.heytap.pictorial.data.model.protobuf.response.PbBrightSubscribe
import com.heytap.pictorial.subscription._pojo.ExploreNewAddContentInfo
import com.heytap.pictorial.subscription._pojo.WallPaperNewFlagBean
import com.heytap.pictorial.toJsonString
import com.heytap.pictorial.utils.DayRangeUtils

object NewAddContentUtil {

    private var enabled = true
    fun isEnabled() = enabled

    /**
     * 从json字符串解析出对象
     */
    fun getNewAddContentInfo(): WallPaperNewFlagBean? {
        val json = SubscriptionMMKV.getExploreNewAddContent()
        PictorialLog.logInfo("NewAddContentUtil", "[getNewAddContentInfo] json: $json")
        return try {
            // A missing, empty or unparsable value gives null, and a parse error is only logged.
            if (json.isNullOrEmpty() || json == "")
                null
            else
                Gson().fromJson(json, WallPaperNewFlagBean::class.java)
        } catch (e: Throwable) {
            PictorialLog.logVerbose("NewAddContentUtil", "[getNewAddContentInfo] error: ${e.message}")
            null
        }
    }
    /**
     * 将所有内容标记为已阅读, 并清除红点
     */
    fun markAllViewed() {
        val newAddInfo = getNewAddContentInfo() ?: return
        val todayDate = DayRangeUtils.getTodayDateString()
        var hasViewAllInfo = false
        // The flag latches once any entry is new-added; for example, with entry 1 old and entry 2
        // new, it turns true at entry 2.
        for (content in newAddInfo.contentList) {
            content.value.hasViewed = true
            if (hasViewAllInfo || content.value.isNewAdd) {
                hasViewAllInfo = true
            }
        }
        var saveInfoJson = ""
        // Viewed marks are written only here; in every other case they are dropped along with the
        // in-memory object.
        if (hasViewAllInfo && newAddInfo.isRedPoint && isEnabled()) {
            //所有内容阅读完成，日期更新为今天，表示今天不再显示小红点
            newAddInfo.lastViewDate = todayDate
            saveInfoJson = newAddInfo.toJsonString()
            SubscriptionMMKV.setExploreNewAddContent(saveInfoJson)
        } else if (isEnabled().not()) {
            setEnabled(true)
        }
        PictorialLog.logInfo("NewAddContentUtil", "[hasViewAllInfo] saveInfoJson: $saveInfoJson")
    }
    /**
     * 是否需要显示小红点, 也就是判断是否还有未阅的新增的内容
     */
    fun hasUnviewedNewAdd(): Boolean {
        val newAddInfo = getNewAddContentInfo()
        val todayDate = DayRangeUtils.getTodayDateString()
        if (newAddInfo == null) {
            return false
        }
        if (newAddInfo.isRedPoint.not()) {
            return false
        }
        // If the content was marked read today, no red point shows until the date changes.
        if (todayDate == newAddInfo.lastViewDate) {
            return false
        }
        var hasUnviewedNewAdd = false
        // The result is true if any new-added entry is still unviewed; the enabled flag is not
        // checked.
        for (content in newAddInfo.contentList) {
            if (hasUnviewedNewAdd || (content.value.isNewAdd && content.value.hasViewed.not())) {
                hasUnviewedNewAdd = true
            }
        }
        return hasUnviewedNewAdd
    }
    /**
     * 保存拉取到的新增内容信息
     */
    fun saveNewAddContentInfo(data: PbBrightSubscribe.ExplorationModelContentList) {
        runCatching {
            val sourceInfo = getNewAddContentInfo()
            val list = mutableMapOf<Long, ExploreNewAddContentInfo>()
            val redpoint = data.isRedPoint
            val resultBean = data.explorationModelContentsList
            resultBean?.forEach { itemData ->
                val hasViewed = sourceInfo?.contentList?.get(itemData.id)?.hasViewed ?: false
                val newAddInfoBean = ExploreNewAddContentInfo(itemData.id, itemData.title, itemData.isNewAdd,hasViewed = hasViewed)
                list[itemData.id] = newAddInfoBean
            }
            // The last view date is kept from the stored info, so a fresh save does not bring the
            // red point back on the same day.
            val saveInfo = WallPaperNewFlagBean(redpoint, sourceInfo?.lastViewDate ?: "", list)
            val json = saveInfo.toJsonString()
            PictorialLog.logDebug("NewAddContentUtil", "[saveNewAddContentInfo] saveInfoJson: $json")
            SubscriptionMMKV.setExploreNewAddContent(json)
        }.onFailure {
            PictorialLog.logVerbose("NewAddContentUtil", "[saveNewAddContentInfo] error: ${it.message}")
        }
    }

    fun setEnabled(enable: Boolean) {
        enabled = enable
    }
}
