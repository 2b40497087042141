/*
 * Persists scheduled reminder notifications, and a record of which notifications were shown, in
 * multi-process MMKV stores. A list store keeps a JSON array of scheduled ids under one key, and
 * each id gets its own store, named by a prefix plus the id, holding that reminder's fields. A
 * third store maps shown ids to the time they were shown. saveTimedNoticeId writes an id and its
 * fields, getTimedNoticeInfos and getRemindBeanByNoticeId read them back, and clearTimedNoticeId
 * removes an id along with its per-id files. writeNotificationShowed records a show,
 * hasNotificationShowed checks for one, and updateShowedRecords prunes records older than 30 days
 * together with matching per-id files.
 */
package com.heytap.pictorial.notification.remind

import com.heytap.pictorial.common.MMKVHelper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.RemindBean
import com.heytap.pictorial.core.bean.RemindNotifyInfo
import com.heytap.pictorial.core.bean.RemindTimeInfo
import com.heytap.pictorial.core.bean.TrackingData
import com.heytap.pictorial.stats.units.category10003.AdErrorUtil
import com.heytap.pictorial.utils.FileUtils2
import com.heytap.pictorial.utils.FileUtils3
import com.tencent.mmkv.MMKV
import notification.NotificationInfoData
import org.json.JSONArray
import java.io.File
import java.util.Date

/**
 * Stateless singleton: every call reopens its MMKV instance through MMKVHelper, so callers need no
 * setup order, and most methods fall back to doing nothing or returning an empty result when a
 * store cannot be opened.
 */
object RemindNotificationRepo {

    private const val TAG = "RemindNotificationRepo"
    /**
     * Store whose keys are notification ids as strings and whose values are the show time in
     * milliseconds.
     */
    private const val NAME_RECORD = "mmkv_noti_has_showed"
    /**
     * Name of the id-list store and also the prefix of each per-id store, so id 42 uses the store
     * named by this value followed by 42.
     */
    private const val NAME_TIMED_NOTIFICATION = "timed_notification"
    /**
     * Key in the id-list store holding the JSON array text of scheduled ids.
     */
    private const val KEY_NOTI_IDS = "noti_ids"

    /** 清理所有数据 */
    fun clearData() {
        // The shown-record store is cleared on its own, so if it cannot be opened the scheduled
        // data below is still cleared.
        val mmkv = MMKVHelper.mmkvWithIdAndMode(NAME_RECORD, MMKV.MULTI_PROCESS_MODE)
        mmkv?.clearAll() /* 历史记录, 清除 */
        // If the id-list store is unavailable, per-id stores are left untouched, because their ids
        // can only be found through it.
        val mmkv2 = MMKVHelper.mmkvWithIdAndMode(NAME_TIMED_NOTIFICATION, MMKV.MULTI_PROCESS_MODE) ?: return /* 定时推送信息, 清除 */
        try {
            val jsonArray = getIdJsonArray()
            PictorialLog.logDebug(
                TAG,
                "[clearData] ids: $jsonArray "
            )
            // Any exception inside this loop is logged and ends the loop, but the id list is still
            // wiped afterwards.
            for (i in 0 until jsonArray.length()) {
                val id = getId(jsonArray, i)
                MMKVHelper.mmkvWithIdAndMode(
                    NAME_TIMED_NOTIFICATION + id,
                    MMKV.MULTI_PROCESS_MODE
                )?.clearAll()
            }
        } catch (e: Exception) {
            PictorialLog.logDebug(TAG, "[clearData] error: ${e.message}")
        }
        // The id list is wiped last, because the per-id stores above are located through it.
        mmkv2.clearAll()
    }

