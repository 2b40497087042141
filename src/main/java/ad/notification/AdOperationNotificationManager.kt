/*
 * Keeps ad operation reminders in key-value stores so they can be shown later as notifications.
 * prepareNotification writes one store per group, named by appending the group id to
 * "ad_operation_notification", and lists that group id in a JSON array string under "noti_ids" in
 * the store of the base name. handleNotificationIntent takes a group id from an intent, rebuilds
 * the reminder from that group's store and passes it to showIndependentNotification. clearAllData
 * empties each listed group store and then the index store. Every store is opened through
 * MMKVHelper with mode 2.
 */
package ad.notification

import android.content.Intent
import com.heytap.pictorial.annotation.HostProcess
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.AdRemindData
import com.heytap.pictorial.common.MMKVHelper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.bean.RemindBean
import com.heytap.pictorial.core.bean.RemindNotifyInfo
import com.heytap.pictorial.core.bean.RemindTimeInfo
import com.heytap.pictorial.core.bean.TrackingData
import com.heytap.pictorial.core.stat.AdReserveRemindStat
import com.heytap.pictorial.notification.remind.RemindNotificationManager
import com.heytap.pictorial.utils.JsonUtils
import org.json.JSONArray

/**
 * 广告运营通知 帮助类
 */
@HostProcess("main")
object AdOperationNotificationManager {
    private val application = BaseApplication.getInstance()

    /**
     * Reports the show through AdReserveRemindStat before posting the notification, and does both
     * only when the bean passes isValid; an invalid bean is dropped with only the debug log above.
     */
    fun showIndependentNotification(copy: RemindBean) {
        PictorialLog.logDebug(
            "AdOperationNotificationManager",
            "[checkToShowForIndependentNotification]"
        )
        if (copy.isValid()) {
            PictorialLog.logDebug(
                "AdOperationNotificationManager", "reportTrackingShow jumUrl="
                        + copy.jumpUrl.toString() + ", clickUrls=" + copy.clickUrls.toString()
            )
            AdReserveRemindStat.reportTrackingShow(copy, 2)
            RemindNotificationManager.showRemindNotification(copy, null, 1)
        }
    }

    /**
     * Without the index store nothing is cleared. Group ids come from the index, so a group store
     * whose id is not listed stays untouched. If reading the index throws, the error is logged and
     * the index store is still emptied at the end, which drops the list of groups.
     */
    fun clearAllData() {
        val mmkv = MMKVHelper.mmkvWithIdAndMode("ad_operation_notification", 2)
        mmkv ?: return
        try {
            val ids = getNotificationIds()
            PictorialLog.logDebug(
                "AdOperationNotificationManager",
                "[clearData] ids: $ids "
            )
            for (i in 0 until ids.length()) {
                // Entries are read by their string form, so numeric and string group ids both work.
                val id = ids[i].toString()
                // Same per-group store name as written in prepareNotification.
                MMKVHelper.mmkvWithIdAndMode("ad_operation_notification$id", 2)?.clearAll()
            }
        } catch (e: Exception) {
            PictorialLog.logDebug(
                "AdOperationNotificationManager",
                "[clearData] error: " + e.message
            )
        }
        // Emptied last so that the ids are still readable while the group stores are cleared
        // above.
        mmkv.clearAll()
    }

    /**
     * Returns a new array parsed from the "noti_ids" string, or an empty one when the store can't
     * be opened or the string is missing or empty; for example, stored text ["g1","g2"] yields two
     * entries. Malformed text makes the JSONArray constructor throw JSONException, which both
     * callers catch.
     */
    fun getNotificationIds(): JSONArray {
        val mmkv = MMKVHelper.mmkvWithIdAndMode("ad_operation_notification", 2)
        mmkv ?: return JSONArray()
        val noti_ids = mmkv.getString("noti_ids", "")
        if (noti_ids.isNullOrEmpty()) {
            return JSONArray()
        }
        val jsonArray = JSONArray(noti_ids)
        return jsonArray
    }

