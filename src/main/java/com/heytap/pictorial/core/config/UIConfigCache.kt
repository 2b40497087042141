/*
 * Keeps server configuration values in memory, one entry per key, so that repeated lookups skip
 * the cross-process read through UIServerConfig. Each typed getter checks the shared map first. An
 * absent key, or an entry of another type, counts as a miss; the getter then fetches from
 * UIServerConfig with the caller's default and stores the result under the same key.
 * updateConfigValue handles change notifications: for each recognised key that changed, it
 * re-reads the value, overwrites the entry, and for some keys notifies the component that consumes
 * it (ad rules, detail caching, micro video, wake-up, statistics, inherit numbers). Getters and
 * the update path share one map, so the type a key was last stored with decides which getter hits.
 */
package com.heytap.pictorial.core.config

import app.detail.cache.DetailCacheConfig
import app.detail.cache.ServerStringCache
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.GraphicMemoryRecycler
import com.heytap.pictorial.common_ui.utils.WakeUpManager
import com.heytap.pictorial.core.CoreHolder
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.bean.InheritNumberConfig
import com.heytap.pictorial.core.vm.AdRuleManager
import com.heytap.pictorial.core.vm.MicroVideoDataManager
import com.heytap.pictorial.utils.DeviceUtils
import com.heytap.pictorial.utils.FestivalWallpaperUtils
import com.heytap.pictorial.viewpicture._api.IBrowserControllerService
import java.util.concurrent.ConcurrentHashMap

/**
 * UI配置缓存，跨进程读取的服务端配置值按key缓存在内存中
 */
object UIConfigCache {

    /**
     * Holds every cached value as Any: String, Int, Long, or whatever a refresh call returns.
     * Entries are keyed by config name only, with no type or default in the key. ConcurrentHashMap
     * rejects null values, so only non-null results are stored here. Getters and updateConfigValue
     * may run on different threads against this one map.
     */
    private val cache = ConcurrentHashMap<String, Any>()
    private val tag = "UIConfigCache"

    /**
     * 获取String类型的配置值，支持默认值和缓存
     */
    @JvmStatic
    fun getConfigValueWithDefault(key: String, defValue: String?): String {
        // Starts as null, so both an absent key and a cached entry that is not a String lead to
        // the cross-process read below.
        var value: String? = null
        // containsKey and the later get are two separate map operations, and the get plus safe
        // cast is what decides a hit. Take "zk_preload_nums", which updateConfigValue stores as an
        // Int: the cast yields null, this call refetches the String form and replaces the Int
        // entry, and a later getIntValue on that key then misses in turn.
        if (cache.containsKey(key)) {
            value = cache[key] as? String
            PictorialLog.logDebug(tag, "getConfigValue cache key: $key defValue: $defValue configValue: $value")
        }

        if (value == null) {
            // The default only matters on a miss, because the first call fixes what is cached. If
            // UIServerConfig returns "a" for getConfigValueWithDefault("k", "a"), then a later
            // getConfigValueWithDefault("k", "b") still returns "a" until the entry is replaced.
            value = UIServerConfig.getConfigValueWithDefault(key, defValue)
            PictorialLog.logDebug(tag, "getConfigValue acrossProcess key: $key defValue: $defValue configValue: $value")
            // The fetched value is cached even when it came from defValue. Later calls for this
            // key do not ask UIServerConfig again unless the entry is overwritten, either by
            // updateConfigValue or by a getter of another type.
            cache[key] = value
        }
        return value
    }

    /**
     * 获取String类型的配置值（无默认值版本）
     */
    @JvmStatic
    fun getConfigValue(key: String): String {
        // Uses the same hit/miss scheme as getConfigValueWithDefault, but the miss path calls
        // getConfigValue2 without a caller default. Whatever that call returns for the key is what
        // gets cached.
        var value: String? = null
        if (cache.containsKey(key)) {
            value = cache[key] as? String
            PictorialLog.logDebug(tag, "getConfigValue cache key: $key")
        }

        if (value == null) {
            value = UIServerConfig.getConfigValue2(key)
            PictorialLog.logDebug(tag, "getConfigValue acrossProcess key: $key configValue: $value")
            // Shares entries with getConfigValueWithDefault. A String cached here is returned
            // there regardless of its defValue, and the reverse also holds; isConfigEnabled sees
            // the same entry too.
            cache[key] = value
        }
        return value
    }

    /**
     * 检查配置是否启用（值为"1"时返回true）
     */
    @JvmStatic
    fun isConfigEnabled(key: String, defValue: String? = null): Boolean =
        getConfigValueWithDefault(key, defValue) == "1"

