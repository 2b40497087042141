package com.heytap.pictorial.core.utils

import com.google.gson.Gson
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.MMKVHelper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.login._api.ILoginService
import com.heytap.pictorial.utils.stringToMap3
import com.tencent.mmkv.MMKV

object SubscribeColumnUtils {

    private const val TAG = "SubscribeColumnUtils"

    val loginService by lazy {
        ReadyGate.awaitInstance().build("/login/service").navigation() as ILoginService
    }

    /**
     * Built once when the object loads, so a later change of buuid does not move these keys to the
     * new account.
     */
    var firstUseSubscribeKey = loginService.getBUUID().toString() + "_first_use_subscribe"
    var firstSubscribeKey = loginService.getBUUID().toString() + "_first_subscribe"

    val mmkv: MMKV? by lazy {
        MMKVHelper.mmkvWithIdAndMode(
            "subscribe_column",
            MMKV.MULTI_PROCESS_MODE
        )
    }

    fun getMMKV() = mmkv

    fun addSubscribePastRead(groupId: String) {
        // Reads a copy of the set and writes it back whole, so two callers at once can lose one
        // another's addition.
        val pastSet = mmkv?.decodeStringSet("subscribe_past_read", LinkedHashSet())
        // Once the set holds more than 1000 ids it is emptied before the new id is added, so older
        // read marks are lost.
        if ((pastSet?.size ?: 0) > 1000) {
            pastSet?.clear()
        }
        // With the store unavailable the set is null and nothing is added.
        if (pastSet?.contains(groupId) == false) {
            PictorialLog.logInfo(TAG,"[addSubscribePastRead] pastGroupId=$groupId")
            pastSet.add(groupId)
        }
        mmkv?.encode("subscribe_past_read", pastSet)
    }

    fun resetFirstSubscribe() {
        mmkv?.putBoolean(firstSubscribeKey, false)
    }

    fun resetFirstUseSubscribe() {
        mmkv?.putBoolean(firstUseSubscribeKey, false)
    }

    fun clearAllData() {
        mmkv?.clearAll()
    }

    fun getTriggerPullTime(): Long {
        return mmkv?.getLong("trigger_pull_time", 0L) ?: 0L
    }

    /**
     * A missing flag reads as true, so each buuid starts as a first-time user until a reset writes
     * false.
     */
    fun isFirstSubscribe() = mmkv?.getBoolean(firstSubscribeKey, true) ?: true

    fun isFirstUseSubscribe() = mmkv?.getBoolean(firstUseSubscribeKey, true) ?: true

    /**
     * 判断是否已读
     */
    fun isSubscribeRead(groupId: String): Boolean {
        val pastSet = mmkv?.decodeStringSet("subscribe_past_read", LinkedHashSet())
        val isRead = pastSet?.contains(groupId) ?: false
        PictorialLog.logInfo(TAG,"[isSubscribeRead] groupId=$groupId isRead=$isRead")
        return isRead
    }

    fun saveTopTipShowTime(buuid: String, time: Long) {
        val timeJson = mmkv?.getString("subscribe_top_tip_show_time", null)
        val map: HashMap<String, Long> =
            timeJson?.let { stringToMap3(it) } ?: HashMap()
        // apply changes the loaded map itself, so newMap and map are the same object.
        val newMap = map.apply {
            put(buuid, time)
        }
        // A serialization failure is only logged and the stored times stay unchanged.
        try {
            val newTimeJson = Gson().toJson(newMap)
            mmkv?.putString("subscribe_top_tip_show_time", newTimeJson)
        } catch (t: Throwable) {
            PictorialLog.logVerbose(TAG,"[saveTopTipShowTime] error: ${t.message}")
        }
    }

    /**
     * The least time between two subscribed-column requests, in ms: the server config in minutes
     * (60 by default).
     */
    fun getRequestInterval(): Long =
        app.poll.ServerConfigManager.getInstance().getIntConfig("subscribe_column_pull_time_interval", 60) * 60L * 1000L

    fun saveTriggerPullTime(time: Long) {
        mmkv?.putLong("trigger_pull_time", time)
    }

    /**
     * Whether subscribing to columns is offered at all: the server switch, on (1) by default.
     */
    fun isSubscribeFeatureEnabled(): Boolean =
        app.poll.ServerConfigManager.getInstance().getIntConfig("subscribe_column_enable", 1) == 1

    /** Records that the subscribe tip dialog has been shown. */
    fun markSubTipShown() {
        mmkv?.putBoolean("subscribe_tip_shown", true)
    }

    /** Whether the subscribe tip dialog may pop up on the slide: offered and not shown yet. */
    fun canShowSubscribePop(): Boolean =
        isSubscribeFeatureEnabled() && mmkv?.getBoolean("subscribe_tip_shown", false) != true

    /**
     * A column's subscription changed: the next subscribed-column pull is no longer held back by
     * the request interval, so the new state's content comes in.
     */
    fun refreshColumnState() {
        saveTriggerPullTime(0L)
    }

    /** Marks a group read, under the name the article and group controllers call. */
    fun markRead(groupId: String) = addSubscribePastRead(groupId)
}
