/*
 * Persists the wallpaper-explore subscription state in a multi-process MMKV store: the current
 * subscription as JSON, a short history of past subscriptions, the sub mode, the dynamic period,
 * and several flags and JSON strings. Every access reopens the store through getPictorialMmkv; a
 * null store turns writes into no-ops and makes reads return their defaults. Saving a current
 * subscription first updates the history under the lock, then writes the current entry and sets
 * the take-effect flag. Parse errors are logged at verbose level and become null or empty results.
 */
package com.heytap.pictorial.common

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.heytap.pictorial.core.bean.ExplorationModelContent
import com.heytap.pictorial.toJsonString
import com.tencent.mmkv.MMKV

object SubscriptionMMKV {
    /** Callers reach the object as SubscriptionMMKV.instance. */
    val instance: SubscriptionMMKV get() = this


    /**
     * Serialises the read-modify-write of the history list within this process. Writes from other
     * processes to the same store are not covered by it.
     */
    val lock: Any = Any()

    internal fun setFirstEnterSeriesWallpaper(isFirstEnter: Boolean) {
        getPictorialMmkv()?.putBoolean(KEY_FIRST_ENTER_SERIES_WALLPAPER, isFirstEnter)
    }

    /**
     * Encodes each entry to a JSON string, then encodes that list of strings again as a JSON
     * array; loadSubscriptionHistoryFromDisk undoes this double encoding.
     * saveSubscriptionToHistory calls it while holding the lock.
     */
    internal fun saveSubscriptionHistoryToDisk(historySet: LinkedHashSet<ExplorationModelContent>) {
        runCatching {
            val list = historySet.map { it.toJsonString() }
            val json = Gson().toJson(list)
            getPictorialMmkv()?.putString(KEY_SUBSCRIPTION_HISTORY_LIST, json)
        }.onFailure {
            PictorialLog.logVerbose(TAG, "[saveSubscriptionHistoryToDisk] error: ${it.message}")
        }
    }

    internal fun saveSubscriptionToHistory(bean: ExplorationModelContent) {
        synchronized(lock) {
            try {
                // Removing any entry with the same id before adding it moves a resubscribed item
                // to the end, so insertion order runs from oldest to newest.
                val set = getSubscriptionHistorySet()
                set.removeAll { it.id == bean.id }
                set.add(bean)
                // Trims from the front, dropping the oldest entries. With MAX_SIZE 2 and history
                // [A, B], saving C gives [B, C].
                while (set.size > MAX_SIZE) {
                    set.remove(set.first())
                }
                saveSubscriptionHistoryToDisk(set)
            } catch (e: Throwable) {
                PictorialLog.logVerbose(TAG, "[saveSubscriptionToHistory] error: ${e.message}")
            }
        }
    }

    internal fun setWallpaperExploreTakeEffect(isTakeEffect: Boolean) {
        getPictorialMmkv()?.putBoolean(KEY_WALLPAPER_EXPLORE_TAKE_EFFECT, isTakeEffect)
    }

    internal fun setCurrentSubMode(type: Int) {
        getPictorialMmkv()?.putInt(KEY_CURRENT_SUB_MODE, type)
    }

    internal fun setDynamicWeekModePeriod(period: Int) {
        // Values below 1 are stored as 1, so 0 or -3 become 1; the getter clamps again.
        getPictorialMmkv()?.putInt(DYNAMIC_WEEK_MODE_PERIOD, period.coerceAtLeast(1))
    }

    internal fun setExploreNewAddContent(json: String) {
        getPictorialMmkv()?.putString(KEY_EXPLORE_NEW_ADD_CONTENT, json)
    }

    internal fun setExploreStopChangeInfo(json: String) {
        getPictorialMmkv()?.putString(KEY_EXPLORE_STOP_CHANGE_INFO, json)
    }

    internal fun setLocalPolicyInfo(json: String) {
        getPictorialMmkv()?.putString(KEY_LOCAL_POLICY_INFO, json)
    }

    internal fun setNetTipTime(time: Long) {
        getPictorialMmkv()?.putLong(KEY_NET_TIP_TIME, time)
    }

    internal fun saveCurrentSubscription(bean: ExplorationModelContent) {
        saveSubscriptionToHistory(bean)
        getPictorialMmkv()?.putString(KEY_CURRENT_SUBSCRIPTION, bean.toJsonString())
        setWallpaperExploreTakeEffect(true)
    }

    internal fun setSubscriptionInfoRecords(json: String) {
        getPictorialMmkv()?.putString(KEY_SUBSCRIPTION_INFO_RECORDS, json)
    }