    /**
     * 获取Int类型的配置值，支持默认值和缓存
     */
    @JvmStatic
    fun getIntValue(key: String, defValue: Int): Int {
        // Only a boxed Int counts as a hit. A Long or String cached under the same key fails this
        // cast, so mixing getters on one key turns each call into a miss that rewrites the entry.
        var value: Int? = null
        if (cache.containsKey(key)) {
            value = cache[key] as? Int
            PictorialLog.logDebug(tag, "getIntValue cache key: $key defValue: $defValue value: $value")
        }

        // On a miss, whatever getIntValue2 returns for this defValue is stored. If
        // getIntValue("zk_preload_nums", 3) stores 3, a later getIntValue("zk_preload_nums", 5)
        // still returns 3 until the entry changes.
        if (value == null) {
            value = UIServerConfig.getIntValue2(key, defValue)
            PictorialLog.logDebug(tag, "getIntValue acrossProcess key: $key defValue: $defValue value: $value")
            cache[key] = value
        }
        return value
    }

    /**
     * 获取Long类型的配置值，支持默认值和缓存
     */
    @JvmStatic
    fun getLongValue(key: String, defValue: Long): Long {
        // Only a boxed Long counts as a hit. An Int entry for the same key misses even when the
        // numbers are equal, because as? Long does not convert between number types.
        var value: Long? = null
        if (cache.containsKey(key)) {
            value = cache[key] as? Long
            PictorialLog.logDebug(tag, "getLongValue cache key: $key defValue: $defValue value: $value")
        }

        if (value == null) {
            value = UIServerConfig.getLongValue2(key, defValue)
            PictorialLog.logDebug(tag, "getLongValue acrossProcess key: $key defValue: $defValue value: $value")
            // Keys that the update path stores as Long, such as "continue_read_show_time" or
            // "detail_head_image_delay_time", hit here directly after a change notification.
            cache[key] = value
        }
        return value
    }

    /**
     * 获取Float类型的配置值，支持默认值和缓存
     */
    @JvmStatic
    fun getFloatValue(key: String, defValue: Float): Float {
        var value: Float? = null
        if (cache.containsKey(key)) {
            // updateConfigValue never calls getFloat2, so a key it refreshes is stored as an Int
            // or String. After such a refresh, this getter misses and refetches for that key.
            value = cache[key] as? Float
            PictorialLog.logDebug(tag, "getFloat cache key: $key defValue: $defValue value: $value")
        }

        if (value == null) {
            value = UIServerConfig.getFloat2(key, defValue)
            PictorialLog.logDebug(tag, "getFloat acrossProcess key: $key defValue: $defValue value: $value")
            cache[key] = value
        }
        return value
    }

