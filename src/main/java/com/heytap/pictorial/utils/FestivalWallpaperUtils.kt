/*
 * Persists festival wallpaper state in a multi-process MMKV store: configuration ids, the
 * wallpaper list text, group and water-mark indices, several counters, disliked group ids and the
 * last time a config pull was triggered. Every access goes through a nullable MMKV handle, so when
 * the helper yields no instance, setters do nothing and getters return their defaults. The
 * remaining methods decide whether the festival wallpaper switch is shown and on. They combine
 * device support, server configuration, a locally stored switch value and an in-memory cache of
 * it.
 */
package com.heytap.pictorial.utils

import android.annotation.SuppressLint
import android.os.Build
import com.google.gson.Gson
import com.heytap.pictorial.common.MMKVHelper
import com.heytap.pictorial.common.PictorialLog
import com.tencent.mmkv.MMKV
import app.poll.ServerConfigManager
import org.json.JSONArray

@SuppressLint("StaticFieldLeak")
object FestivalWallpaperUtils {
    private const val TAG = "FestivalWallpaperUtils"
    private const val FESTIVAL_WALLPAPER_NOTIFICATION_CAHCE = "festival_wallpaper"
    private const val MMKV_KEY_CONFIG_ID = "config_id"
    private const val MMKV_KEY_SEND_NOTIFICATION_CONFIG_ID = "send_notification_config_id"
    private const val MMKV_KEY_FESTIVAL_WALLPAPER_LIST = "festival_wallpaper_list"
    private const val MMKV_KEY_GROUP_INDEX = "group_index"
    private const val MMKV_KEY_FESTIVAL_WALLPAPER_NOTIFICATION_COUNT = "festival_wallpaper_notification_count"
    private const val MMKV_LIGHT_USER_WALLPAPER_REQUEST = "light_user_wallpaper_request"
    private const val MMKV_KEY_WALLPAPER_DATA_CALL_TIMES = "wallpaper_data_call_times"
    private const val FESTIVAL_WALLPAPER_INSERT_COUNT = "water_mark_insert_count"
    private const val FESTIVAL_WATER_MARK_GROUP_INDEX = "water_mark_group_index"
    private const val MMKV_KEY_DISLIKE_GROUP_IDS = "dislike_group_ids"
    private const val PICTORIAL_FUNCTION_FESTIVAL_WALLPAPER = "pictorial_festival_wallpaper"
    private const val MMKV_KEY_FESTIVAL_WALLPAPER_TRIGGER_PULL_CONFIG_TIME = "trigger_pull_config_time"

    //服务器配置key
    private const val SERVER_PARAM_ALL = "festival_wallpaper_all_visible"
    private const val SERVER_PARAM_SPECIAL = "festival_wallpaper_special_visible"
    private const val SERVER_PARAM_FESTIVAL_WALLPAPER_VISIBLE_MODEL = "festival_wallpaper_visible_model_list"
    private const val SERVER_PARAM_FESTIVAL_WALLPAPER_SWITCH_VALUE="festival_wallpaper_switch_value"

    private const val SERVER_FESTIVAL_OFFLINE_TIME_INTERVAL = "festival_wallpaper_config_offline_time_interval"

    /**
     * Null until isSwitchOn finds a locally stored value or setSwitchOn runs. Once set,
     * isSwitchStateOn returns it instead of reading again. It lives only in this process's memory.
     */
    var switchValueCache:Boolean?=null

    //如果要多进程访问同一把锁，需要多进程同步该值
    private val mmkv by lazy {
        // Created on first use with MULTI_PROCESS_MODE, so other processes opening the same id
        // share these keys.
        MMKVHelper.mmkvWithIdAndMode(FESTIVAL_WALLPAPER_NOTIFICATION_CAHCE, MMKV.MULTI_PROCESS_MODE)
    }

    fun setConfigId(configId: String) {
        mmkv?.putString(MMKV_KEY_CONFIG_ID, configId)
    }

    fun setSendNotificationConfigId(configId: String) {
        mmkv?.putString(MMKV_KEY_SEND_NOTIFICATION_CONFIG_ID, configId)
    }

    fun setFestivalWallpaperList(list: String?) {
        mmkv?.putString(MMKV_KEY_FESTIVAL_WALLPAPER_LIST, list)
    }

    fun setGroupIndex(groupIndex: Int) {
        PictorialLog.logInfo(TAG, "[setGroupIndex] groupIndex=$groupIndex")
        mmkv?.putInt(MMKV_KEY_GROUP_INDEX, groupIndex)
    }

    fun setFestivalWallpaperNotificationCount(notificationCount: Int) {
        mmkv?.putInt(MMKV_KEY_FESTIVAL_WALLPAPER_NOTIFICATION_COUNT, notificationCount)
    }

    fun setLightUserWallpaperRequest(requestCount: Int) {
        mmkv?.putInt(MMKV_LIGHT_USER_WALLPAPER_REQUEST, requestCount)
    }