    /** 清理一个月前的历史数据 */
    fun clearLastMonthData() {
        val mmkv = MMKVHelper.mmkvWithIdAndMode(NAME_RECORD, MMKV.MULTI_PROCESS_MODE)
        val curTime = System.currentTimeMillis()
        val keys = mmkv?.allKeys()
        if (mmkv != null && keys != null) {
            for (key in keys) {
                val lastShowTime = mmkv.getLong(key, 0)
                // 1000 * 60 * 60 * 24 * 30 is 2,592,000,000 ms, or 30 days, computed in Long. A
                // record shown 31 days ago differs by 2,678,400,000 and is removed.
                if (curTime - lastShowTime >= 1000L * 60 * 60 * 24 * 30) {
                    mmkv.removeValueForKey(key)
                    // key.toLong() throws for non-numeric keys, so runCatching skips file deletion
                    // for them, while the record itself was already removed above.
                    runCatching {
                        deleteNoticeFile(key.toLong())
                    }
                    val lastDate = Date(lastShowTime)
                    val curDate = Date(curTime)
                    PictorialLog.logDebug(
                        TAG,
                        "[clearLastMonthData] clear id: $key, lastShowTime: $lastDate, $lastShowTime, curTime: $curDate $curTime"
                    )
                }
            }
        }
    }

    /** 清除定时推送的存储 */
    fun clearTimedNoticeId(id: Long): Boolean {
        val mmkv = MMKVHelper.mmkvWithIdAndMode(NAME_TIMED_NOTIFICATION, MMKV.MULTI_PROCESS_MODE)
        if (mmkv == null) {
            return true
        }
        var hasCanceled = false
        val curIds = getIdJsonArray()
        for (i in 0 until curIds.length()) {
            // Entries are compared as strings, so Long, Int or String entries for the same number
            // all match. Only the first match is removed.
            if (id.toString() == curIds.get(i).toString()) {
                curIds.remove(i)
                hasCanceled = true
                break
            }
        }
        /* 最新的 curIds 存下 */
        mmkv.putString(KEY_NOTI_IDS, curIds.toString())
        if (curIds.length() > 0) {
            PictorialLog.logInfo(
                TAG,
                "[clearTimedNoticeId] cancelId: $id, currentIds: $curIds"
            )
        }
        /* 两重校验: 对应文件仍存在时一并清理 */
        val path =
            FileUtils2.getFilesDirPath() +
                    File.separator + "mmkv" + File.separator + NAME_TIMED_NOTIFICATION + id
        // The file check is independent of the list, so a store left behind for an id missing from
        // the list is still cleared, and the method then returns true.
        if (File(path).exists()) {
            /* 清空信息 */
            val mmkv2 =
                MMKVHelper.mmkvWithIdAndMode(
                    NAME_TIMED_NOTIFICATION + id,
                    MMKV.MULTI_PROCESS_MODE
                )
            mmkv2?.clearAll()
            mmkv2?.close()
            /* 删除文件 */
            deleteNoticeFile(id)
            hasCanceled = true
        }
        return hasCanceled
    }

    /**
     * Removes the per-id store file and its .crc companion from the mmkv folder under the app
     * files directory. Failures are only logged.
     */
    private fun deleteNoticeFile(id: Long) {
        runCatching {
            val dir = FileUtils2.getFilesDirPath() +
                    File.separator + "mmkv" + File.separator
            val path = NAME_TIMED_NOTIFICATION + id
            val pathCrc = NAME_TIMED_NOTIFICATION + id + ".crc"
            FileUtils3.deleteFile(dir + path)
            FileUtils3.deleteFile(dir + pathCrc)
            PictorialLog.logInfo(TAG, "[deleteNoticeFile] delete file: $id")
        }.onFailure {
            PictorialLog.logVerbose(TAG, "[deleteNoticeFile] error: ${it.message}")
        }
    }

    /**
     * Reads the entry at index and normalizes it to Long: numeric strings are parsed, and Long or
     * Int values are widened. Any other type, a bad index or an unparsable string gives 0. A bad
     * index or a bad string is also reported through statError.
     */
    fun getId(jsonArray: JSONArray, index: Int): Long {
        val originId: Any = try {
            jsonArray.get(index)
        } catch (e: Exception) {
            AdErrorUtil.statError(
                123,
                "[getId] e: ${e.message}, jsonArray: $jsonArray, index: $index", TAG
            )
            // This 0L then takes the Long branch below, so the result is 0.
            0L
        }
        val clazz = originId.javaClass.simpleName
        PictorialLog.logDebug(
            TAG, "[getId] id: $originId, class: $clazz"
        )
        var id = 0L
        if (originId is String) {
            try {
                /* 转成 long */
                id = originId.toLong()
            } catch (e: Exception) {
                AdErrorUtil.statError(
                    124,
                    "[getId] wrong string: $originId e: ${e.message}, jsonArray: $jsonArray, index: $index",
                    TAG
                )
            }
        } else if (originId is Long) {
            id = originId
        } else if (originId is Int) {
            id = (originId as Int).toLong()
        }
        return id
    }