    @JvmName("clearAll")
    internal fun clearAll() {
        getPictorialMmkv()?.clear()
    }

    internal fun clearCurrentSubscription() {
        // Once this runs, getCurrentSubscriptionInfo parses nothing, so hasCurrentSubscription
        // becomes false and the id falls back to -1.
        getPictorialMmkv()?.putString(KEY_CURRENT_SUBSCRIPTION, null)
    }

    internal fun getCurrentSubscriptionId(): Long {
        // Returns -1 when no subscription is stored or its JSON fails to parse;
        // getCurrentMatchType falls back to 1 in the same cases.
        return getCurrentSubscriptionInfo()?.id ?: -1L
    }

    internal fun getCurrentMatchType(): Int {
        return getCurrentSubscriptionInfo()?.matchType ?: 1
    }

    internal fun getCurrentSubscriptionInfo(): ExplorationModelContent? {
        return runCatching {
            val json = getCurrentSubscriptionJson()
            // Gson returns null for an empty string, so a missing subscription yields null rather
            // than a logged failure.
            Gson().fromJson(json, ExplorationModelContent::class.java)
        }.onFailure {
            PictorialLog.logVerbose(TAG, "[getCurrentSubscriptionInfo],error = ${it.message}")
        }.getOrNull()
    }

    internal fun getCurrentSubscriptionJson(): String {
        return getPictorialMmkv()?.getString(KEY_CURRENT_SUBSCRIPTION, "").orEmpty()
    }

    internal fun getCurrentSubMode(): Int {
        // Falls back to the static mode, 0, when the key is unset or the store cannot be opened.
        return getPictorialMmkv()?.getInt(KEY_CURRENT_SUB_MODE, SUBSCRIPTION_MODE_STATIC) ?: SUBSCRIPTION_MODE_STATIC
    }

    internal fun getDynamicWeekModePeriod(): Int {
        return getPictorialMmkv()?.getInt(DYNAMIC_WEEK_MODE_PERIOD, 1)?.coerceAtLeast(1) ?: 1
    }

    internal fun getExploreNewAddContent(): String {
        return getPictorialMmkv()?.getString(KEY_EXPLORE_NEW_ADD_CONTENT, "").orEmpty()
    }

    internal fun getExploreStopChangeInfo(): String {
        return getPictorialMmkv()?.getString(KEY_EXPLORE_STOP_CHANGE_INFO, "").orEmpty()
    }

    internal fun getNetTipTime(): Long {
        return getPictorialMmkv()?.getLong(KEY_NET_TIP_TIME, 0L) ?: 0L
    }

    internal fun getLocalPolicyInfo(): String {
        return getPictorialMmkv()?.getString(KEY_LOCAL_POLICY_INFO, "").orEmpty()
    }

    internal fun getPictorialMmkv(): MMKV? {
        // MULTI_PROCESS_MODE lets other processes see the same values. The result may be null, and
        // every caller guards it with a safe call.
        return MMKVHelper.mmkvWithIdAndMode(MMKV_NAME_SUBSCRIPTION, MMKV.MULTI_PROCESS_MODE)
    }

    internal fun isFirstApplySeriesWallpaper(): Boolean {
        return getPictorialMmkv()?.getBoolean(KEY_FIRST_APPLY_SERIES_WALLPAPER, true) ?: true
    }

    internal fun isFirstEnterSeriesWallpaper(): Boolean {
        return getPictorialMmkv()?.getBoolean(KEY_FIRST_ENTER_SERIES_WALLPAPER, true) ?: true
    }

    internal fun getSubscriptionHistory(): List<ExplorationModelContent> {
        // History is stored oldest first, so reversing it puts the newest subscription first.
        return getSubscriptionHistorySet().toList().reversedList()
    }

    internal fun getSubscriptionHistorySet(): LinkedHashSet<ExplorationModelContent> {
        // This lock is re-entered from saveSubscriptionToHistory, which already holds it, and JVM
        // monitors are reentrant. The set returned is freshly decoded, so changing it does not
        // touch the store until it is saved.
        synchronized(lock) {
            return loadSubscriptionHistoryFromDisk()
        }
    }

    internal fun getSubscriptionInfoRecords(): String {
        return getPictorialMmkv()?.getString(KEY_SUBSCRIPTION_INFO_RECORDS, "").orEmpty()
    }

    internal fun isWallpaperExploreTakeEffect(): Boolean {
        return getPictorialMmkv()?.getBoolean(KEY_WALLPAPER_EXPLORE_TAKE_EFFECT, false) ?: false
    }