    /**
     * 配置变更回调处理
     *
     * @param changedConfigs 发生变化的配置Key列表
     */
    @JvmStatic
    fun updateConfigValue(changedConfigs: List<String>?) {
        // Handles a change notification. Each recognised key is re-read from UIServerConfig and
        // overwrites its entry, whatever type a getter cached before, so afterwards the type
        // stored here decides which getter hits. Keys not matched below keep their old entries.
        // Each contains call scans the whole list.
        PictorialLog.logInfo(tag, "updateConfigValue changedConfigs")
        // A null list returns after the log line without touching the cache. An empty list passes
        // through every check with no effect beyond iterating ServerStringCache.
        if (changedConfigs == null) return

        // 亮屏广告规则
        if (changedConfigs.contains("AdPullRuleForBright")) {
            PictorialLog.logInfo(tag, "[onConfigChanged] KEY_LIGHT_AD_RULE")
            // The entry is written before AdRuleManager is told, so any read of this key through
            // this object during that update already returns the new rule string. The ad blocks
            // below keep the same write-then-notify order.
            val lightRule = UIServerConfig.getConfigValueWithDefault("AdPullRuleForBright", "3,5,5,5,3,1200,5")
            cache["AdPullRuleForBright"] = lightRule
            updateLightAdRule(lightRule)
        }

        // 上滑广告组规则
        if (changedConfigs.contains("ad_insert_rule_group_for_slide")) {
            PictorialLog.logInfo(tag, "[onConfigChanged] KEY_AD_GROUP_RULE")
            val groupRule = UIServerConfig.getConfigValueWithDefault("ad_insert_rule_group_for_slide", "2,2,5,5,3,1200,5,[1&1]")
            cache["ad_insert_rule_group_for_slide"] = groupRule
            updateAdGroupRule(groupRule)
        }

        // 小视频控制
        if (changedConfigs.contains("microVideoControl")) {
            PictorialLog.logInfo(tag, "[onConfigChanged] KEY_MICRO_VIDEO_CONTROL")
            // The JSON default is stored as a plain String. MicroVideoDataManager.updateData takes
            // no argument, so it has to obtain the new value elsewhere; caching first means a read
            // through this object already returns it.
            cache["microVideoControl"] = UIServerConfig.getConfigValueWithDefault("microVideoControl", "{\"threshold\":5.1,\"autoplay\":true,\"loop\":true,\"notStopByUser\":true,\"alwaysMute\":true}")
            MicroVideoDataManager.updateData()
        }

        // 浏览页广告组规则
        if (changedConfigs.contains("ad_insert_rule_group_for_browser")) {
            PictorialLog.logInfo(tag, "[onConfigChanged] KEY_BROWSER_AD_GROUP_RULE")
            val imageAdRule = UIServerConfig.getConfigValueWithDefault("ad_insert_rule_group_for_browser", "2,2,5,5,3,1200,5,[1&1]")
            cache["ad_insert_rule_group_for_browser"] = imageAdRule
            // The browser rule goes through updateBrowserAdRule, which resolves the browser
            // controller service at call time instead of using AdRuleManager.
            updateBrowserAdRule(imageAdRule)
        }

        // 下载广告上报行为
        if (changedConfigs.contains("download_ad_report_behavior")) {
            PictorialLog.logInfo(tag, "[onConfigChanged] DOWNLOAD_AD_REPORT_BEHAVIOR")
            val reportBehavior = UIServerConfig.getConfigValueWithDefault("download_ad_report_behavior", "0")
            cache["download_ad_report_behavior"] = reportBehavior
            // The raw String is stored and passed on unchanged to
            // AdRuleManager.updateDownloadAdBehavior.
            updateDownloadAdReport(reportBehavior)
        }

        // 数据网络下动态缓存控制
        if (changedConfigs.contains("detail_save_memory_cache_data")) {
            PictorialLog.logInfo(tag, "[onConfigChanged] KEY_DETAIL_SAVE_MEMORY_CACHE_FOR_DATA_NET")
            val memoryCacheData = UIServerConfig.getIntValue2("detail_save_memory_cache_data", 0)
            // Stored as an Int, so readers of this key need getIntValue. A getConfigValue call
            // would miss and replace the entry with a String.
            cache["detail_save_memory_cache_data"] = memoryCacheData
            updateDetailMemoryCacheData(memoryCacheData)
        }

        // WiFi网络下动态缓存控制
        if (changedConfigs.contains("detail_save_memory_cache_wifi")) {
            PictorialLog.logInfo(tag, "[onConfigChanged] KEY_DETAIL_SAVE_MEMORY_CACHE_FOR_WIFI_NET")
            val wifiNetBehavior = UIServerConfig.getIntValue2("detail_save_memory_cache_wifi", 0)
            cache["detail_save_memory_cache_wifi"] = wifiNetBehavior
            // The WiFi and data-network values go to separate DetailCacheConfig setters, so
            // changing one leaves the other as it was.
            updateWifiMemoryCache(wifiNetBehavior)
        }

        // 视频流动态缓存控制（不写入缓存）
        if (changedConfigs.contains("detail_save_memory_cache_feed")) {
            PictorialLog.logInfo(tag, "[onConfigChanged] KEY_DETAIL_SAVE_MEMORY_CACHE_FOR_VIDEO_FEED")
            val feedBehavior = UIServerConfig.getIntValue2("detail_save_memory_cache_feed", 0)
            // Only DetailCacheConfig receives this value. An entry cached earlier for this key
            // through a getter keeps its old value after the change.
            updateFeedMemoryCache(feedBehavior)
        }
        // Scans every key currently held by ServerStringCache. Each key also present in
        // changedConfigs is re-read as a String, cached here, and written back into
        // ServerStringCache, so both stores hold the same new value. A changed key that
        // ServerStringCache does not yet hold is not picked up by this loop.
        for (it in ServerStringCache.instance.getCache().entries) {
            // toString turns whatever key type ServerStringCache uses into the String compared
            // against changedConfigs.
            val key = it.key.toString()
            if (changedConfigs.contains(key)) {
                val memoryCacheAction = UIServerConfig.getConfigValue2(key)
                cache[key] = memoryCacheAction
                syncMemoryCacheAction(key, memoryCacheAction)
            }
        }
        if (changedConfigs.contains("support_wake_up_yoli")) {
            PictorialLog.logInfo(tag, "[onConfigChanged] KEY_SUPPORT_WAKE_UP_SHORT_DRAMA")
            // Only WakeUpManager is refreshed; no entry for this key is written here.
            WakeUpManager.flushWakeupState()
        }
        if (changedConfigs.contains("recycle_graphic_memory_switch")) {
            // GraphicMemoryRecycler resets its own switch, and this map is left unchanged for the
            // key.
            GraphicMemoryRecycler.resetSwitch()
        }
        if (changedConfigs.contains("festival_anim_max_show_times")) {
            // From here on, most keys are only re-cached, with no listener; consumers get the
            // value on their next getter call. The default given here and the default a reader
            // later passes are independent, because after this refresh the reader gets what was
            // stored here.
            cache["festival_anim_max_show_times"] = UIServerConfig.getIntValue2(
                "festival_anim_max_show_times", 1)
        }
        if(changedConfigs.contains("festival_anim_display_order")){
            cache["festival_anim_display_order"] = UIServerConfig.getIntValue2(
                "festival_anim_display_order", 2)
        }
        if(changedConfigs.contains("pendant_show_times")){
            cache["pendant_show_times"] = UIServerConfig.getIntValue2(
                "pendant_show_times", 1)
        }
        if(changedConfigs.contains("key_lauch_cloud_game_dismiss_keyguard")){
            cache["key_lauch_cloud_game_dismiss_keyguard"] = UIServerConfig.getIntValue2(
                "key_lauch_cloud_game_dismiss_keyguard", 1)
        }

        if(changedConfigs.contains("interactive_task_img_exposed_count_list")){
            // This key is refreshed as an Int, while "interactive_anim_img_exposed_count_list"
            // further down is refreshed as a String. Each therefore needs the getter that matches
            // its type.
            cache["interactive_task_img_exposed_count_list"] = UIServerConfig.getIntValue2(
                "interactive_task_img_exposed_count_list", 0)
        }
        if (changedConfigs.contains("instantMustDismissKeyguard")) {
            cache["instantMustDismissKeyguard"] = UIServerConfig.getIntValue2("instantMustDismissKeyguard", 0)
        }
        if (changedConfigs.contains("detail_noheader_scroll_exit")) {
            cache["detail_noheader_scroll_exit"] = UIServerConfig.getIntValue2("detail_noheader_scroll_exit", 1)
        }
        if (changedConfigs.contains("zk_preload_nums")) {
            cache["zk_preload_nums"] = UIServerConfig.getIntValue2("zk_preload_nums", 3)
        }
        if (changedConfigs.contains("open_ui_service_anr_check")) {
            cache["open_ui_service_anr_check"] = UIServerConfig.getIntValue2("open_ui_service_anr_check", 0)
        }
        //是否展示文字（亮屏文案）开关
        if (changedConfigs.contains("bright_screen_text_switch_config")) {
            cache["bright_screen_text_switch_config"] = UIServerConfig.getIntValue2("bright_screen_text_switch_config", 1)
        }
        if (changedConfigs.contains("bright_screen_text_model_whitelist")) {
            // Fetched with getConfigValue2, the same call getConfigValue makes on a miss, so the
            // stored String equals what that getter would have cached.
            cache["bright_screen_text_model_whitelist"] = UIServerConfig.getConfigValue2("bright_screen_text_model_whitelist")
        }
        if (changedConfigs.contains("bright_screen_text_model_blacklist")) {
            cache["bright_screen_text_model_blacklist"] = UIServerConfig.getConfigValue2("bright_screen_text_model_blacklist")
        }
        if (changedConfigs.contains("jsapi_check_permission_enable")) {
            cache["jsapi_check_permission_enable"] = UIServerConfig.getIntValue2("jsapi_check_permission_enable", 1)
        }

        if (changedConfigs.contains("sauCheckTime")) {
            cache["sauCheckTime"] = UIServerConfig.getIntValue2("sauCheckTime", 15)
        }
        if (changedConfigs.contains("video_play_h265_enable")) {
            // The H.265 switch and model list are stored as Strings, and the retry count below as
            // an Int. isConfigEnabled fits the switch because it compares the String with "1".
            cache["video_play_h265_enable"] =
                UIServerConfig.getConfigValueWithDefault("video_play_h265_enable", "0")
        }
        if (changedConfigs.contains("video_play_h265_model_whitelist")) {
            cache["video_play_h265_model_whitelist"] =
                UIServerConfig.getConfigValueWithDefault("video_play_h265_model_whitelist", "0")
        }
        if (changedConfigs.contains("video_play_h265_retry_max_count")) {
            cache["video_play_h265_retry_max_count"] = UIServerConfig.getIntValue2("video_play_h265_retry_max_count", 0)
        }
        if (changedConfigs.contains("disable_unlock")) {
            cache["disable_unlock"] = UIServerConfig.getIntValue2("disable_unlock", 0)
        }
        if (changedConfigs.contains("detail_page_display_style")) {
            cache["detail_page_display_style"] = UIServerConfig.getIntValue2("detail_page_display_style", 0)
        }
        if (changedConfigs.contains("uninterestedTimes")) {
            // The -1 default is stored as an Int like the others; nothing in this object treats
            // negative values specially.
            cache["uninterestedTimes"] = UIServerConfig.getIntValue2("uninterestedTimes", -1)
        }

        if (changedConfigs.contains("use_new_show_stat_report")) {
            cache["use_new_show_stat_report"] = UIServerConfig.getIntValue2("use_new_show_stat_report", 0)
        }
        if (changedConfigs.contains("is_see_more")) {
            cache["is_see_more"] = UIServerConfig.getIntValue2("is_see_more", 0)
        }
        if (changedConfigs.contains("general_subscribe_title_content_is_click")) {
            cache["general_subscribe_title_content_is_click"] = UIServerConfig.getIntValue2("general_subscribe_title_content_is_click", 0)
        }
        if (changedConfigs.contains("focus_article_item_is_new_ui")) {
            cache["focus_article_item_is_new_ui"] = UIServerConfig.getIntValue2("focus_article_item_is_new_ui", 0)
        }
        if (changedConfigs.contains("focus_article_title_is_click")) {
            cache["focus_article_title_is_click"] = UIServerConfig.getIntValue2("focus_article_title_is_click", 0)
        }
        if (changedConfigs.contains("focus_article_describe_is_click")) {
            cache["focus_article_describe_is_click"] = UIServerConfig.getIntValue2("focus_article_describe_is_click", 0)
        }
        if (changedConfigs.contains("focus_article_head_image_is_click")) {
            cache["focus_article_head_image_is_click"] = UIServerConfig.getIntValue2("focus_article_head_image_is_click", 0)
        }
        if (changedConfigs.contains("player_duration_show_progress")) {
            cache["player_duration_show_progress"] = UIServerConfig.getIntValue2("player_duration_show_progress", 0)
        }
        if (changedConfigs.contains("videoCirculationTime")) {
            cache["videoCirculationTime"] = UIServerConfig.getIntValue2("videoCirculationTime", 3)
        }
        if (changedConfigs.contains("focus_article_change_times")) {
            cache["focus_article_change_times"] = UIServerConfig.getIntValue2("focus_article_change_times", 10)
        }
        if (changedConfigs.contains("showContentControl")) {
            cache["showContentControl"] = UIServerConfig.getIntValue2("showContentControl", 0)
        }
        if (changedConfigs.contains("isUseNewThemeOperationStyle")) {
            cache["isUseNewThemeOperationStyle"] = UIServerConfig.getIntValue2("isUseNewThemeOperationStyle", 0)
        }
        if (changedConfigs.contains("interest_view_show_pos")) {
            cache["interest_view_show_pos"] = UIServerConfig.getIntValue2("interest_view_show_pos", 1)
        }
        if (changedConfigs.contains("interest_view_show_times_one_day")) {
            cache["interest_view_show_times_one_day"] = UIServerConfig.getIntValue2("interest_view_show_times_one_day", 1)
        }
        if (changedConfigs.contains("explore_stop_update_max_show_times")) {
            cache["explore_stop_update_max_show_times"] = UIServerConfig.getIntValue2("explore_stop_update_max_show_times", 2)
        }
        if (changedConfigs.contains("explore_stop_update_show_interval")) {
            cache["explore_stop_update_show_interval"] = UIServerConfig.getIntValue2("explore_stop_update_show_interval", 3)
        }
        if (changedConfigs.contains("pull_space_update_guide_show_interval")) {
            cache["pull_space_update_guide_show_interval"] = UIServerConfig.getIntValue2("pull_space_update_guide_show_interval", 1)
        }
        if (changedConfigs.contains("cyviRixInfoMinInterval")) {
            cache["cyviRixInfoMinInterval"] = UIServerConfig.getIntValue2("cyviRixInfoMinInterval", 30)
        }

        if (changedConfigs.contains("enableSlideViewSwipeBack")) {
            cache["enableSlideViewSwipeBack"] = UIServerConfig.getIntValue2("enableSlideViewSwipeBack", 0)
        }
        if (changedConfigs.contains("enableScrollUpAnimation")) {
            // Unlike enableSlideViewSwipeBack just above, this flag is stored as a String. It is
            // read with getConfigValue or isConfigEnabled, not getIntValue.
            cache["enableScrollUpAnimation"] = UIServerConfig.getConfigValueWithDefault("enableScrollUpAnimation", "0")
        }
        if (changedConfigs.contains("redhotCofing")) {
            cache["redhotCofing"] = UIServerConfig.getIntValue2("redhotCofing", 2)
        }
        if (changedConfigs.contains("ralraRenIntervalDayas")) {
            cache["ralraRenIntervalDayas"] = UIServerConfig.getIntValue2("ralraRenIntervalDayas", 0)
        }
        if (changedConfigs.contains("channel_tips_time_interval")) {
            cache["channel_tips_time_interval"] = UIServerConfig.getIntValue2("channel_tips_time_interval", 180)
        }
        if (changedConfigs.contains("channel_tips_freq_interval")) {
            cache["channel_tips_freq_interval"] = UIServerConfig.getIntValue2("channel_tips_freq_interval", 1)
        }
        if (changedConfigs.contains("channel_tips_browse_duration")) {
            cache["channel_tips_browse_duration"] = UIServerConfig.getIntValue2("channel_tips_browse_duration", 6)
        }
        if (changedConfigs.contains("channel_tips_expose_duration")) {
            cache["channel_tips_expose_duration"] = UIServerConfig.getIntValue2("channel_tips_expose_duration", 10)
        }
        if (changedConfigs.contains("feed_ui_style_decide")) {
            // No caller default is given, so the stored String is whatever getConfigValue2 yields
            // for this key.
            cache["feed_ui_style_decide"] = UIServerConfig.getConfigValue2("feed_ui_style_decide")
        }
        if (changedConfigs.contains("interactive_anim_img_exposed_count_list")) {
            cache["interactive_anim_img_exposed_count_list"] = UIServerConfig.getConfigValueWithDefault("interactive_anim_img_exposed_count_list", "")
        }
        if (changedConfigs.contains("detail_static_resource_stat_control")) {
            cache["detail_static_resource_stat_control"] = UIServerConfig.getConfigValueWithDefault("detail_static_resource_stat_control",
                "{\"detailResourceDownloadStat\":0, \"detailCacheHitStat\":0}")
        }
        if (changedConfigs.contains("key_open_detail_touch_fix")) {
            cache["key_open_detail_touch_fix"] = UIServerConfig.getConfigValueWithDefault("key_open_detail_touch_fix", "0")
        }
        if (changedConfigs.contains("key_navigation_config")) {
            cache["key_navigation_config"] = UIServerConfig.getConfigValueWithDefault("key_navigation_config", "1")
        }
        if (changedConfigs.contains("interestShowInterval")) {
            cache["interestShowInterval"] = UIServerConfig.getConfigValueWithDefault("interestShowInterval", "30")
        }
        if (changedConfigs.contains("interactSelectNotsatisfy")) {
            cache["interactSelectNotsatisfy"] = UIServerConfig.getConfigValueWithDefault("interactSelectNotsatisfy", "0")
        }
        if (changedConfigs.contains("interest_default_ids")) {
            cache["interest_default_ids"] = UIServerConfig.getConfigValueWithDefault("interest_default_ids", "")
        }
        if (changedConfigs.contains("defaultInterests")) {
            cache["defaultInterests"] = UIServerConfig.getConfigValueWithDefault("defaultInterests", "1-影视,2-明星,17-动漫")
        }
        if (changedConfigs.contains("slide_mirror_rule")) {
            cache["slide_mirror_rule"] =
                UIServerConfig.getConfigValueWithDefault("slide_mirror_rule", "{\"enable\":true,\"sdcard\":2048,\"realtime\":true,\"wallpaper\":true,\"theme\":true,\"tab\":true}")
        }
        if (changedConfigs.contains("config_interest")) {
            cache["config_interest"] = UIServerConfig.getConfigValueWithDefault("config_interest", "")
        }

        if (changedConfigs.contains("instantWhiteListGetTime")) {
            // Long-typed keys are fetched with getLongValue2 and must be read with getLongValue,
            // since an Int entry would not satisfy as? Long.
            cache["instantWhiteListGetTime"] = UIServerConfig.getLongValue2("instantWhiteListGetTime", 60L)
        }
        if (changedConfigs.contains("continue_read_show_time")) {
            // The default 24 * 60 * 60 * 1000L works out to 86,400,000, one day in milliseconds.
            // The trailing L makes the final product a Long.
            cache["continue_read_show_time"] = UIServerConfig.getLongValue2("continue_read_show_time", 24 * 60 * 60 * 1000L)
        }
        if (changedConfigs.contains("continue_read_duration")) {
            cache["continue_read_duration"] = UIServerConfig.getLongValue2("continue_read_duration", 0L)
        }
        if (changedConfigs.contains("game_reserve_verify_type")) {
            cache["game_reserve_verify_type"] = UIServerConfig.getIntValue2("game_reserve_verify_type", 1)
        }
        if (changedConfigs.contains("later_open_black_config")) {
            cache["later_open_black_config"] =
                UIServerConfig.getConfigValueWithDefault("later_open_black_config", "{\"deeplinkData\":[],\"lightAppData\":[],\"packageData\":[],\"weChatData\":[],\"webViewData\":[{\"des\":\"\",\"link\":\"h5demo\"}]}")
        }
        if (changedConfigs.contains("detail_content_load_delay_time")) {
            cache["detail_content_load_delay_time"] = UIServerConfig.getLongValue2("detail_content_load_delay_time", 1000L)
        }
        if (changedConfigs.contains("interest_card_frequency")) {
            cache["interest_card_frequency"] = UIServerConfig.getConfigValueWithDefault("interest_card_frequency", "")
        }
        if (changedConfigs.contains("show_scroll_up_hit_view")) {
            cache["show_scroll_up_hit_view"] = UIServerConfig.getIntValue2("show_scroll_up_hit_view", 0)
        }
        if (changedConfigs.contains("show_scroll_up_hit_view_config")) {
            cache["show_scroll_up_hit_view_config"] = UIServerConfig.getConfigValueWithDefault("show_scroll_up_hit_view_config", "0-5")
        }
        if (changedConfigs.contains("network_double_check")) {
            cache["network_double_check"] = UIServerConfig.getIntValue2("network_double_check", 1)
        }
        if (changedConfigs.contains("right_swipe_open")) {
            cache["right_swipe_open"] = UIServerConfig.getConfigValueWithDefault("right_swipe_open", "0")
        }
        if (changedConfigs.contains("right_swipe_open_phone_list")) {
            cache["right_swipe_open_phone_list"] = UIServerConfig.getConfigValueWithDefault("right_swipe_open_phone_list", "")
        }
        if (changedConfigs.contains("festival_wallpaper_switch_value")) {
            cache["festival_wallpaper_switch_value"] = UIServerConfig.getIntValue2("festival_wallpaper_switch_value", 1)
            FestivalWallpaperUtils.isSwitchOn()
        }
        if (changedConfigs.contains("festival_wallpaper_all_visible")) {
            // This key and the next store whatever isConfigEnabled2 returns. Unless that result is
            // itself a String, getConfigValue and isConfigEnabled treat these entries as misses
            // and replace them.
            cache["festival_wallpaper_all_visible"] =
                UIServerConfig.isConfigEnabled2("festival_wallpaper_all_visible", "0")
        }
        if (changedConfigs.contains("festival_wallpaper_special_visible")) {
            cache["festival_wallpaper_special_visible"] =
                UIServerConfig.isConfigEnabled2("festival_wallpaper_special_visible", "0")
        }
        if (changedConfigs.contains("festival_wallpaper_visible_model_list")) {
            cache["festival_wallpaper_visible_model_list"] =
                UIServerConfig.getConfigValueWithDefault("festival_wallpaper_visible_model_list", "")
        }
        if (changedConfigs.contains("numInherit")) {
            // The String is cached before InheritNumberConfig.updateData runs. That call takes no
            // argument, so the order lets it read the new value back through this object.
            cache["numInherit"] = UIServerConfig.getConfigValueWithDefault("numInherit", "9|6|0|0|50")
            InheritNumberConfig.updateData()
        }
        if (changedConfigs.contains("key_red_book_show_light")) {
            cache["key_red_book_show_light"] = UIServerConfig.getConfigValueWithDefault("key_red_book_show_light", "0")
        }
        if (changedConfigs.contains("open_direct_display")) {
            cache["open_direct_display"] = UIServerConfig.getConfigValueWithDefault("open_direct_display", "0")
        }
        if (changedConfigs.contains("sp_anr_hook")) {
            cache["sp_anr_hook"] = UIServerConfig.getConfigValueWithDefault("sp_anr_hook", "0")
        }
        if (changedConfigs.contains("ui_stat_use_interval")) {
            cache["ui_stat_use_interval"] = UIServerConfig.getConfigValueWithDefault("ui_stat_use_interval", "{\"enable\":false, \"time\":1000}")
            // CoreHolder.stator reloads its interval config only after the new JSON string is in
            // the cache.
            CoreHolder.stator.reloadIntervalConfig()
        }
        if (changedConfigs.contains("h5_black_list")) {
            cache["h5_black_list"] = UIServerConfig.getConfigValueWithDefault("h5_black_list", "")
        }
        if (changedConfigs.contains("open_thread_count_hook")) {
            cache["open_thread_count_hook"] = UIServerConfig.getConfigValueWithDefault("open_thread_count_hook", "0")
        }
        if (changedConfigs.contains("is_realtime_request_mix_sort")) {
            cache["is_realtime_request_mix_sort"] = UIServerConfig.getConfigValueWithDefault("is_realtime_request_mix_sort", "0")
        }
        if (changedConfigs.contains("ad_support_whole_click")) {
            cache["ad_support_whole_click"] = UIServerConfig.getConfigValueWithDefault("ad_support_whole_click", "{\"tiktok\":0, \"list\":1}")
        }
        if (changedConfigs.contains("key_immersive_video_center_state_show_time")) {
            cache["key_immersive_video_center_state_show_time"] = UIServerConfig.getIntValue2("key_immersive_video_center_state_show_time", 1)
        }
        if (changedConfigs.contains("open_mini_game")) {
            cache["open_mini_game"] = UIServerConfig.getIntValue2("open_mini_game", 0)
        }
        if (changedConfigs.contains("prompt_detail_first_render_enabled")) {
            cache["prompt_detail_first_render_enabled"] = UIServerConfig.getConfigValueWithDefault("prompt_detail_first_render_enabled", "1")
        }
        if (changedConfigs.contains("show_new_setting_banner")) {
            cache["show_new_setting_banner"] = UIServerConfig.getIntValue2("show_new_setting_banner", 1)
        }
        if (changedConfigs.contains("teenager_user_limit")) {
            cache["teenager_user_limit"] = UIServerConfig.getIntValue2("teenager_user_limit", 0)
        }
        if (changedConfigs.contains("recommend_interval_hour")) {
            cache["recommend_interval_hour"] = UIServerConfig.getIntValue2("recommend_interval_hour", 4)
        }
        if (changedConfigs.contains("delay_open_ad_directly")) {
            cache["delay_open_ad_directly"] = UIServerConfig.getConfigValueWithDefault("delay_open_ad_directly", "0")
        }
        if (changedConfigs.contains("delay_open_ad_ui")) {
            cache["delay_open_ad_ui"] = UIServerConfig.getConfigValueWithDefault("delay_open_ad_ui", "0")
        }
        if (changedConfigs.contains("is_allow_double_stream")) {
            cache["is_allow_double_stream"] = UIServerConfig.getConfigValueWithDefault("is_allow_double_stream", "0")
        }
        if (changedConfigs.contains("tan_tan_guide")) {
            cache["tan_tan_guide"] = UIServerConfig.getConfigValueWithDefault("tan_tan_guide", "0")
        }
        if (changedConfigs.contains("slide_realtime_request_count_n")) {
            cache["slide_realtime_request_count_n"] = UIServerConfig.getIntValue2("slide_realtime_request_count_n", 3)
        }
        if (changedConfigs.contains("detail_head_image_delay_time")) {
            cache["detail_head_image_delay_time"] = UIServerConfig.getLongValue2("detail_head_image_delay_time", 500L)
        }
        if (changedConfigs.contains("concurrent_pool_size")) {
            val size = UIServerConfig.getIntValue2("concurrent_pool_size", 1)
            // The size is both cached and written through DeviceUtils.LocationAuthCheck.putInt
            // under the same key, so readers of either store see the new number.
            cache["concurrent_pool_size"] = size
            updateConcurrentPoolSize(size)
        }
        if (changedConfigs.contains("re_show_animation_after_days")) {
            cache["re_show_animation_after_days"] = UIServerConfig.getIntValue2("re_show_animation_after_days", 7)
        }
        if (changedConfigs.contains("reserve_config_token0")) {
            // These three reserve_config values take their defaults from TokenConfig and are
            // cached as Strings; no listener is notified for them.
            cache["reserve_config_token0"] = UIServerConfig.getConfigValueWithDefault("reserve_config_token0", TokenConfig.getDefaultToken0())
        }
        if (changedConfigs.contains("reserve_config_type")) {
            cache["reserve_config_type"] = UIServerConfig.getConfigValueWithDefault("reserve_config_type", TokenConfig.getDefaultType())
        }
        if (changedConfigs.contains("reserve_config_privateKey")) {
            cache["reserve_config_privateKey"] = UIServerConfig.getConfigValueWithDefault("reserve_config_privateKey", TokenConfig.getDefaultPrivateKey())
        }
    }