    /** 获取 ids 信息 */
    fun getIdJsonArray(): JSONArray {
        val mmkv = MMKVHelper.mmkvWithIdAndMode(NAME_TIMED_NOTIFICATION, MMKV.MULTI_PROCESS_MODE)
        if (mmkv == null) {
            return JSONArray()
        }
        /* 所有可能包含的定时 Id */
        val ids = mmkv.getString(KEY_NOTI_IDS, "") ?: ""
        // Missing text, empty text and malformed JSON all yield a fresh empty array, so callers
        // never get null. Edits to the returned array are not stored until a caller writes it back
        // under KEY_NOTI_IDS.
        val jsonArray = if (ids.isEmpty()) {
            JSONArray()
        } else {
            try {
                JSONArray(ids)
            } catch (e: Exception) {
                val log = "[getIdJsonArray] e: ${e.message}, ids: $ids"
                AdErrorUtil.statError(125, log, TAG)
                JSONArray()
            }
        }
        return jsonArray
    }

    /**
     * Rebuilds a RemindBean from the per-id store. An id with no saved fields still yields a bean,
     * filled with the defaults read below.
     */
    fun getRemindBeanByNoticeId(id: Long): RemindBean? {
        val mmkv =
            MMKVHelper.mmkvWithIdAndMode(
                NAME_TIMED_NOTIFICATION + id,
                MMKV.MULTI_PROCESS_MODE
            )
        mmkv ?: return null
        val title = mmkv.getString("title", "") ?: ""
        val desc = mmkv.getString("desc", "") ?: ""
        val icon = mmkv.getString("icon", "") ?: ""
        val buttonText = mmkv.getString("button_text", "") ?: ""
        val beginTime = mmkv.getLong("begin_time", 0)
        val endTime = mmkv.getLong("end_time", 0)
        val alertAheadTime = mmkv.getLong("alert_ahead_time", 0)
        val deeplinkUrl = mmkv.getString("deeplink", "")
        val pkgName = mmkv.getString("pkg_name", "")
        val webUrl = mmkv.getString("web_url", "")
        val instantUrl = mmkv.getString("instant_url", "")
        val trackingsJson: String = mmkv.getString("trackings", "") ?: ""
        // -1 is the default when no type was saved, for both this and the server type.
        val notifyType: Int = mmkv.getInt("notify_type", -1)
        val notifyTypeServer =
            mmkv.getInt("notify_type_server", -1)
        val trackings = TrackingData.CREATOR.transJsonArrayStringToList(trackingsJson)
        val groupId = mmkv.getString("group_id", "") ?: ""
        val imageId = mmkv.getString("image_id", "") ?: ""
        val operationId = mmkv.getLong("operation_id", 0L)
        val backImageUrl = mmkv.getString("bottomImageUrl", "")

        val filterClickedUser = mmkv.getInt("filterClickedUser", 0)
        val filterSlidedUser = mmkv.getInt("filterSlidedUser", 0)
        val forcePush = mmkv.getInt("forcePush", 0)

        val timeInfo =
            RemindTimeInfo(
                id,
                beginTime,
                endTime,
                alertAheadTime,
                deeplinkUrl,
                pkgName,
                webUrl,
                instantUrl,
                trackings,
                null,
                groupId,
                imageId
            )
        // Positional constructor: only the values read above come from storage, and the rest are
        // fixed nulls or zeros, so this argument order must follow the RemindBean constructor.
        val remindBean =
            RemindBean(null, 0, 0, null, null,
                title, desc, buttonText, icon, null, null, notifyType, notifyTypeServer,
                operationId, null, imageId, null, null, 0, null, null, null, null,
                groupId, timeInfo, backImageUrl, filterClickedUser, filterSlidedUser, forcePush)
        PictorialLog.logDebug(TAG,
            "[getRemindBeanByNoticeId] bean: $remindBean"
        )
        return remindBean
    }