    fun setWallpaperDataCallTimes(callTimes: Int) {
        mmkv?.putInt(MMKV_KEY_WALLPAPER_DATA_CALL_TIMES, callTimes)
    }

    fun setWaterMarkInsertCount(insertCount: Int) {
        mmkv?.putInt(FESTIVAL_WALLPAPER_INSERT_COUNT, insertCount)
    }

    fun setWaterMarkGroupIndex(groupIndex: Int) {
        PictorialLog.logInfo(TAG, "[setWaterMarkGroupIndex] waterMarkGroupIndex=$groupIndex")
        mmkv?.putInt(FESTIVAL_WATER_MARK_GROUP_INDEX, groupIndex)
    }

    /**
     * 记录上次触发节假日下发通道时间(不要局限到活动范围内再去拉最新的配置下发时触发)
     */
    fun setTriggerPullConfigTime(time: Long) {
        mmkv?.putLong(MMKV_KEY_FESTIVAL_WALLPAPER_TRIGGER_PULL_CONFIG_TIME, time)
    }

    fun getConfigId(): String {
        return mmkv?.getString(MMKV_KEY_CONFIG_ID, "") ?: ""
    }

    fun getSendNotificationConfigId(): String {
        return mmkv?.getString(MMKV_KEY_SEND_NOTIFICATION_CONFIG_ID, "") ?: ""
    }

    fun getFestivalWallpaperList():String?{
        // Defaults to null rather than the empty text used by the id getters.
        return mmkv?.getString(MMKV_KEY_FESTIVAL_WALLPAPER_LIST, null)
    }

    fun getGroupIndex(): Int {
        return mmkv?.getInt(MMKV_KEY_GROUP_INDEX, 0) ?: 0
    }

    fun getFestivalWallpaperNotificationCount(): Int {
        return mmkv?.getInt(MMKV_KEY_FESTIVAL_WALLPAPER_NOTIFICATION_COUNT, 0) ?: 0
    }

    fun getLightUserWallpaperRequest(): Int {
        return mmkv?.getInt(MMKV_LIGHT_USER_WALLPAPER_REQUEST, 0)?: 0
    }

    fun getWallpaperDataCallTimes(): Int {
        return mmkv?.getInt(MMKV_KEY_WALLPAPER_DATA_CALL_TIMES, 0)?: 0
    }

    fun getWaterMarkInsertCount(): Int {
        return mmkv?.getInt(FESTIVAL_WALLPAPER_INSERT_COUNT, 0)?: 0
    }

    fun getWaterMarkGroupIndex(): Int {
        return mmkv?.getInt(FESTIVAL_WATER_MARK_GROUP_INDEX, 0) ?: 0
    }

    fun getTriggerPullConfigTime(): Long {
        // 0 means no pull trigger has been recorded.
        return mmkv?.getLong(MMKV_KEY_FESTIVAL_WALLPAPER_TRIGGER_PULL_CONFIG_TIME, 0)?: 0
    }

    /**
     * 0：不支持节日壁纸；1：开关开；2：配置不可见；3：开关关
     */
    fun getSwitchHolidayValue():Int{
        // All three inputs are evaluated before branching, so the switch state is read even when
        // the device lacks support. Example: supported and visible with the switch off returns 3.
        // An off main switch also yields 3, because isSwitchStateOn then returns false.
        val isSupportFestivalWallpaper = LockScreenUtils.getInstance().isFestivalWallpaperSupported()
        val isConfigVisible = isConfigVisible()
        val isSwitchOn = isSwitchStateOn()
        val value=if (!isSupportFestivalWallpaper) {
            0;
        } else {
            if (!isConfigVisible) {
                2;
            } else {
                if (isSwitchOn) {
                    1
                } else {
                    3
                }
            }
        }
        PictorialLog.logInfo(TAG, "[getSwitchHolidayValue] value=$value")
        return value
    }

    fun isSwitchVisible():Boolean{
        val isSupportFestivalWallpaper = LockScreenUtils.getInstance().isFestivalWallpaperSupported()
        val isConfigVisible = isConfigVisible()
        PictorialLog.logInfo(
            TAG,
            "[isFestivalWallpaperSwitchVisible] isSupportFestivalWallpaper=$isSupportFestivalWallpaper," +
                " isConfigVisible=$isConfigVisible",
        )
       return isSupportFestivalWallpaper && isConfigVisible
    }

    fun isConfigVisible():Boolean{
        val isAll = ServerConfigManager.getInstance().isConfigEnabled(SERVER_PARAM_ALL, "0")
        val isSpecial = ServerConfigManager.getInstance().isConfigEnabled(SERVER_PARAM_SPECIAL, "0")
        val modelVisible = ServerConfigManager.getInstance().getConfigOrDefault(SERVER_PARAM_FESTIVAL_WALLPAPER_VISIBLE_MODEL, "")
        // contains is a substring test on the raw config text, so a model name found inside a
        // longer listed name also matches. Visibility needs any one of the three conditions.
        val isSpecialModelVisible = modelVisible.contains(Build.MODEL)
        PictorialLog.logDebug(TAG, "allVisible=$isAll, specialVisible=$isSpecial, isModelVisible=$isSpecialModelVisible");
        return isAll || isSpecial || isSpecialModelVisible
    }

