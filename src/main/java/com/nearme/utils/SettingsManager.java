/*
 * Keeps the magazine's settings, counters and server-given values as typed entries in one
 * SharedPreferences file opened lazily from the application context, with objects and lists stored
 * as Gson JSON strings. Per-region values use the key with the upper-cased region appended; only
 * the slide count falls back to the global key. Every value write goes through apply, so readers
 * in the process see it at once while the disk write happens later. Two static helpers read and
 * write any named preferences file instead of this one.
 */
package com.nearme.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.heytap.cdo.theme.domain.dto.response.CarouselWallpaperGuideDto;
import com.heytap.cdo.theme.domain.dto.response.CommonWidgetConfig;
import com.nearme.common.util.AppUtil;
import com.nearme.pictorialview.bean.CarouselGuideDisplayCache;
import com.nearme.pictorialview.bean.TaboolaWeatherEntranceConfig;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The magazine's settings and server-pushed switches, kept in one preferences file; values that
 * depend on the region are stored per region code.
 */
public class SettingsManager {
    private static final String PREFS = "pictorial_settings";
    /**
     * Created eagerly; this field and getInstance return the same object.
     */
    public static final SettingsManager instance = new SettingsManager();
    private final Gson gson = new Gson();
    /**
     * Null until sp() first runs; getSharedPreferences returns the same object for a given name
     * within the process, so two threads filling it at once end with the same value.
     */
    private SharedPreferences prefs;

    private SettingsManager() {
    }

    public static SettingsManager getInstance() {
        return instance;
    }

    private SharedPreferences sp() {
        if (prefs == null) {
            Context context = AppUtil.getAppContext();
            prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        }
        return prefs;
    }

    /**
     * E.g. rk("slide_count", "in") gives "slide_count_IN"; a null region gives "slide_count_", so
     * null and empty regions share one key. Locale.ROOT keeps upper-casing independent of the
     * device language.
     */
    private static String rk(String key, String region) {
        return key + "_" + (region == null ? "" : region.toUpperCase(Locale.ROOT));
    }

    /**
     * The typed getters read the in-memory copy; a key stored under another type makes the getter
     * throw ClassCastException.
     */
    private int getInt(String key, int def) {
        return sp().getInt(key, def);
    }

    private void putInt(String key, int value) {
        // apply changes the in-memory value before returning and queues the disk write.
        sp().edit().putInt(key, value).apply();
    }

    private long getLong(String key, long def) {
        return sp().getLong(key, def);
    }