    /**
     * Appends every key of the shown-record store followed by a space, so keys 12 and 34 give "12
     * 34 ". The result is empty if the store is unavailable.
     */
    private fun getShowedIds(): String {
        val mmkv =
            MMKVHelper.mmkvWithIdAndMode(
                NAME_RECORD,
                MMKV.MULTI_PROCESS_MODE
            )
        val keys = mmkv?.allKeys()
        val sb = StringBuilder()
        keys?.forEach {
            sb.append("$it ")
        }
        return sb.toString()
    }

    /**
     * Builds one entry per scheduled id. Ids that read as 0, and ids whose store cannot be opened,
     * are skipped.
     */
    fun getTimedNoticeInfos(): List<NotificationInfoData> {
        val res = ArrayList<NotificationInfoData>()
        val jsonArray = getIdJsonArray()
        for (i in 0 until jsonArray.length()) {
            val id: Long = getId(jsonArray, i)
            if (id == 0L) {
                continue
            }
            val mmkv =
                MMKVHelper.mmkvWithIdAndMode(
                    NAME_TIMED_NOTIFICATION + id,
                    MMKV.MULTI_PROCESS_MODE
                ) ?: continue
            val beginTime = mmkv.getLong("begin_time", 0)
            val aheadTime = mmkv.getLong("alert_ahead_time", 0)
            val endTime = mmkv.getLong("end_time", 0)
            val notifyType = mmkv.getInt("notify_type", -1)
            val forcePush = mmkv.getInt("forcePush", 0)
            // The second value is the alert time, and alert_ahead_time is in minutes. A begin time
            // of 1,000,000,000 ms with 5 minutes ahead gives 1,000,000,000 − 300,000 = 999,700,000
            // ms.
            res.add(
                NotificationInfoData(
                    id,
                    beginTime - aheadTime * 60 * 1000,
                    endTime,
                    notifyType,
                    forcePush
                )
            )
        }
        return res
    }

    /** 该通知是否已经展示过 */
    fun hasNotificationShowed(id: Long): Boolean {
        // Id 0 is reported as already shown, so callers that check before showing will not show
        // it.
        if (id == 0L) {
            PictorialLog.logError(TAG, "[hasNotificationShowed] id is invalid")
            return true
        }
        val showedIds = getShowedIds()
        // Splitting on spaces matches only whole ids. "12 34 " splits into 12, 34 and an empty
        // piece, so 1 or 3 match neither.
        val hasShowed = showedIds.split(" ").contains("$id")
        PictorialLog.logDebug(
            TAG,
            "[hasNotificationShowed] id: $id, hasShowed: $hasShowed, showedIds: $showedIds"
        )
        return hasShowed
    }

    /**
     * Prunes records older than 30 days, then stamps key "0" with the current time.
     * hasNotificationShowed returns early for id 0 and never looks that key up.
     */
    fun updateShowedRecords() {
        /* 清理历史的数据 */
        clearLastMonthData()
        val mmkv = MMKVHelper.mmkvWithIdAndMode(
            NAME_RECORD,
            MMKV.MULTI_PROCESS_MODE
        )
        mmkv?.putLong("0", System.currentTimeMillis())
    }

    /**
     * Uses string comparison for the same reason as clearTimedNoticeId.
     */
    private fun containsId(id: Long, jsonArray: JSONArray): Boolean {
        for (i in 0 until jsonArray.length()) {
            if (id.toString() == jsonArray.get(i).toString()) {
                return true
            }
        }
        return false
    }