    internal fun hasCurrentSubscription(): Boolean {
        return getCurrentSubscriptionInfo() != null
    }

    internal fun isCurrentMatchTypeTwo(): Boolean {
        return isMatchTypeTwo(getCurrentMatchType())
    }

    internal fun isTwoType(type: Int): Boolean {
        return type == 2
    }

    internal fun isCurrentSubModeOne(): Boolean {
        // True only when the stored mode is the dynamic value 1.
        return getCurrentSubMode() == SUBSCRIPTION_MODE_DYNAMIC
    }

    /**
     * Gives the same answer as isTwoType: true only for 2.
     */
    internal fun isMatchTypeTwo(type: Int): Boolean {
        return type == 2
    }

    private fun loadSubscriptionHistoryFromDisk(): LinkedHashSet<ExplorationModelContent> {
        return runCatching {
            val json = getPictorialMmkv()?.getString(KEY_SUBSCRIPTION_HISTORY_LIST, "").orEmpty()
            // Decodes the outer array of strings, then each string into an
            // ExplorationModelContent, and keeps the stored order in a LinkedHashSet. Any parse
            // failure is logged and yields an empty set, which the next save then writes over the
            // stored history.
            if (json.isNotEmpty()) {
                val listType = object : TypeToken<List<String>>() {}.type
                val list = Gson().fromJson<List<String>>(json, listType)
                val mapList = list.map { Gson().fromJson(it, ExplorationModelContent::class.java) }
                LinkedHashSet(mapList)
            } else {
                LinkedHashSet()
            }
        }.onFailure {
            PictorialLog.logVerbose(TAG, "[loadSubscriptionHistoryFromDisk] error: ${it.message}")
        }.getOrDefault(LinkedHashSet())
    }

    internal fun setFirstApplySeriesWallpaper(isFirstApply: Boolean) {
        getPictorialMmkv()?.putBoolean(KEY_FIRST_APPLY_SERIES_WALLPAPER, isFirstApply)
    }

    private const val TAG = "SubscriptionMMKV"
    /**
     * The history keeps at most this many entries.
     */
    private const val MAX_SIZE = 2
    private const val SUBSCRIPTION_MODE_STATIC = 0
    private const val SUBSCRIPTION_MODE_DYNAMIC = 1

    private const val MMKV_NAME_SUBSCRIPTION = "subscriptionmmkv"

    private const val KEY_CURRENT_SUB_MODE = "key_current_sub_mode"
    private const val KEY_NET_TIP_TIME = "key_net_tip_time"
    private const val KEY_CURRENT_SUBSCRIPTION = "key_current_subscription"
    private const val KEY_SUBSCRIPTION_HISTORY_LIST = "key_subscription_history_list"
    private const val KEY_FIRST_ENTER_SERIES_WALLPAPER = "key_first_enter_series_wallpaper"
    private const val KEY_FIRST_APPLY_SERIES_WALLPAPER = "key_first_apply_series_wallpaper"
    private const val KEY_WALLPAPER_EXPLORE_TAKE_EFFECT = "key_wallpaper_explore_take_effect"
    private const val KEY_LOCAL_POLICY_INFO = "key_local_policy_info"
    /**
     * This key is upper case, unlike the others, and must keep exactly this spelling to read data
     * already stored under it.
     */
    private const val KEY_SUBSCRIPTION_INFO_RECORDS = "KEY_SUBSCRIPTION_INFO_RECORDS"
    private const val KEY_EXPLORE_NEW_ADD_CONTENT = "key_explore_new_add_content"
    private const val KEY_EXPLORE_STOP_CHANGE_INFO = "key_explore_stop_change_info"
    private const val DYNAMIC_WEEK_MODE_PERIOD = "dynamic_week_mode_period"

    /** Same as saveCurrentSubscription, under the name RealtimeRepo calls. */
    fun saveExplorationModelContent(bean: ExplorationModelContent) = saveCurrentSubscription(bean)

    /** Same as isTwoType, under the name RealtimeRepo calls. */
    fun isDynamicWallpaperType(type: Int): Boolean = isTwoType(type)

    /** Same as isMatchTypeTwo, under the name RealtimeRepo calls. */
    fun isDynamicMatchType(type: Int): Boolean = isMatchTypeTwo(type)

    /** Same as setDynamicWeekModePeriod, under the name RealtimeRepo calls. */
    fun saveDynamicWallpaperFrequency(period: Int) = setDynamicWeekModePeriod(period)

    /** Whether loading is off (the current sub mode is one), under the name the daily atlas view model reads. */
    internal fun isLoadDisabled(): Boolean = isCurrentSubModeOne()
}