    /**
     * Looks up the browser controller through ReadyGate.awaitInstance() and the route path on
     * every call. A null navigation result skips the update through the safe call, while a
     * non-null object of another type would make the cast throw ClassCastException.
     */
    private fun updateBrowserAdRule(imageAdRule : String){
        (ReadyGate.awaitInstance().build("/viewpicture/browsercontrollerservice").navigation() as IBrowserControllerService?)?.updateBrowserAdRule(imageAdRule)
    }

    // 更新下载广告上报行为
    private fun updateDownloadAdReport(reportBehavior: String) {
        AdRuleManager.updateDownloadAdBehavior(reportBehavior)
    }

    //更新亮屏广告的场景规则
    private fun updateLightAdRule(lightRule: String) {
        AdRuleManager.updateLightRule(lightRule)
    }

    //更新上滑全局规则
    private fun updateAdGroupRule(groupRule: String) {
        AdRuleManager.updateSlideGroupRule(groupRule)
    }

    /**
     * 同步动态缓存行为到内存
     */
    private fun syncMemoryCacheAction(key: String, memoryCacheAction: String) {
        // Called only from the ServerStringCache loop in updateConfigValue, after the same value
        // has been put in this object's map.
        ServerStringCache.putCacheValue(key, memoryCacheAction)
    }

    /**
     * 更新数据网络动态保存缓存配置
     */
    private fun updateDetailMemoryCacheData(memoryCacheData: Int) {
        DetailCacheConfig.setSaveMemoryCacheData(memoryCacheData)
    }

    /**
     * Called only for detail_save_memory_cache_feed, whose value is passed straight to
     * DetailCacheConfig without a cache entry here.
     */
    private fun updateFeedMemoryCache(feedBehavior: Int) {
        DetailCacheConfig.setSaveMemoryCacheFeed(feedBehavior)
    }

    private fun updateWifiMemoryCache(wifiNetBehavior: Int) {
        DetailCacheConfig.setSaveMemoryCacheWifi(wifiNetBehavior)
    }

    /**
     * Called only from updateConfigValue, after the new size has already been cached.
     */
    private fun updateConcurrentPoolSize(size: Int) {
        DeviceUtils.LocationAuthCheck.putInt("concurrent_pool_size", size)
    }
}
