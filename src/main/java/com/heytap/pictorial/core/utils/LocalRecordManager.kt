/*
 * Wraps a few SharedPreferences files in typed getters and setters. The main records file holds
 * dates, counters and flags under fixed keys, two files hold ad show counts per picture and per
 * group, and one holds timestamps keyed by event type. Each call looks the preferences up again
 * from the application, and each write uses apply, so it returns before the disk write finishes.
 * readValue and writeValue reach any named file, with the type taken from the value.
 */
package com.heytap.pictorial.core.utils

import android.content.Context
import android.content.SharedPreferences
import com.heytap.pictorial.application.BaseApplication

/**
 * The app's local records: dates, counters and flags it keeps between runs (identity checks,
 * launch counts, ad exposure counts, report days, sync setting), in the "LocalRecords"
 * preferences, and any other named preferences through [readValue]/[writeValue].
 */
class LocalRecordManager private constructor() {

    /**
     * Names of the preference files used here; SYNC_WIFI_ONLY is a value, not a file, and is what
     * the sync setting falls back to.
     */
    companion object {
        private const val RECORDS = "LocalRecords"
        private const val AD_SHOW_COUNTS = "LocalRecords_ad_show_counts"
        private const val AD_LIST_SHOW_COUNTS = "LocalRecords_ad_list_show_counts"
        private const val TIMESTAMPS = "LocalRecords_timestamps"
        private const val SYNC_WIFI_ONLY = "wifi_only"

        /**
         * Created on first use; lazy's default mode synchronizes that creation, so all threads
         * share one instance.
         */
        private val sInstance by lazy { LocalRecordManager() }

        /**
         * Kotlin callers use instance and Java callers getInstance(); the JvmName keeps the two
         * getters from clashing on the JVM.
         */
        @get:JvmName("instanceValue")
        val instance: LocalRecordManager
            get() = sInstance

        @JvmStatic
        fun getInstance(): LocalRecordManager = sInstance
    }

    /**
     * Looked up on each use rather than cached here; the platform returns the same object for a
     * name within a process.
     */
    private fun prefs(name: String): SharedPreferences =
        BaseApplication.getInstance().getSharedPreferences(name, Context.MODE_PRIVATE)

    private val records: SharedPreferences
        get() = prefs(RECORDS)

    /**
     * Reads [key] of the preferences [name] as the type of [defaultValue].
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> readValue(name: String, key: String, defaultValue: T): T {
        val sp = prefs(name)
        // Checked first, so a missing key never reaches the casts below.
        if (!sp.contains(key)) {
            return defaultValue
        }
        return try {
            // The getter is chosen by defaultValue's runtime type: readValue(f, k, 0L) reads a
            // long. A null default or any other type falls to the else branch and returns the raw
            // stored object unchecked.
            when (defaultValue) {
                is Int -> sp.getInt(key, defaultValue) as T
                is Long -> sp.getLong(key, defaultValue) as T
                is Boolean -> sp.getBoolean(key, defaultValue) as T
                is Float -> sp.getFloat(key, defaultValue) as T
                is String -> sp.getString(key, defaultValue) as T
                else -> sp.all[key] as T
            }
        } catch (e: ClassCastException) {
            // A key stored under another type, such as an Int read with a Long default, makes the
            // typed getter throw ClassCastException, and defaultValue is returned.
            defaultValue
        }
    }

    fun <T> writeValue(name: String, key: String, value: T) {
        val editor = prefs(name).edit()
        // A null value removes the key; any other type, Double included, is stored as its
        // toString, so reading it back needs a String default.
        when (value) {
            null -> editor.remove(key)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        // apply writes asynchronously, but a read right after still sees the new value in memory.
        editor.apply()
    }

    /**
     * Missing keys read as 0, false or the given default; string() also maps a stored null to the
     * default.
     */
    private fun long(key: String): Long = records.getLong(key, 0L)
    private fun putLong(key: String, value: Long) = records.edit().putLong(key, value).apply()
    private fun int(key: String): Int = records.getInt(key, 0)
    private fun putInt(key: String, value: Int) = records.edit().putInt(key, value).apply()
    private fun bool(key: String, def: Boolean = false): Boolean = records.getBoolean(key, def)
    private fun putBool(key: String, value: Boolean) = records.edit().putBoolean(key, value).apply()
    private fun string(key: String, def: String = ""): String = records.getString(key, def) ?: def
    /**
     * Passing null to putString removes the key, which then reads as the default.
     */
    private fun putString(key: String, value: String?) = records.edit().putString(key, value).apply()

