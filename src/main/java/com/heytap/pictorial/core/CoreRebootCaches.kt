/*
 * Keeps small pieces of pictorial state in one multi-process MMKV store so they survive restarts:
 * carousel and wallpaper indexes, ad and title group ids, the light-screen counter pointer and tip
 * counters, deleted group ids, check times and caller-keyed caches. Each getter/setter pair reads
 * or writes one fixed key, and each getter falls back to its own default when the key is missing
 * or no store is available. The store is reopened on each access rather than held, and clearCache
 * wipes every key at once, including the caller-keyed ones.
 */
package com.heytap.pictorial.core

import com.heytap.pictorial.common.MMKVHelper
import com.heytap.pictorial.common.PictorialLog
import com.tencent.mmkv.MMKV
import kotlin.math.abs

object CoreRebootCaches {

    private const val TAG = "CoreRebootCaches"

    /**
     * Every key below lives under this single store id, opened in MULTI_PROCESS_MODE so other
     * processes see the same values. Each access uses ?., so a null store turns setters into
     * no-ops and getters into their defaults.
     */
    private fun openMmkv() = MMKVHelper.mmkvWithIdAndMode("core_reboot_caches", MMKV.MULTI_PROCESS_MODE)

    // 每次访问都重新获取MMKV实例
    private val mmkv: MMKV?
        get() = openMmkv()

    /**
     * 轮播页的定时器索引
     */
    fun setCarouselIndex(carouselIndex: Int) {
        mmkv?.putInt("light_carousel_index", carouselIndex)
    }

    fun getCarouselIndex(): Int {
        val index = mmkv?.getInt("light_carousel_index", 0) ?: 0
        PictorialLog.logInfo(TAG, "getCarouselIndex index: $index")
        return index
    }

    /**
     * 下一张亮屏广告距离多少张亮屏图片
     */
    fun setDistanceOfLightAd(distance: Int) {
        mmkv?.putInt("distance_of_light_ad", distance)
    }

    fun getDistanceOfLightAd(): Int {
        // Returns -1 when nothing has been stored, so an unset distance can be told apart from a
        // stored 0.
        val distance = mmkv?.getInt("distance_of_light_ad", -1) ?: -1
        PictorialLog.logInfo(TAG, "getDistanceOfLightAd distance: $distance")
        return distance
    }

    /**
     * 用来保存下一张要展示的亮屏图片id
     */
    fun setNextLightImageId(imageId: String?) {
        mmkv?.putString("next_light_imageid", imageId)
        PictorialLog.logInfo(TAG, "putNextLightImageId imageId: $imageId")
    }

    fun getNextLightImageId(): String? {
        val imageId = mmkv?.getString("next_light_imageid", null)
        PictorialLog.logInfo(TAG, "getNextLightImageId imageId: $imageId")
        return imageId
    }

    /**
     * 灭屏标题对应groupId
     */

    fun setWeekGroupId(groupId: String?) {
        mmkv?.putString("week_groupid", groupId)
    }

    fun getWeekGroupId(): String? {
        val groupId = mmkv?.getString("week_groupid", null)
        PictorialLog.logInfo(TAG, "[getWeekGroupId] groupId: $groupId")
        return groupId
    }

    /**
     * 灭屏标题对应groupId（v10）
     */

    fun setWeekGroupIdV10(groupId: String?) {
        mmkv?.putString("week_groupid_v10", groupId)
    }

    fun getWeekGroupIdV10(): String? {
        val groupId = mmkv?.getString("week_groupid_v10", null)
        PictorialLog.logInfo(TAG, "[getWeekGroupIdV10] groupId: $groupId")
        return groupId
    }

    /**
     * 广告对应groupId
     */

    fun setPage2AdGroupId(groupId: String?) {
        mmkv?.putString("page_2_ad_groupid", groupId)
    }

    fun getPage2AdGroupId(): String? {
        val groupId = mmkv?.getString("page_2_ad_groupid", null)
        PictorialLog.logInfo(TAG, "getPage2AdGroupId groupId: $groupId")
        return groupId
    }


    /**
     * 灭屏广告对应groupId
     */