    fun handleNotificationIntent(intent: Intent) {
        // The group id picks the store to read, so group "g1" reads ad_operation_notificationg1;
        // with no "group_id" extra, the null goes into the name as the text null.
        val groupId = intent.getStringExtra("group_id")
        PictorialLog.logInfo("AdOperationNotificationManager", "[handleNotification] groupId: $groupId")
        val mmkv = MMKVHelper.mmkvWithIdAndMode("ad_operation_notification$groupId", 2)
        // If the store opens but the group was never prepared, each read falls back to its
        // default: empty strings, zero times and ids, and -1 for notify_type.
        if (mmkv != null) {
            val notiId = mmkv.getLong("noti_id", 0)
            val title = mmkv.getString("title", "") ?: ""
            val desc = mmkv.getString("desc", "") ?: ""
            val icon = mmkv.getString("icon", "") ?: ""
            val buttonText = mmkv.getString("button_text", "") ?: ""
            val bottomImageUrl = mmkv.getString("bottomImageUrl", "") ?: ""
            val beginTime = mmkv.getLong("begin_time", 0)
            val endTime = mmkv.getLong("end_time", 0)
            val alertAheadTime = mmkv.getLong("alert_ahead_time", 0)
            val deeplink = mmkv.getString("deeplink", "")
            val pkgName = mmkv.getString("pkg_name", "")
            val webUrl = mmkv.getString("web_url", "")
            val instantUrl = mmkv.getString("instant_url", "")
            val trackingsJson = mmkv.getString("trackings", "") ?: ""
            val notifyType = mmkv.getInt("notify_type", -1)
            // Tracking entries and click urls are stored as JSON array strings by
            // prepareNotification, so they are parsed back into lists here.
            val trackings = TrackingData.CREATOR.transJsonArrayStringToList(trackingsJson)
            val clickUrlJson = mmkv.getString("click_url", "") ?: ""
            val clickUrls = JsonUtils.jsonToList(clickUrlJson, String::class.java)
            val operationId = mmkv.getLong("operation_id", 0)
            val imageId = mmkv.getString("image_id", "")
            val originGroupId = mmkv.getString("origin_group_id", "")
            val originImageId = mmkv.getString("origin_image_id", "")
            val imageType = mmkv.getInt("image_type", 0)
            val transparent = mmkv.getString("transparent", "")
            val operationOriginId = mmkv.getString("operation_origin_id", "")
            // The link type is stored as its intType and turned back into a LinkType here.
            val linkType = LinkType.valueOf(mmkv.getInt("link_type", 0))
            val source = mmkv.getString("source", "")
            PictorialLog.logInfo(
                "AdOperationNotificationManager",
                "clickUrls=$clickUrls, webUrl=$webUrl, deeplink=$deeplink"
            )
            val remindTimeInfo =
                RemindTimeInfo(
                    notiId,
                    beginTime,
                    endTime,
                    alertAheadTime,
                    deeplink,
                    pkgName,
                    webUrl,
                    instantUrl,
                    trackings
                )
            // Group and image ids are set on the time info after construction, from the values the
            // group's store holds.
            remindTimeInfo.groupId = mmkv.getString("group_id", "") ?: ""
            remindTimeInfo.imageId = mmkv.getString("image_id", "") ?: ""
            // Arguments are positional; the nulls and zeros fill the bean fields that
            // prepareNotification does not store. The group id passed near the end is the intent
            // extra, while the time info above carries the one read from the store.
            val remindBean =
                RemindBean(
                    null,
                    0,
                    0,
                    null,
                    null,
                    title,
                    desc,
                    buttonText,
                    icon,
                    null,
                    null,
                    notifyType,
                    null,
                    operationId,
                    clickUrls,
                    imageId,
                    originGroupId,
                    originImageId,
                    imageType,
                    transparent,
                    operationOriginId,
                    linkType,
                    source,
                    groupId,
                    remindTimeInfo,
                    bottomImageUrl
                )
            showIndependentNotification(remindBean)
        }
    }

    /**
     * A null id never equals a string, so it never matches any entry.
     */
    private fun contains(id: String?, jsonArray: JSONArray): Boolean {
        for (i in 0..<jsonArray.length()) {
            if (id == jsonArray[i].toString()) {
                return true
            }
        }
        return false
    }

