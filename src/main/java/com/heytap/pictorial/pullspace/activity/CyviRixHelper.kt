package com.heytap.pictorial.pullspace.activity

import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.common.MMKVHelper
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.cyvirix.repo.CyviRixInfoRepo
import com.heytap.pictorial.utils.DayRangeUtils
import kotlin.collections.toHashSet
import headimage.config.HeadImageData
import org.json.JSONObject

object CyviRixHelper {
    val TAG = "CyviRixActivityHelper"


    fun getExposedUrls(): HashSet<String> {
        val urls = getExposeNoticeUrls()
        return parseIds(urls)

    }

    fun isSubset(oldIDs: String?, newIDs: String?): Boolean {
        val oldIds = parseIds(oldIDs)
        val newIds = parseIds(newIDs)
        // An empty new set is never a subset, so an empty id list does not count as already
        // closed.
        if (newIds.size == 0) {
            return false
        }
        for (url in newIds) {
            if (!oldIds.contains(url)) {
                return false
            }
        }
        return true
    }

    fun resetNoticeStatus() {
        // Reset clears the close flag and the closed ids, stamps today, and empties the exposed
        // URLs.
        updateNoticeStatus(false, "")
        saveExposeNoticeUrls("")
    }

    fun parseIds(ids: String?): HashSet<String> {
        if (ids.isNullOrEmpty()) {
            return HashSet<String>()
        }
        // Spaces and brackets are stripped, so "[a, b]" and "a,b" both give {a, b}. An input with
        // no ids, such as "[]", still yields one empty-string entry.
        return ids.replace(" ", "").replace("[", "").replace("]", "").split(",").toHashSet()
    }

    fun shouldShowNotice(ids: String): Boolean {
        val todayZeroMillis = DayRangeUtils.getTodayStart()
        Logger2.logDebug(TAG, "getIsShowNotice: $ids todayZeroMillis: $todayZeroMillis")
        // Without storage the notice always shows.
        val mmkv = MMKVHelper.mmkvWithIdAndMode("pull_space_file", 2) ?: return true
        val isWantClose = mmkv.getBoolean("want_close", false)
        val lastUpdateTime = mmkv.getLong("update_time", 0L)
        val lastIDs = mmkv.getString("last_IDS_SHOW", "")
        Logger2.logDebug(TAG, "getIsShowNotice isWantClose: $isWantClose updateTime: $lastUpdateTime lastIDs: $lastIDs")
        if (isWantClose) {
            // update_time holds the start of the day it was saved, so equality means the same
            // calendar day. A close from an earlier day expires and the notice shows again.
            if (lastUpdateTime == todayZeroMillis) {
                //检查是否在同一天把这个活动关闭了
                val isInArr = isSubset(lastIDs, ids)
                // The notice stays hidden only if every current id was among those closed today;
                // any new id shows it again.
                return !isInArr
            } else {
                //不是今天 显示
                return true
            }
        }
        return true
    }

    //保存关闭通知的状态和日期
    fun updateNoticeStatus(isWantClose: Boolean, ids: String) {
        val currentTime = DayRangeUtils.getTodayStart()
        Logger2.logInfo(TAG, "updateNoticeStatus isWantClose: $isWantClose time: $currentTime  ids: $ids")
        val mmkv = MMKVHelper.mmkvWithIdAndMode("pull_space_file", 2) ?: return
        // The day, the flag and the ids are written together, so shouldShowNotice compares ids
        // against the day they were closed on.
        mmkv.putLong("update_time", currentTime)
        mmkv.putBoolean("want_close", isWantClose)
        mmkv.putString("last_IDS_SHOW", ids)
    }

    fun getExposeNoticeUrls(): String {
        val mmkv = MMKVHelper.mmkvWithIdAndMode("pull_space_file", 2)
        return mmkv?.getString("expose_notice_urls", "") ?: ""
    }

    // 保存已经曝光的通知url
    fun saveExposeNoticeUrls(urls: String) {
        val oldUrls = getExposeNoticeUrls()
        if (oldUrls != urls) {//内容未变化时不重复写入
            val mmkv = MMKVHelper.mmkvWithIdAndMode("pull_space_file", 2)
            mmkv?.putString("expose_notice_urls", urls)
        }
    }

    /** Clears everything the helper keeps in its store: close state, closed ids, exposed urls and the click flag. */
    fun clearCyviRixActivityHelperData() {
        MMKVHelper.mmkvWithIdAndMode("pull_space_file", 2)?.clearAll()
    }

    fun clearData() = clearCyviRixActivityHelperData()

    /** The store the helper keeps its state in. */
    fun getCyviRixFile() = "pull_space_file"

    // 保存用户是否点击过运营位的链接
    fun setOperationClicked(isClicked: Boolean) {
        val mmkv = MMKVHelper.mmkvWithIdAndMode("pull_space_file", 2) ?: return
        mmkv.putBoolean("is_operation_rul_clicked", isClicked)
    }

    /** The pull-space view model reaches this object as CyviRixHelper.instance. */
    val instance: CyviRixHelper get() = this

    fun getNoticeShouldShow(ids: String): Boolean = shouldShowNotice(ids)

    /** The JSON that CyviRixInfoRepo saved under key in its "pull_space_info" store, or null. */
    private fun loadInfoJson(key: String): JSONObject? {
        val json = MMKVHelper.mmkvWithIdAndMode("pull_space_info", 2)?.getString(key, "") ?: ""
        return if (json.isEmpty()) null else JSONObject(json)
    }

    /** The head background CyviRixInfoRepo.saveHeadBg stored (its toJsonString keys); empty when none. */
    val activityHeadBg: HeadImageData
        get() = HeadImageData().apply {
            loadInfoJson("head_bg")?.let {
                headDiagramId = it.optLong("KEY_ID")
                headImageUrl = it.optString("KEY_HEAD_IMAGE_URL")
                linkType = LinkType.valueOf(it.optInt("KEY_LINK_TYPE"))
                linkUrl = it.optString("KEY_LINK_URL")
            }
        }

    /** The operation CyviRixInfoRepo.saveOperation stored (CyviRixOperation.toJson keys); id 0 when none. */
    fun getCyviRixOperation(): CyviRixOperation = CyviRixOperation().apply {
        loadInfoJson("operation")?.let {
            id = it.optLong("KEY_ID")
            icon = it.optString("KEY_ICON")
            text = it.optString("KEY_TEXT")
            linkType = LinkType.valueOf(it.optInt("KEY_LINK_TYPE"))
            linkUrl = it.optString("KEY_LINK_URL")
        }
    }

    /** The space has news while the status the repo wrote last is not yet consumed. */
    fun getImageSpaceUpdated(): Boolean = CyviRixInfoRepo.loadStatusAndTime().first != "status_consumed"

    fun getFollowStreamUpdated(): Boolean = CyviRixInfoRepo.isFollowStreamUpdated()

    /** Messages are new when the current count is above the one kept from the last session. */
    fun getMessageNoticeUpdated(): Boolean =
        CyviRixInfoRepo.loadMsg().getTotalCount() > CyviRixInfoRepo.loadMsg(true).getTotalCount()
}