    fun readVerifyIdDate(): Long = long("verify_id_date")
    fun writeVerifyIdDate(value: Long) = putLong("verify_id_date", value)
    fun readVerifyIdDelayTime(): Long = long("verify_id_delay_time")
    fun writeVerifyIdDelayTime(value: Long) = putLong("verify_id_delay_time", value)
    fun readVerifySetDelayTime(): Long = long("verify_set_delay_time")
    fun writeVerifySetDelayTime(value: Long) = putLong("verify_set_delay_time", value)
    fun readNextDelayDialogTime(): Long = long("next_delay_dialog_time")
    fun writeNextDelayDialogTime(value: Long) = putLong("next_delay_dialog_time", value)
    fun readVerifyIdNote(): Boolean = bool("verify_id_note")
    fun writeVerifyIdNote(value: Boolean) = putBool("verify_id_note", value)
    fun readFirstVerify(): Boolean = bool("first_verify")
    fun writeFirstVerify(value: Boolean) = putBool("first_verify", value)

    /**
     * Reads as Wi-Fi only while the user has never chosen a value.
     */
    fun readSyncSetting(): String = string("sync_setting", SYNC_WIFI_ONLY)
    fun writeSyncSetting(value: String) = putString("sync_setting", value)

    /**
     * Puts the sync setting back to Wi-Fi only; [force] also overwrites a value the user chose.
     */
    fun resetSyncSetting(force: Boolean) {
        // Without force, only an unset value is written, so the user's choice survives.
        if (force || !records.contains("sync_setting")) {
            writeSyncSetting(SYNC_WIFI_ONLY)
        }
    }

    fun readChangeTheme(): Boolean = bool("change_theme")
    fun writeChangeTheme(value: Boolean) = putBool("change_theme", value)
    fun readClearDataLastTime(): Long = long("clear_data_last_time")
    fun writeClearDataLastTime(value: Long) = putLong("clear_data_last_time", value)
    fun writeCrashOverload(value: Boolean) = putBool("crash_overload", value)
    fun writeDesktopIconVisible(value: Boolean) = putBool("desktop_icon_visible", value)
    fun writeUserTouched(value: Boolean) = putBool("user_touched", value)
    fun readLastBootTimes(): String = string("last_boot_times")
    fun writeLastBootTimes(value: String) = putString("last_boot_times", value)
    fun readLastGroupId(): String = string("last_group_id")
    fun writeLastGroupId(value: String?) = putString("last_group_id", value)
    fun readLastLaunchBrowserTime(): Long = long("last_launch_browser_time")
    fun writeLastLaunchBrowserTime(value: Long) = putLong("last_launch_browser_time", value)
    fun readLastNotifySearchAddTime(): Long = long("last_notify_search_add_time")
    fun writeLastNotifySearchAddTime(value: Long) = putLong("last_notify_search_add_time", value)
    fun readLastNotifySearchDelTime(): Long = long("last_notify_search_del_time")
    fun writeLastNotifySearchDelTime(value: Long) = putLong("last_notify_search_del_time", value)
    fun readSauShowTime(): Long = long("sau_show_time")
    fun writeSauShowTime(value: Long) = putLong("sau_show_time", value)
    fun readSauUserAgree(): Boolean = bool("sau_user_agree")
    fun writeSauUserAgree(value: Boolean) = putBool("sau_user_agree", value)
    fun readTodayFirstReport(): Long = long("today_first_report")
    fun writeTodayFirstReport(value: Long) = putLong("today_first_report", value)
    fun readTodayFirstReportClearXlog(): Long = long("today_first_report_clear_xlog")
    fun writeTodayFirstReportClearXlog(value: Long) = putLong("today_first_report_clear_xlog", value)
    fun readTodayZeroTimeReport(): Long = long("today_zero_time_report")
    fun writeTodayZeroTimeReport(value: Long) = putLong("today_zero_time_report", value)
    fun readTodayZeroTimeForDetailReport(): Long = long("today_zero_time_detail_report")
    fun writeTodayZeroTimeForDetailReport(value: Long) = putLong("today_zero_time_detail_report", value)
    fun readTodayLaunchCount(): Int = int("today_launch_count")
    fun writeTodayLaunchCount(value: Int) = putInt("today_launch_count", value)
    fun writeTodayLaunchForDetailCount(value: Int) = putInt("today_launch_detail_count", value)