    fun isSwitchOn(): Boolean {
        // -1 means no local value is stored, and then the server's cached value decides,
        // defaulting to 1. Only the local case fills switchValueCache, so a server-derived answer
        // is read again on each call. Only exactly 1 counts as on.
        var serverSwitchValue =DeviceUtils.getSwitchValue(PICTORIAL_FUNCTION_FESTIVAL_WALLPAPER)
        if(serverSwitchValue==-1){
            //本地未记录开关值，读取服务端配置
            serverSwitchValue =ServerConfigManager.getInstance().getCachedIntConfig(SERVER_PARAM_FESTIVAL_WALLPAPER_SWITCH_VALUE,1)
        }else{
            //缓存本地开关值
            switchValueCache=serverSwitchValue==1
        }
        return serverSwitchValue==1
    }

    fun setSwitchOn(newValue: Boolean) {
        // The cache is set before persisting, so isSwitchStateOn reflects the new value at once in
        // this process.
        switchValueCache = newValue
        PictorialLog.logInfo(TAG, "[setFestivalWallpaperSwitchOn] FESTIVAL_WALLPAPER_SWITCH_VALUE=$switchValueCache")
        DeviceUtils.setSwitchValue(PICTORIAL_FUNCTION_FESTIVAL_WALLPAPER,if(newValue) 1 else 0)
    }

    fun isFestivalWallpaperSwitchOn() = isSwitchOn()

    fun setFestivalWallpaperSwitch(newValue: Boolean) = setSwitchOn(newValue)

    fun isFestivalWallpaperSwitchVisible() = isSwitchVisible()

    fun isSwitchStateOn(): Boolean {
        // With the main switch off, the result is false regardless of the cache or the stored
        // value.
        if (DeviceUtils.isMainSwitchOn()) {
            return switchValueCache ?: isSwitchOn()
        } else {
            PictorialLog.logInfo(TAG, "[fetchFestivalWallpaperSwitchState] return false because isMainSwitchOn = false")
            return false
        }
    }


    fun addDislikeGroupId(groupId: String) {
        // The whole list is read, appended to and rewritten, so the same id added twice is stored
        // twice. Each id is first encoded by Gson as a JSON string literal, so the id abc is
        // stored as an element whose text is abc wrapped in quotes.
        val list = getDislikeGroupIds().toMutableList()
        list.add(groupId)
        val jsonArray = JSONArray()
        for (item in list) {
            jsonArray.put(Gson().toJson(item))
        }
        mmkv?.putString(MMKV_KEY_DISLIKE_GROUP_IDS, jsonArray.toString())
    }

    fun getDislikeGroupIds(): List<String> {
        val strList = mmkv?.getString(MMKV_KEY_DISLIKE_GROUP_IDS, "")
        PictorialLog.logInfo(TAG, "[getDislikeGroupIds] strList=$strList")
        // A missing key gives the empty default, which JSONArray fails to parse, so the catch
        // returns an empty list.
        if (strList == null) {
            return emptyList()
        }
        val list = mutableListOf<String>()
        try {
            val jsonArray = JSONArray(strList)
            for (i in 0 until jsonArray.length()) {
                // Reverses the encoding in addDislikeGroupId by decoding the quoted element text
                // back to the bare id. If parsing fails partway, the ids read before the failure
                // are still returned.
                val result = Gson().fromJson(jsonArray.get(i).toString(), String::class.java)
                list.add(result)
            }
        } catch (e: Throwable) {
            PictorialLog.logVerbose(TAG, "[getDislikeGroupIds] failed=${e.message}")
        }
        return list
    }

    fun getOfflineTimeInterval():Long{
        val interval = ServerConfigManager.getInstance().getIntConfig(SERVER_FESTIVAL_OFFLINE_TIME_INTERVAL, 60)
        // The config value is in minutes, with 60 as the default. Multiplying by a Long keeps the
        // product in Long, so the default gives 3,600,000 ms.
        return interval*(60*1000L);
    }

    fun clearAll() {
        // Removes every key in this store, including ids, the wallpaper list, disliked groups and
        // the trigger time. The in-memory switch cache is left as it is.
        mmkv?.clearAll()
    }

    fun resetState(){
        // Only these indices and counters are zeroed. Config ids, the wallpaper list, disliked
        // groups, the notification count and the trigger time keep their values.
        setGroupIndex(0)
        setWaterMarkGroupIndex(0)
        setWaterMarkInsertCount(0)
        setLightUserWallpaperRequest(0)
        setWallpaperDataCallTimes(0)
    }

    /** Whether the switch is on, under the name the festival wallpaper service reads. */
    fun getSwitchStateOn(): Boolean = isSwitchStateOn()

    /** Whether the switch is shown, under the name the festival wallpaper service reads. */
    fun getSwitchVisible(): Boolean = isSwitchVisible()
}