    /**
     * Saves one reminder for later display by handleNotificationIntent. Nothing is saved when the
     * time info is null, the title is empty or the index store can't be opened. A group id already
     * in the index is not added again, but its store is rewritten, so the latest reminder for a
     * group replaces the earlier one: with index ["g1"], preparing g2 gives ["g1","g2"], while
     * preparing g1 again keeps ["g1"].
     */
    fun prepareNotification(
        notifyInfo: RemindNotifyInfo,
        notifyType: Int,
        adRemindData: AdRemindData
    ) {
        val remindTimeInfo = notifyInfo.timeInfo
        if (remindTimeInfo == null || notifyInfo.title.isEmpty()) {
            PictorialLog.logError(
                "AdOperationNotificationManager",
                "[prepareNotification] timeInfo is null"
            )
            return
        }
        val groupId = adRemindData.groupId
        val imageId = adRemindData.imageId
        val mmkv = MMKVHelper.mmkvWithIdAndMode("ad_operation_notification", 2)
        if (mmkv != null) {
            try {
                val noti_ids: JSONArray = getNotificationIds()
                if (!contains(groupId, noti_ids)) {
                    noti_ids.put(groupId)
                } else {
                    PictorialLog.logInfo(
                        "AdOperationNotificationManager",
                        "[prepareNotification] has same Id: $groupId"
                    )
                }
                // The index is written back even when unchanged, and before the group store is
                // opened, so a listed id can have no stored data if that store can't be opened.
                mmkv.putString("noti_ids", noti_ids.toString())
                PictorialLog.logInfo(
                    "AdOperationNotificationManager",
                    "[prepareNotification] currentIds: $noti_ids"
                )
                val clickUrls = adRemindData.clickUrls
                val webUrl = remindTimeInfo.webUrl
                PictorialLog.logInfo(
                    "AdOperationNotificationManager", "[prepareNotification]" +
                            " groupId=" + groupId + ", clickUrls=" + clickUrls + ", webUrl=" + webUrl
                )
                // The store name is the base name plus the group id, the same name
                // handleNotificationIntent later opens.
                val mmkv2 = MMKVHelper.mmkvWithIdAndMode("ad_operation_notification$groupId", 2)
                if (mmkv2 != null) {
                    mmkv2.putLong("noti_id", remindTimeInfo.id)
                    mmkv2.putString("image_id", imageId)
                    mmkv2.putString("group_id", groupId)
                    mmkv2.putString("title", notifyInfo.title)
                    mmkv2.putString("desc", notifyInfo.content)
                    mmkv2.putString("icon", notifyInfo.icon)
                    mmkv2.putString("button_text", notifyInfo.buttonText)
                    mmkv2.putString("bottomImageUrl", notifyInfo.bgImageUrl)
                    mmkv2.putLong("begin_time", remindTimeInfo.beginTime)
                    mmkv2.putLong("end_time", remindTimeInfo.endTime)
                    mmkv2.putLong("alert_ahead_time", remindTimeInfo.alertAheadTime)
                    mmkv2.putString("deeplink", remindTimeInfo.deeplinkUrl)
                    mmkv2.putString("pkg_name", remindTimeInfo.pkgName)
                    mmkv2.putString("web_url", remindTimeInfo.webUrl)
                    mmkv2.putString("instant_url", remindTimeInfo.instantUrl)
                    mmkv2.putInt("notify_type", notifyType)
                    mmkv2.putLong(
                        "operation_id",
                        adRemindData.operationId
                    )
                    // Trackings are copied to a mutable list before conversion; a null list is
                    // passed on as null.
                    mmkv2.putString(
                        "trackings",
                        TrackingData.CREATOR.transListToJsonArrayString(remindTimeInfo.trackings?.toMutableList())
                    )
                    mmkv2.putString(
                        "click_url",
                        JsonUtils.listToJson(adRemindData.clickUrls)
                    )
                    mmkv2.putString("image_id", adRemindData.imageId)
                    mmkv2.putString("origin_group_id", adRemindData.originGroupId)
                    mmkv2.putString("origin_image_id", adRemindData.originImageId)
                    mmkv2.putInt("image_type", adRemindData.imageType)
                    mmkv2.putString("transparent", adRemindData.transparent)
                    mmkv2.putString("operation_origin_id", adRemindData.operationOriginId)
                    mmkv2.putInt("link_type", adRemindData.linkType.intType)
                    mmkv2.putString("source", adRemindData.source)
                }
            } catch (e: Exception) {
                // Writes made before the failure stay in place; the error is only logged.
                PictorialLog.logVerbose(
                    "AdOperationNotificationManager",
                    "[prepareNotification] error: " + e.message
                )
            }
        }
    }
}