    fun setLightAdGroupId(groupId: String?) {
        mmkv?.putString("light_ad_groupid", groupId)
    }

    fun getLightAdGroupId(): String? {
        val groupId = mmkv?.getString("light_ad_groupid", null)
        PictorialLog.logInfo(TAG, "getLightAdGroupId groupId: $groupId")
        return groupId
    }

    /**
     * 亮屏广告对应groupId
     */

    fun setLightStartAdGroupId(groupId: String?) {
        mmkv?.putString("light_start_ad_groupid", groupId)
    }

    fun getLightStartAdGroupId(): String? {
        val groupId = mmkv?.getString("light_start_ad_groupid", null)
        PictorialLog.logInfo(TAG, "getLightStartAdGroupId groupId: $groupId")
        return groupId
    }

    /**
     * 锦鲤每天的索引
     */
    fun setWallpaperIndex(wallpaperIndex: Int) {
        mmkv?.putInt("light_wallpaper_index", wallpaperIndex)
    }

    fun getWallpaperIndex(): Int {
        val index = mmkv?.getInt("light_wallpaper_index", 0) ?: 0
        PictorialLog.logInfo(TAG, "getWallpaperIndex index: $index")
        return index
    }

    fun setWallpaperLockTime(time: Long) {
        mmkv?.putLong("wallpaper_lock_time_key", time)
    }

    fun getWallpaperLockTime(): Long {
        // Returns -1 when no lock time has been stored, unlike the check-time getters below, which
        // default to 0L.
        return mmkv?.getLong("wallpaper_lock_time_key", -1) ?: -1
    }

    fun setLightCounterPointer(counterPointer: Int) {
        // Negative input is stored as its absolute value, so setLightCounterPointer(-3) makes
        // getLightPointer() return 3.
        val pointer = abs(counterPointer)
        mmkv?.putInt("light_counter_pointer", pointer)
    }

    fun getLightPointer(): Int {
        // An unset pointer reads as Int.MAX_VALUE rather than 0, unlike the other Int getters
        // here.
        val pointer = mmkv?.getInt("light_counter_pointer", Int.MAX_VALUE) ?: Int.MAX_VALUE
        PictorialLog.logInfo(TAG, "getLightPointer pointer: $pointer")
        return pointer
    }

    fun setLightTipLastShowId(tipId: String) {
        mmkv?.putString("light_tip_last_show_id", tipId)
    }

    fun incrementLightTipIntervalTime() {
        // Read-then-write: the count (0 when unset) is read and one more is stored, so a current
        // value of 2 becomes 3. resetLightTipIntervalTime sets it back to 0.
        val current = getLightTipIntervalTime()
        val newValue = current + 1
        mmkv?.putInt("light_tip_current_interval_time", newValue)
    }

    fun resetLightTipIntervalTime() {
        PictorialLog.logInfo(TAG, "[resetLightTipCurrentIntervalTime] reset interval time")
        mmkv?.putInt("light_tip_current_interval_time", 0)
    }

    fun getLightTipIntervalTime(): Int = mmkv?.getInt("light_tip_current_interval_time", 0) ?: 0

    /**
     * True once setLightTipLastShowId has stored any id; within this object only clearCache
     * removes that key again.
     */
    fun hasLightTipShown() = mmkv?.getString("light_tip_last_show_id", null) != null

    /**
     * 保存已经删除groupId集合
     */
    fun saveDeletedGroupId(groupId: String) {
        // Ids are kept as one comma-joined string. A new id is appended and a duplicate leaves the
        // string unchanged: stored "a,b" plus "c" becomes "a,b,c", while stored "a,b" plus "a"
        // stays "a,b".
        val str = mmkv?.getString("delete_group_ids", null)
        if (str != null) {
            try {
                val list: MutableList<String> = str.split(",").toMutableList()
                if (!list.contains(groupId)) {
                    list.add(groupId)
                    val sb = list.joinToString(",")
                    mmkv?.putString("delete_group_ids", sb)
                }
            } catch (e: Exception) {
                PictorialLog.logVerbose(TAG, "[saveDeletedGroupId] error: ${e.message}")
            }
        } else {
            // For the first id the list has one element, so the stored string is just groupId.
            val dl = mutableListOf<String>()
            dl.add(groupId)
            val sb = dl.joinToString(",")
            mmkv?.putString("delete_group_ids", sb)
        }
    }

