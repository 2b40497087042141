/*
 * Wraps one multi-process MMKV store holding the reminder switch, first-use and stat flags,
 * generic boolean flags and per-day drink records. Records are keyed by the local date plus the
 * login service's BUUID, giving one comma-separated string per account per day.
 * getDrinkWaterRecord merges an entry without writing, while saveDrinkWaterRecord merges and
 * writes. Each accessor falls back to its default, or does nothing, when the store is null.
 */
package com.heytap.pictorial.notification.water.mmkv

import android.annotation.SuppressLint
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.MMKVHelper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.login._api.ILoginService
import com.heytap.pictorial.utils.DateUtils2
import com.tencent.mmkv.MMKV
import java.text.SimpleDateFormat
import java.util.Date

object DrinkWaterMMKV {

    private const val TAG = "DrinkWaterMMKV"

    /**
     * Looked up on every call; a null result makes each caller fall back to its default.
     */
    fun getMMKV(): MMKV? {
        return MMKVHelper.mmkvWithIdAndMode("timed_drink_water", MMKV.MULTI_PROCESS_MODE)
    }
    /**
     * Resolved on first use; the cast throws if navigation returns null or another type.
     */
    private val loginService by lazy {
        ReadyGate.awaitInstance().build("/login/service")
            .navigation() as ILoginService
    }

    @JvmName("loginServiceInstance")
    fun getLoginService() = loginService

    @JvmStatic
    fun isFirstOpenSwitch(): Boolean {
        // Defaults to true, so a fresh or unavailable store reports a first open.
        return getMMKV()?.getBoolean("first_open_drink_water_switch", true) ?: true
    }

    @JvmStatic
    fun setFirstOpenSwitch(flag: Boolean) {
        getMMKV()?.putBoolean("first_open_drink_water_switch", flag)
    }

    @JvmStatic
    fun isRemindOpen(): Boolean {
        return getMMKV()?.getBoolean("is_open_drink_water_remind", false) ?: false
    }

    @JvmStatic
    fun setRemindOpen(open: Int) {
        getMMKV()?.putBoolean("is_open_drink_water_remind", open == 1)
    }

    @JvmStatic
    fun getDrinkWaterRecord(rechecord: String?): String? {
        val key = getRecordKey()
        val record = getMMKV()?.getString(key, null)
        var recordCombined: String? = record
        if (record != null && rechecord != null) {
            PictorialLog.logInfo(TAG, "[getDrinkWaterRecord] this: $record")
            // Entries are compared whole, so "1" is not treated as present in "10".
            if (record.split(",").contains(rechecord)) {
                recordCombined = record
            } else if (record.endsWith(",")) {
                recordCombined = "$record$rechecord"
            } else {
                recordCombined = "$record,$rechecord"
            }
        }
        return recordCombined ?: rechecord
    }

    @JvmStatic
    fun saveDrinkWaterRecord(record: String) {
        val key = getRecordKey()
        val localRecord = getMMKV()?.getString(key, null)
        val localRecordOrNull: String? = localRecord
        var newRecord: String = record

        //当前的本地不为null，并且不同于当前记录，则遍历取出差异元素合成最新。
        if (!record.equals(localRecordOrNull) && (localRecordOrNull != null)) {
            newRecord = localRecordOrNull
            record.split(",").forEach {
                // Entries are compared whole, so "1" is not treated as present in "10".
                newRecord = if (newRecord.split(",").contains(it)) {
                    newRecord
                } else if (newRecord.endsWith(",")) {
                    "$newRecord$it"
                } else {
                    "$newRecord,$it"
                }
            }
        }
        PictorialLog.logDebug(TAG, "[saveDrinkWaterRecord] newRecord: $newRecord")

        getMMKV()?.putString(key, newRecord)
    }

    @JvmStatic
    fun updateCurrentRecord(pendingTime: Long, recordInex: String) {
        val tempTime = getCurrentRecordTime()

        getMMKV()?.remove(tempTime.toString())
        getMMKV()?.putString("drink_water_current_record", recordInex)
        getMMKV()?.putLong("drink_water_current_record_time", pendingTime)
    }

    @JvmStatic
    fun getCurrentRecord(): String = getMMKV()?.getString("drink_water_current_record", "1") ?: "1"

    @JvmStatic
    fun getCurrentRecordTime(): Long = getMMKV()?.getLong("drink_water_current_record_time", System.currentTimeMillis()) ?: System.currentTimeMillis()

    @JvmStatic
    fun removeRecords() {
        getMMKV()?.remove(getRecordKey())
        getMMKV()?.remove(getBeforeDayKey())
    }

    @JvmStatic
    fun clearAll() {
        getMMKV()?.clear()
    }

    @JvmStatic
    fun getBooleanFlag(key: String): Boolean {
        return getMMKV()?.getBoolean(key, false) ?: false
    }

    @JvmStatic
    fun setFlag(key: String) {
        getMMKV()?.putBoolean(key, true)
    }

    @SuppressLint("SimpleDateFormat")
    private fun getRecordKey(): String {
        val today = Date()
        val fmt = SimpleDateFormat("yyyy-MM-dd")
        val todayStr = fmt.format(today)
        // The first call here triggers the lazy login service lookup.
        val key = "${todayStr}_${loginService.getBUUID()}"
        PictorialLog.logDebug(TAG, "[getRecordKey] key: $key")
        return key
    }

    @SuppressLint("SimpleDateFormat")
    private fun getBeforeDayKey(): String {
        // Formatted like getRecordKey so that yesterday's key matches the one written then.
        val beforeDay = Date(DateUtils2.getYesterdayStartClamped())
        val fmt = SimpleDateFormat("yyyy-MM-dd")
        val beforeDayStr = fmt.format(beforeDay)
        val key = "${beforeDayStr}_${loginService.getBUUID()}"
        PictorialLog.logDebug(TAG, "[getBeforeDayKey] key: $key")
        return key
    }

    fun isNeedScreenOnStatShow(): Boolean {
        return getMMKV()?.getBoolean("drink_water_need_screenon_stat_show", false) ?: false
    }

    fun setNeedScreenOnStatShow(needStat: Boolean) {
        getMMKV()?.putBoolean("drink_water_need_screenon_stat_show", needStat)
    }
}