    /**
     * Adds the id to the list if it is absent, then overwrites every field in its per-id store.
     * Saving an existing id refreshes its fields without duplicating it, and a null timeInfo saves
     * nothing.
     */
    fun saveTimedNoticeId(notifyInfo: RemindNotifyInfo, notifyType: Int) {
        val timeInfo = notifyInfo.timeInfo ?: return
        val currentIds = getIdJsonArray()
        val curId = timeInfo.id
        if (!containsId(curId, currentIds)) {
            currentIds.put(curId)
        } else {
            PictorialLog.logInfo(
                TAG,
                "[saveTimedNoticeId] has same Id: $curId"
            )
        }
        // If the list store cannot be opened, returning here skips both the list and the fields,
        // and the in-memory addition above is dropped.
        val mmkv =
            MMKVHelper.mmkvWithIdAndMode(
                NAME_TIMED_NOTIFICATION,
                MMKV.MULTI_PROCESS_MODE
            ) ?: return
        /* 收集多个 ids */
        mmkv.putString(KEY_NOTI_IDS, currentIds.toString())
        PictorialLog.logInfo(
            TAG,
            "[saveTimedNoticeId] curId: $curId currentIds: $currentIds" +
                    ", noti: $notifyInfo, type: $notifyType"
        )
        /* 把信息存起来 */
        val noticeInfo =
            MMKVHelper.mmkvWithIdAndMode(
                NAME_TIMED_NOTIFICATION + curId,
                MMKV.MULTI_PROCESS_MODE
            ) ?: return
        // These keys must match those read in getRemindBeanByNoticeId and getTimedNoticeInfos.
        // Note that content is stored under "desc" and bgImageUrl under "bottomImageUrl".
        noticeInfo.putString("group_id", timeInfo.groupId)
        noticeInfo.putString("image_id", timeInfo.imageId)
        noticeInfo.putString("title", notifyInfo.title)
        noticeInfo.putString("desc", notifyInfo.content)
        noticeInfo.putString("icon", notifyInfo.icon)
        noticeInfo.putString("button_text", notifyInfo.buttonText)
        noticeInfo.putLong("begin_time", timeInfo.beginTime)
        noticeInfo.putLong("end_time", timeInfo.endTime)
        noticeInfo.putLong("alert_ahead_time", timeInfo.alertAheadTime)
        noticeInfo.putString("deeplink", timeInfo.deeplinkUrl)
        noticeInfo.putString("pkg_name", timeInfo.pkgName)
        noticeInfo.putString("web_url", timeInfo.webUrl)
        noticeInfo.putString("instant_url", timeInfo.instantUrl)
        noticeInfo.putInt("notify_type", notifyType)
        noticeInfo.putInt("notify_type_server", notifyInfo.notifyTypeServer)
        noticeInfo.putLong("operation_id", notifyInfo.operationId)
        noticeInfo.putString("bottomImageUrl", notifyInfo.bgImageUrl)
        // Trackings are saved as a JSON array string and decoded by the matching CREATOR method on
        // read.
        val trackingsString =
            TrackingData.CREATOR.transListToJsonArrayString(timeInfo.trackings?.toMutableList())
        noticeInfo.putString("trackings", trackingsString)

        noticeInfo.putInt("filterClickedUser", notifyInfo.filterClickedUser)
        noticeInfo.putInt("filterSlidedUser", notifyInfo.filterSlidedUser)
        noticeInfo.putInt("forcePush", notifyInfo.forcePush)
    }

    /**
     * Records the show time only the first time an id is written. Later calls keep the first
     * timestamp and report through statError instead.
     */
    fun writeNotificationShowed(id: Long) {
        val mmkv = MMKVHelper.mmkvWithIdAndMode(
            NAME_RECORD,
            MMKV.MULTI_PROCESS_MODE
        )
        val showedIds = getShowedIds()
        PictorialLog.logInfo(
            TAG,
            "[writeNotificationShowed] id: $id, showedIds: $showedIds"
        )
        // Uses the same whole-id split check as hasNotificationShowed, so both agree on what
        // counts as shown.
        if (!showedIds.split(" ").contains(id.toString())) {
            mmkv?.putLong(id.toString(), System.currentTimeMillis())
            PictorialLog.logInfo(
                TAG,
                "[writeNotificationShowed] id: $id, write has_showed success, showedIds: $showedIds"
            )
        } else {
            val toast = "[writeNotificationShowed] noticeId has showed, id: $id, showedIds: $showedIds"
            AdErrorUtil.statError(127, toast, TAG)
        }
    }
}