    /**
     * 获取已经删除groupId集合
     */
    fun getDeletedGroupIds(): List<String> {
        val str = mmkv?.getString("delete_group_ids", null)
        if (str != null) {
            try {
                // The split mirrors the comma join in saveDeletedGroupId; a stored empty string
                // would yield a one-element list holding "".
                return str.split(",").toMutableList()
            } catch (e: Exception) {
                PictorialLog.logVerbose(TAG, "[getDeletedGroupIds] error: ${e.message}")
            }
        }
        // A missing key or no store gives an empty list.
        return emptyList()
    }

    /**
     * 天气卡片的检查次数保存
     */
    fun setWeatherCardCheckTimes(times: String) {
        mmkv?.putString("weather_card_check_times", times)
    }

    fun getWeatherCardCheckTimes(): String {
        val times = mmkv?.getString("weather_card_check_times", "") ?: ""
        PictorialLog.logInfo(TAG, "[getWeatherCardCheckTimes] times: $times")
        return times
    }

    /**
     * 天气卡片上次检查时间保存
     */
    fun setWeatherCardCheckTime(lastCheckTime: Long) {
        mmkv?.putLong("weather_card_check_time", lastCheckTime)
    }

    fun getWeatherCardLastCheckTime(): Long {
        val time = mmkv?.getLong("weather_card_check_time", 0L) ?: 0L
        PictorialLog.logInfo(TAG, "[getWeatherCardLastCheckTime] time: $time")
        return time
    }

    /**
     * 资源版本检查时间
     */
    fun setResourceLastCheckTime(lastCheckTime: Long) {
        mmkv?.putLong("resource_version_check_time", lastCheckTime)
    }

    fun getResourceLastCheckTime(): Long {
        val time = mmkv?.getLong("resource_version_check_time", 0L) ?: 0L
        PictorialLog.logInfo(TAG, "getResourceLastCheckTime time: $time")
        return time
    }

    fun clearCache() {
        // Removes every key in this store, fixed and caller-keyed alike, so all getters fall back
        // to their defaults afterwards.
        mmkv?.clearAll()
    }

    /**
     * 喘息模式插屏缓存
     */
    fun putFenlaVelCache(key: String, value: String) {
        // The key is chosen by the caller and shares the store with the fixed keys above, so
        // passing one of them (say "week_groupid") would overwrite that value.
        mmkv?.putString(key, value)
        PictorialLog.logInfo(TAG, "[putFenlaVelCache] key: $key, value: $value")
    }

    fun getFenlaVelCache(key: String): String? {
        val value = mmkv?.getString(key, null)
        PictorialLog.logInfo(TAG, "[getFenlaVelCache] key: $key, value: $value")
        return value
    }

    /**
     * 喘息模式下发插屏ID
     */
    fun setFenlaVelImageId(imageId: String?) {
        // Stored under a fixed key, separate from any key passed to putFenlaVelCache.
        mmkv?.putString("breath_mode_image_id", imageId)
        PictorialLog.logInfo(TAG, "[putFenlaVelImageId] imageId: $imageId")
    }

    fun getFenlaVelImageId(): String? {
        val imageId = mmkv?.getString("breath_mode_image_id", null)
        PictorialLog.logInfo(TAG, "[getFenlaVelImageId] imageId: $imageId")
        return imageId
    }

    /**
     * 锦鲤壁纸频次缓存
     */
    fun putWallpaperFrequencyCache(key: String, value: String) {
        // This uses the same shared namespace as putFenlaVelCache, so the two callers must keep
        // their keys distinct.
        mmkv?.putString(key, value)
        PictorialLog.logInfo(TAG, "[putWallpaperFrequencyCache] key: $key, value: $value")
    }

    fun getWallpaperFrequencyCache(key: String): String? {
        // Returns null for a key that was never written, using the same lookup as
        // getFenlaVelCache.
        val value = mmkv?.getString(key, null)
        PictorialLog.logInfo(TAG, "[getWallpaperFrequencyCache] key: $key, value: $value")
        return value
    }
}