    fun getLoadDetailPageType(): Int = int("load_detail_page_type")
    fun setLoadDetailPageType(type: Int) = putInt("load_detail_page_type", type)
    /**
     * Removing the key makes getLoadDetailPageType read 0 again.
     */
    fun resetLoadDetailPageType() = records.edit().remove("load_detail_page_type").apply()

    /**
     * Video and image keep separate flags under different keys.
     */
    fun hasShowPath(isVideo: Boolean): Boolean = bool(if (isVideo) "show_path_video" else "show_path_image")
    fun writeHasShowPath(isVideo: Boolean, value: Boolean) =
        putBool(if (isVideo) "show_path_video" else "show_path_image", value)

    /**
     * A null id is read and written under the same fallback key, so all null ids share one
     * counter.
     */
    fun readAdShowCount(imageId: String?): Int = prefs(AD_SHOW_COUNTS).getInt(imageId ?: "", 0)
    fun writeAdShowCount(imageId: String?, count: Int) =
        prefs(AD_SHOW_COUNTS).edit().putInt(imageId ?: "", count).apply()
    fun readAdListShowCount(groupId: String?): Int = prefs(AD_LIST_SHOW_COUNTS).getInt(groupId ?: "", 0)
    fun writeAdListShowCount(groupId: String?, count: Int) =
        prefs(AD_LIST_SHOW_COUNTS).edit().putInt(groupId ?: "", count).apply()

    /**
     * Copies the Int entries of a preference file into a new map; entries of other types are
     * skipped, and an empty file gives an empty map.
     */
    private fun counts(name: String): HashMap<String, Int> {
        val result = HashMap<String, Int>()
        prefs(name).all.forEach { (key, value) -> if (value is Int) result[key] = value }
        return result
    }

    /**
     * Built fresh on each read, so changes to the returned map never reach the preferences.
     */
    val adShowCounts: HashMap<String, Int>?
        get() = counts(AD_SHOW_COUNTS)

    val adListShowCounts: HashMap<String, Int>
        get() = counts(AD_LIST_SHOW_COUNTS)

    /**
     * Each event type is its own key, its decimal string, so event 3 is stored under "3"; an unset
     * type reads 0.
     */
    fun putTimestamp(eventType: Int, time: Long) = prefs(TIMESTAMPS).edit().putLong(eventType.toString(), time).apply()
    fun getTimestamp(eventType: Int): Long = prefs(TIMESTAMPS).getLong(eventType.toString(), 0L)
    fun clearTimestamps() = prefs(TIMESTAMPS).edit().clear().apply()

    /**
     * Clears the records, keeping the user's sync setting.
     */
    fun resetLocalRecord() {
        // Read before clearing; the editor applies clear() before its puts on commit, so the put
        // restores the value.
        val sync = readSyncSetting()
        records.edit().clear().putString("sync_setting", sync).apply()
    }

    fun clearAllPreferences() {
        // Clears the four fixed files, the sync setting included; files reached only through
        // writeValue stay.
        listOf(RECORDS, AD_SHOW_COUNTS, AD_LIST_SHOW_COUNTS, TIMESTAMPS).forEach {
            prefs(it).edit().clear().apply()
        }
    }
}
