/*
 * Holds the string keys that identify each remote static config module, and builds a map from
 * Chinese display labels to those keys.
 */
package com.heytap.pictorial.staticfiles;

import java.util.HashMap;
import java.util.Map;

/**
 * 静态配置文件key管理
 *
 */

public class StaticFileKey {

    /**
     * A new HashMap is built on each call, so callers can change it freely. It pairs each of the
     * eight labels with one key constant; for example, 媒体号 maps to "magzine_config".
     */
    public static Map<String, String> getStaticFileMap() {
        Map<String, String> staticFileMap = new HashMap<String, String>();
        staticFileMap.put("列表", StaticFileKey.LIST); //混合杂志列表
        staticFileMap.put("媒体号", StaticFileKey.MAGZINE_CONFING); //混合杂志媒体号
        staticFileMap.put("域名白名单", StaticFileKey.INSTANT_APP_DOMIAN_LIST); //域名白名单
        staticFileMap.put("夜间模式JS", StaticFileKey.INSTANT_NIGHT_MODE_JS); //混合杂志夜间模式js更新
        staticFileMap.put("新夜间模式JS", StaticFileKey.INSTANT_NEW_NIGHT_MODE_JS); //混合杂志新夜间模式js更新
        staticFileMap.put("单独提醒通知", StaticFileKey.AD_PUSH); //单独提醒通知
        staticFileMap.put("搜索结果页注入", StaticFileKey.SEARCH_AD_STAT_JS); //搜索结果页注入
        staticFileMap.put("小红书emoji配置列表", StaticFileKey.RED_BOOK_EMOJI_CONFIG); //小红书emoji配置列表
        return staticFileMap;
    }

    /**
     * Unlike the other keys this one is package-private, so code outside this package reaches it
     * only through getStaticFileMap.
     */
    static final String LIST = "list"; //混合杂志列表
    public static final String MAGZINE_CONFING = "magzine_config"; //混合杂志媒体号
    public static final String INSTANT_APP_DOMIAN_LIST = "instant_app_domain_list"; //域名白名单
    public static final String INSTANT_NIGHT_MODE_JS = "night_mode_js"; //混合杂志夜间模式js更新
    public static final String INSTANT_NEW_NIGHT_MODE_JS = "nightmode_new"; //混合杂志新夜间模式js更新
    public static final String AD_PUSH = "ad_push"; //单独提醒通知
    public static final String SEARCH_AD_STAT_JS = "search_ad_stat_js"; //搜索结果页注入
    public static final String RED_BOOK_EMOJI_CONFIG = "redBookEmoji"; //小红书emoji配置列表

    /**
     * Throwing here blocks instantiation even through reflection, so the class is used only
     * through its static members.
     */
    private StaticFileKey() {
        throw new IllegalStateException("Utility class");
    }
}