    private void putLong(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    private boolean getBool(String key, boolean def) {
        return sp().getBoolean(key, def);
    }

    private void putBool(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    private String getStr(String key, String def) {
        return sp().getString(key, def);
    }

    private void putStr(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    /**
     * Null for a missing or empty entry and for JSON that Gson cannot map to the type, so corrupt
     * data reads as absent instead of crashing the caller.
     */
    private <T> T getJson(String key, Type type) {
        String json = getStr(key, null);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return gson.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private void putJson(String key, Object value) {
        // A null value stores a null string, which SharedPreferences treats as removing the key,
        // so getJson then returns null.
        putStr(key, value == null ? null : gson.toJson(value));
    }

    private ArrayList<String> getStringList(String key) {
        // The anonymous TypeToken subclass keeps the generic element type for Gson; a missing
        // entry gives a new empty mutable list.
        ArrayList<String> list = getJson(key, new TypeToken<ArrayList<String>>() { }.getType());
        return list != null ? list : new ArrayList<>();
    }

    // region switches and privacy

    public boolean isPictorialOn() {
        // On by default while nothing has been stored.
        return getBool("pictorial_on", true);
    }

    public boolean isPrivacySwitchOn() {
        // The privacy, cookie and CMP flags default to false, so getConsent stays 0 until cookies
        // are allowed.
        return getBool("privacy_switch_on", false);
    }

    public void setPrivacySwitchOn(boolean on) {
        putBool("privacy_switch_on", on);
    }

    public boolean isCookieAllowed() {
        return getBool("cookie_allowed", false);
    }

    public void setCookieAllowed(boolean allowed) {
        putBool("cookie_allowed", allowed);
    }

    public boolean isCMPShow() {
        return getBool("cmp_show", false);
    }

    public int getConsent() {
        // Derived rather than stored: 1 when cookies are allowed, otherwise 0.
        return isCookieAllowed() ? 1 : 0;
    }

    public boolean getShowAway() {
        return getBool("show_away", false);
    }

    public void setBrowsingHistoryEnabled(boolean enabled) {
        // Shares its key with hasHistoryRedDot, so that read reports exactly what this writes.
        putBool("browsing_history_red_dot", enabled);
    }

    public boolean hasHistoryRedDot() {
        return getBool("browsing_history_red_dot", false);
    }

    public long getTimeWhenCloseTheSwitch() {
        // 0 when no time has been stored; the notify variant below keeps its own separate
        // timestamp.
        return getLong("time_close_switch", 0L);
    }

    public void setTimeWhenCloseTheSwitch(long time) {
        putLong("time_close_switch", time);
    }

    public long getTimeWhenCloseTheSwitchForNotify() {
        return getLong("time_close_switch_notify", 0L);
    }

    public void setTimeWhenCloseTheSwitchForNotify(long time) {
        putLong("time_close_switch_notify", time);
    }

    // endregion

    // region guides

    public void setFavoriteGuideShown(boolean show) {
        putBool("favorite_guide", show);
    }

    public void setLongClickGuideShown(boolean show) {
        putBool("long_click_guide", show);
    }

    public void setRightSwipeEntranceGuideShow(boolean show) {
        putBool("right_swipe_entrance_guide", show);
    }

    public void setRightSwipeRefreshGuideShow(boolean show) {
        putBool("right_swipe_refresh_guide", show);
    }

    public void setSwipeUpExitGuideShow(boolean show) {
        putBool("swipe_up_exit_guide", show);
    }

    public boolean shouldShowHotNewsGuide() {
        // Defaults to true, so the guide counts as due until false is stored.
        return getBool("hot_news_guide", true);
    }

    public void setShouldShowHotNewsGuide(boolean show) {
        putBool("hot_news_guide", show);
    }

    public void setSlideUpDetailGuideEnable(boolean enable) {
        putBool("slide_up_detail_guide", enable);
    }

    public boolean getSlideUpDetailGuideEnable() {
        // Defaults to true until false is stored.
        return getBool("slide_up_detail_guide", true);
    }

    public CarouselWallpaperGuideDto getCarouselGuideConfig() {
        CarouselWallpaperGuideDto dto = getJson("carousel_guide_config", CarouselWallpaperGuideDto.class);
        // Never null: a missing or unreadable entry gives a fresh default DTO, which is not
        // written back.
        return dto != null ? dto : new CarouselWallpaperGuideDto();
    }

    public void setCarouselGuideConfig(CarouselWallpaperGuideDto dto) {
        putJson("carousel_guide_config", dto);
    }

    public CarouselWallpaperGuideDto getCarouselWallpaperGuide() {
        return getCarouselGuideConfig();
    }

    public CarouselGuideDisplayCache getCarouselGuideDisplayCache() {
        CarouselGuideDisplayCache cache = getJson("carousel_guide_display", CarouselGuideDisplayCache.class);
        // Same rule as the guide config: a default object when absent or unreadable, not saved.
        return cache != null ? cache : new CarouselGuideDisplayCache();
    }

    public void setCarouselGuideDisplayCache(CarouselGuideDisplayCache cache) {
        putJson("carousel_guide_display", cache);
    }

    // endregion

    // region display indexes and counts

    public int getCarouselIndex() {
        return getInt("carousel_index", 0);
    }

    public void setCarouselIndex(int index) {
        putInt("carousel_index", index);
    }

    public int getCarouselMode() {
        return getInt("carousel_mode", 0);
    }

    public void setCarouselMode(int mode) {
        putInt("carousel_mode", mode);
    }

    public int getCarouselType() {
        return getInt("carousel_type", 0);
    }

    public void setCarouselType(int type) {
        putInt("carousel_type", type);
    }

    public void setCarouselPosition(int position) {
        // Position and index are one stored value under carousel_index.
        setCarouselIndex(position);
    }

    public int getSlideIndex() {
        return getInt("slide_index", 0);
    }

    public void setSlideIndex(int index) {
        putInt("slide_index", index);
    }

    /** The index of the next album picture the carousel keeps: each call takes a new one. */
    public int getWallpaperIndex() {
        // Read then increment: on a fresh install the first call returns 0 and stores 1, the next
        // returns 1.
        int index = getInt("wallpaper_index", 0);
        putInt("wallpaper_index", index + 1);
        return index;
    }

    public void setWallpaperIndex(int index) {
        // Sets what the next getWallpaperIndex returns, e.g. setting 5 makes the next call return
        // 5 and store 6.
        putInt("wallpaper_index", index);
    }

    public int getPictorialIndex() {
        // A plain read, unlike the wallpaper and pull-image counters, which advance on each get.
        return getInt("pictorial_index", 0);
    }

    public int getPullImageIndex() {
        // Same read-then-increment rule as getWallpaperIndex, on its own counter.
        int index = getInt("pull_image_index", 0);
        putInt("pull_image_index", index + 1);
        return index;
    }

    public int getWallpaperCount() {
        // Defaults to 1 when unset.
        return getInt("wallpaper_count", 1);
    }

    public boolean getTimingImageMode() {
        return getBool("timing_image_mode", false);
    }

    public String getCurrentWallpaperId() {
        // Null until an id has been stored.
        return getStr("current_wallpaper_id", null);
    }

    public void setCurrentWallpaperId(String id) {
        putStr("current_wallpaper_id", id);
    }

    public String getCurrentMagazineId() {
        return getStr("current_magazine_id", null);
    }

    public void setCurrentMagazineId(String id) {
        putStr("current_magazine_id", id);
    }

    public int getRightSwipeCount() {
        return getInt("right_swipe_count", 0);
    }

    public void setRightSwipeCount(int count) {
        putInt("right_swipe_count", count);
    }

    public int getSwipeCount() {
        return getInt("swipe_count", 0);
    }

    public void setSwipeCount(int count) {
        putInt("swipe_count", count);
    }

    public int getSwipeFlag() {
        return getInt("swipe_flag", 0);
    }

    public void setSwipeFlag(int flag) {
        putInt("swipe_flag", flag);
    }

    public int getFeedbackCount() {
        return getInt("feedback_count", 0);
    }

    public void setFeedbackCount(int count) {
        putInt("feedback_count", count);
    }

    public String getFeedbackJson() {
        // An empty string, not null, when unset; the info and video card getters below return null
        // instead.
        return getStr("feedback_json", "");
    }

    public void setFeedbackJson(String json) {
        putStr("feedback_json", json);
    }

    public String getTopRecommendJson() {
        return getStr("top_recommend_json", "");
    }

    public int getForwardOffset() {
        // The forward offset, forward count and reverse number each fall back to 3 when unset.
        return getInt("forward_offset", 3);
    }

    public int getForwardCount() {
        return getInt("forward_count", 3);
    }

    public int getReverseNum() {
        return getInt("reverse_num", 3);
    }

    public int getSlideCount() {
        return getInt("slide_count", 2);
    }

    public int getSlideCount(String region) {
        // Region value first, then the global slide_count, then 2: e.g. with neither
        // slide_count_IN nor slide_count stored, region "in" gives 2.
        return getInt(rk("slide_count", region), getSlideCount());
    }

    public int getMaxCacheSize() {
        // Default 10; DailyUpdateHelper passes this value to removeMagazinesOverLimit.
        return getInt("max_cache_size", 10);
    }

    public int getMaxFavoriteCount() {
        // Default 100 when unset.
        return getInt("max_favorite_count", 100);
    }

    public int getShowMode() {
        return getInt("show_mode", 0);
    }

    public int getPullCount() {
        return getInt("pull_count", 0);
    }

    public long getLastPullTime() {
        // 0 means no pull time has been recorded.
        return getLong("last_pull_time", 0L);
    }

    public void setLastDailyUpdateTime(long time) {
        putLong("last_daily_update_time", time);
    }

    public void setLastGlanceReportTime(long time) {
        putLong("last_glance_report_time", time);
    }

    // endregion

    // region server config

    public int getAreaCode() {
        // 0 when no area code has been stored.
        return getInt("area_code", 0);
    }

    /** 0 without a connection, 1 on Wi-Fi, 2 on any other network. */
    @SuppressWarnings("deprecation")
    public int getNetworkType() {
        Context context = AppUtil.getAppContext();
        // getSystemService can give null; that case reads as no connection.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        // A network that exists but is not yet connected also counts as 0.
        if (info == null || !info.isConnected()) {
            return 0;
        }
        // Mobile, ethernet and any other non-Wi-Fi type all map to 2; NetworkUtils.isConnected
        // treats both 1 and 2 as connected.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 2;
    }

    public int getSlipController() {
        return getInt("slip_controller", 0);
    }

    public long getSlideDownDisableTime() {
        return getLong("slide_down_disable_time", 0L);
    }

    public Integer getServiceId() {
        // -1 is stored as the absent mark and becomes null here, so a stored id of -1 cannot be
        // told apart from no id.
        int id = getInt("service_id", -1);
        return id == -1 ? null : id;
    }

    public int getServiceId(String region) {
        // The per-region form keeps -1 for absent instead of null and has no fallback to the
        // global id.
        return getInt(rk("service_id", region), -1);
    }

    public String getSupportSlipCps() {
        return getStr("support_slip_cps", "");
    }

    public Map<Integer, String> getCpSupportRegionMap() {
        // Gson builds the Integer keys from the JSON object's string keys; missing or corrupt data
        // gives an empty map.
        Map<Integer, String> map = getJson("cp_support_region_map", new TypeToken<HashMap<Integer, String>>() { }.getType());
        return map != null ? map : new HashMap<>();
    }

    public String getCustomerServiceEmail() {
        // These server strings default to empty, so callers test for emptiness, not null.
        return getStr("customer_service_email", "");
    }

    public String getProId() {
        return getStr("pro_id", "");
    }

    public String getGlanceEventUrl() {
        return getStr("glance_event_url", "");
    }

    public String getGlanceApiKey() {
        return getStr("glance_api_key", "");
    }

    public String getCosmoseEventUrl() {
        return getStr("cosmose_event_url", "");
    }

    public String getCosmoseApiKey() {
        return getStr("cosmose_api_key", "");
    }

    /** Empty until the server gives one: the Glance batch appends it to its url as it is. */
    public String getReportEventUserId() {
        return getStr("report_event_user_id", "");
    }

    public Set<String> getMultiDomainSet() {
        // Copied because the set from getStringSet must not be modified; callers may change the
        // copy freely.
        return new HashSet<>(sp().getStringSet("multi_domain_set", Collections.emptySet()));
    }

    public Set<String> getSpecialUrlSet() {
        return new HashSet<>(sp().getStringSet("special_url_set", Collections.emptySet()));
    }

    public Set<String> getLoginUrlSet() {
        return new HashSet<>(sp().getStringSet("login_url_set", Collections.emptySet()));
    }

    public long getCacheTimeA() {
        // -1 marks an unset cache time, apart from a stored 0.
        return getLong("cache_time_a", -1L);
    }

    public long getCacheTimeB() {
        return getLong("cache_time_b", -1L);
    }

    // endregion

    // region ip

    public String getIpv4() {
        // The same entry that setClientRealIp writes and getClientIp reads.
        return getStr("client_real_ip", "");
    }

    public long getIpv4UpdateTime() {
        // 0 when setClientRealIpTime has not stored a time.
        return getLong("client_real_ip_time", 0L);
    }

    public String getClientIp() {
        return getIpv4();
    }

    public void setClientRealIp(String ip) {
        putStr("client_real_ip", ip);
    }

    public void setClientRealIpTime(long time) {
        putLong("client_real_ip_time", time);
    }

    // endregion

    // region widgets and feeds

    public CommonWidgetConfig getCommonWidgetConfig() {
        // Null when unset or unreadable, unlike the carousel getters, which substitute a default
        // object.
        return getJson("common_widget_config", CommonWidgetConfig.class);
    }

    public void setCommonWidgetConfig(CommonWidgetConfig config) {
        putJson("common_widget_config", config);
    }

    public void setCommonWidgetConfigVersion(String version) {
        putStr("common_widget_config_version", version);
    }

    public void setCommonWidgetDisplayCount(int count) {
        putInt("common_widget_display_count", count);
    }

    public int getWidgetType() {
        CommonWidgetConfig config = getCommonWidgetConfig();
        // 0 when no widget config is stored or it cannot be read.
        return config != null ? config.getWidgetType() : 0;
    }

    public TaboolaWeatherEntranceConfig getTaboolaWeatherEntranceConfig() {
        // Null when absent; no default object is created.
        return getJson("weather_entrance_config", TaboolaWeatherEntranceConfig.class);
    }

    public void setTaboolaWeatherEntranceConfig(TaboolaWeatherEntranceConfig config) {
        putJson("weather_entrance_config", config);
    }

    public int getWeatherEntrancePosition() {
        return getInt("weather_entrance_position", 0);
    }

    public String getWeatherEntranceCloseDate() {
        // Dates are kept as the caller's formatted strings; empty when unset.
        return getStr("weather_entrance_close_date", "");
    }

    public void setWeatherEntranceCloseDate(String date) {
        putStr("weather_entrance_close_date", date);
    }

    public String getLastWeatherWidgetDisplayDate() {
        return getStr("last_weather_widget_date", "");
    }

    public void setLastWeatherWidgetDisplayDate(String date) {
        putStr("last_weather_widget_date", date);
    }

    public int getTodayWeatherWidgetDisplayCount() {
        return getInt("today_weather_widget_count", 0);
    }

    public void setTodayWeatherWidgetDisplayCount(int count) {
        putInt("today_weather_widget_count", count);
    }

    public String getInfoCardsConfigJson() {
        // The info and video card JSON getters return null, not an empty string, when unset.
        return getStr("info_cards_config", null);
    }

    public void setInfoCardsConfigJson(String json) {
        putStr("info_cards_config", json);
    }

    public String getInfoCardsJson() {
        return getStr("info_cards", null);
    }

    public void setInfoCardsJson(String json) {
        putStr("info_cards", json);
    }

    public String getInfoCardsServerResponseJson() {
        return getStr("info_cards_response", null);
    }

    public void setInfoCardsServerResponseJson(String json) {
        putStr("info_cards_response", json);
    }

    public String getVideoCardsConfigJson() {
        return getStr("video_cards_config", null);
    }

    public void setVideoCardsConfigJson(String json) {
        putStr("video_cards_config", json);
    }

    public String getVideoCardsJson() {
        return getStr("video_cards", null);
    }

    public void setVideoCardsJson(String json) {
        putStr("video_cards", json);
    }

    public String getVideoCardsServerResponseJson() {
        return getStr("video_cards_response", null);
    }

    public void setVideoCardsServerResponseJson(String json) {
        putStr("video_cards_response", json);
    }

    // endregion

    // region subscriptions and languages

    public int getSourceType(String region) {
        // Per region only, with no global fallback; 0 when unset.
        return getInt(rk("source_type", region), 0);
    }

    public boolean isLanguageSubscriptionEnabled(String region) {
        return getBool(rk("language_subscription_enabled", region), false);
    }

    public void setLanguageSubscriptionChanged(boolean changed, String region) {
        putBool(rk("language_subscription_changed", region), changed);
    }

    public ArrayList<String> getSubscribedLanguages(String region) {
        // Never null and a fresh list on each call, so changes to it are kept only after
        // saveSubscribedLanguages.
        return getStringList(rk("subscribed_languages", region));
    }

    public void saveSubscribedLanguages(List<String> languages, String region) {
        // Stored as a JSON array; a null list removes the entry, after which the getter returns an
        // empty list.
        putJson(rk("subscribed_languages", region), languages);
    }

    public ArrayList<String> getLanguagesByRegion(String region) {
        // Reads the same subscribed_languages entry as getSubscribedLanguages, not the
        // language_list entry of getLanguages.
        return getSubscribedLanguages(region);
    }

    public List<String> getLanguages(String region) {
        // An empty list when the region has no stored language list.
        return getStringList(rk("language_list", region));
    }

    public void setLanguageList(List<String> languages, String region) {
        putJson(rk("language_list", region), languages);
    }

    public int getLanguageIndex(String region) {
        // -1 when the region has no stored index.
        return getInt(rk("language_index", region), -1);
    }

    public void setLanguageIndex(int index, String region) {
        putInt(rk("language_index", region), index);
    }

    public boolean hasLanguageCard(String region) {
        return getBool(rk("language_card", region), false);
    }

    public void setLanguageCardFlag(boolean flag, String region) {
        putBool(rk("language_card", region), flag);
    }

    public void setLanguageChosen(boolean chosen, String region) {
        putBool(rk("language_chosen", region), chosen);
    }

    public List<Integer> getSubscribedChannelIds() {
        Map<String, Boolean> channels = getChannels();
        List<Integer> ids = new ArrayList<>();
        // The order of the ids follows HashMap iteration, not the order of subscribing.
        for (Map.Entry<String, Boolean> e : channels.entrySet()) {
            if (Boolean.TRUE.equals(e.getValue())) {
                // Keys were written from ints by setChannelSubscribed, so parseInt reads them
                // back; a channel stored as false is skipped.
                ids.add(Integer.parseInt(e.getKey()));
            }
        }
        return ids;
    }

    public void setChannelSubscribed(int channelId, boolean subscribed) {
        Map<String, Boolean> channels = getChannels();
        // Rewrites the whole map; unsubscribing stores false instead of removing the entry.
        channels.put(String.valueOf(channelId), subscribed);
        putJson("subscribed_channels", channels);
    }

    private Map<String, Boolean> getChannels() {
        Map<String, Boolean> map = getJson("subscribed_channels", new TypeToken<HashMap<String, Boolean>>() { }.getType());
        return map != null ? map : new HashMap<>();
    }

    /** Subscriptions are kept locally; committing them writes the pending edits out now. */
    public void syncSubscriptionList() {
        // commit is synchronous, so the calling thread waits for the disk write.
        sp().edit().commit();
    }

    // endregion

    // region named preference files (PermissionManager's prohibited-permission flags)

    /** Reads key from the preferences file named name, typed by the default given; the default when absent. */
    public static Object getValue(Context context, String name, String key, Object def) {
        SharedPreferences sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        // Checking contains first makes an absent key return def itself, a null def included.
        if (!sp.contains(key)) return def;
        // The default's runtime type picks the getter; a stored value of another type makes that
        // getter throw ClassCastException.
        if (def instanceof Boolean) return sp.getBoolean(key, (Boolean) def);
        if (def instanceof Integer) return sp.getInt(key, (Integer) def);
        if (def instanceof Long) return sp.getLong(key, (Long) def);
        if (def instanceof Float) return sp.getFloat(key, (Float) def);
        // A null or any other default, e.g. a Double, falls through to a String read.
        return sp.getString(key, def == null ? null : String.valueOf(def));
    }

    /** Writes key into the preferences file named name, as the value's type. */
    public static void setValue(Context context, String name, String key, Object value) {
        SharedPreferences.Editor e = context.getSharedPreferences(name, Context.MODE_PRIVATE).edit();
        // The value's runtime type picks the putter; any other type is stored as its
        // String.valueOf text, and null removes the key.
        if (value instanceof Boolean) e.putBoolean(key, (Boolean) value);
        else if (value instanceof Integer) e.putInt(key, (Integer) value);
        else if (value instanceof Long) e.putLong(key, (Long) value);
        else if (value instanceof Float) e.putFloat(key, (Float) value);
        else e.putString(key, value == null ? null : String.valueOf(value));
        // Visible to getValue in this process at once; the disk write is queued.
        e.apply();
    }

    // endregion
}
