/*
 * Stores splash-ad limits, splash show history, per-origin ad filter rules and engine launch
 * timestamps in preferences. addShowRecord adds a timestamp under the package in one JSON object
 * stored as a string; getShowRecord drops entries outside the AD_TIME_UNIT window, writes the
 * pruned object back, and returns the total and per-package counts, which callers can compare with
 * getTotalLimit and getGameLimit. Filter rules use keys made from the origin and a fixed suffix,
 * and the launch getters store the current time when nothing valid is stored yet.
 */
package com.nearme.play.frame;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.nearme.play.utils.SLogger;
import com.nearme.play.utils.SPUtils;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashAdRules {

    private static final String TAG = "SplashAdRules";

    private static final String SP_KEY_SHOW_TOTAL = "show_total";//开屏广告系列展示总数
    private static final String SP_KEY_GAME_LIMIT = "game_limit";//开屏广告单游戏限制
    private static final String SP_KEY_TOTAL_LIMIT = "total_limit";//开屏广告系列展示限制

    private static final String KEY_LAUNCH_TIME = "launch_time"; //引擎第一次启动时间
    private static final String KEY_DAILY_LAUNCH_TIME = "daily_launch_time";  //开屏控制，引擎每天第一次启动时间

    /**
     * Fallbacks when no limit has been stored or the read throws.
     */
    public static final int TOTAL_LIMIT_DEFAULT = 7;
    public static final int GAME_LIMIT_DEFAULT = 3;

    /**
     * Public and not final, so it can be changed at runtime; it sets the window getShowRecord uses
     * to decide which show timestamps still count.
     */
    public static long  AD_TIME_UNIT =  24L * 60L * 60L * 1000L;  //开屏控制，总限制次数、单应用限制都基于同一个1天的时间窗口，默认1天
    /**
     * Fixed window for resetting the daily first-launch time; unlike AD_TIME_UNIT it cannot be
     * reassigned.
     */
    private static final long ONE_DAY = 24L * 60L * 60L * 1000L;            //开屏控制，判断时间戳是否为当天的时间窗口范围，默认为1天


    /**
     * Suffixes joined with the origin, e.g. "<origin>_filter_code".
     */
    private static final String KEY_ORIGIN_AD_FILDER_CODE = "filter_code";  //开屏相关，广告过滤机制code
    private static final String KEY_ORIGIN_AD_FILTER_SPLASH = "filter_splash";  //开屏相关，广告过滤机制splash_type

    public static void setTotalLimit(Context context, int totalLimit) {
        //默认，最小为0
        totalLimit = Math.max(0, totalLimit);
        SLogger.d(TAG, "配置更新:总限制=" + totalLimit);
        SPUtils.edit().putInt(SP_KEY_TOTAL_LIMIT, totalLimit).apply();
    }

    public static int getTotalLimit() {
        try {
            // If the read throws, the default of 7 is returned instead.
            return SPUtils.getInt(SP_KEY_TOTAL_LIMIT, TOTAL_LIMIT_DEFAULT);
        } catch (Exception e) {

        }
        return TOTAL_LIMIT_DEFAULT;
    }

    public static void setGameLimit(int gameLimit) {
        //默认，最小为0
        gameLimit = Math.max(0, gameLimit);
        SLogger.d(TAG, "配置更新:单游戏限制=" + gameLimit);
        SPUtils.edit().putInt(SP_KEY_GAME_LIMIT, gameLimit).apply();
    }

    public static int getGameLimit() {
        try {
            // If the read throws, the default of 3 is returned instead.
            return SPUtils.getInt(SP_KEY_GAME_LIMIT, GAME_LIMIT_DEFAULT);
        } catch (Exception e) {
        }
        return GAME_LIMIT_DEFAULT;
    }

    /**
     * Adds a timestamp without pruning; an empty or unparsable stored string starts a new object
     * and drops the old records, e.g. {"a":[t1]} plus ("b", t2) gives {"a":[t1],"b":[t2]}.
     */
    public static void addShowRecord(String pkg, long curShowTs) {
        SLogger.d(TAG, "添加开屏记录:pkg=" + pkg + ", ts=" + curShowTs);
        String showTotalString = SPUtils.getString(SP_KEY_SHOW_TOTAL, "");

        JSONObject allShowRecord;
        try {
            allShowRecord = new JSONObject(showTotalString);
        } catch (Exception e) {
            allShowRecord = new JSONObject();
        }
        JSONArray pkgShowRecord = allShowRecord.optJSONArray(pkg);
        if (pkgShowRecord == null) {
            pkgShowRecord = new JSONArray();
        }
        pkgShowRecord.put(curShowTs);
        try {
            // If the put throws, the error is ignored and the stored string is still rewritten
            // from allShowRecord.
            allShowRecord.put(pkg, pkgShowRecord);
        } catch (JSONException e) {
            // ignore
        }
        SPUtils.edit().putString(SP_KEY_SHOW_TOTAL, allShowRecord.toString()).apply();
    }

    /**
     * 注意，展示前清理无效数据
     */
    public static Pair<Integer, Integer> getShowRecord(String pkg) {
        // Reading also cleans up: the pruned record replaces the stored string before the counts
        // are returned.
        String showTotalString = SPUtils.getString(SP_KEY_SHOW_TOTAL, "");
        SLogger.d(TAG, "本地记录:整理前=" + showTotalString);
        JSONObject allShowRecord;
        try {
            allShowRecord = new JSONObject(showTotalString);
        } catch (Exception e) {
            allShowRecord = new JSONObject();
        }
        long curTs = System.currentTimeMillis();
        // 遍历一个，就整理一个
        int myPkgShowCount = 0;
        int totalShowCount = 0;
        JSONObject validatedShowRecord = new JSONObject();
        Iterator<String> keyIterator = allShowRecord.keys();
        while (keyIterator.hasNext()) {
            String key = keyIterator.next();
            if (TextUtils.isEmpty(key)) {
                continue;
            }
            JSONArray pkgShowRecord = allShowRecord.optJSONArray(key);
            if (pkgShowRecord == null) {
                continue;
            }
            JSONArray validItems = new JSONArray();
            for (int i = 0; i < pkgShowRecord.length(); i++) {
                // Non-numeric entries read as -1 and are dropped with non-positive ones; the
                // absolute difference also drops timestamps a full window or more in the future.
                long ts = pkgShowRecord.optLong(i, -1);
                // 时间戳异常的丢弃，超过1天的丢弃
                if (ts > 0 && Math.abs(curTs - ts) < AD_TIME_UNIT) {
                    validItems.put(ts);
                }
            }
            // A package whose entries have all expired is left out of the rewritten record.
            if (validItems.length() == 0) {
                // 该pkg所有展示记录都已失效，直接丢弃
                continue;
            }
            // The total counts valid shows across all packages, including pkg itself.
            totalShowCount += validItems.length();
            // 保存合法的单包名下的开屏展示记录
            try {
                validatedShowRecord.put(key, validItems);
            } catch (JSONException e) {
                // ignore
            }
        }
        // Taken from the pruned record, so expired shows of pkg never count; 0 when pkg has none.
        JSONArray myPkgItems = validatedShowRecord.optJSONArray(pkg);
        if (myPkgItems != null) {
            myPkgShowCount = myPkgItems.length();
        }
        String validShowRecordString = validatedShowRecord.toString();
        SLogger.d(TAG, "本地记录:整理后=" + validShowRecordString);
        // E.g. with a one-day window, pkgA at now-2h and now-30h and pkgB at now-1h:
        // getShowRecord("pkgA") returns (2, 1) and stores only the two recent entries.
        SPUtils.edit().putString(SP_KEY_SHOW_TOTAL, validShowRecordString).apply();
        return new Pair<>(totalShowCount, myPkgShowCount);
    }

    /**
     * 从本地存储中获取origin对应的filterCode
     * @return 解析成功则返回对应的Integer，否则返回0
     */
    public static int getFilterCodeByOrigin(String origin) {
        String filterCode = SPUtils.getString(origin + "_" + KEY_ORIGIN_AD_FILDER_CODE, "");
        SLogger.d(TAG, "getFilterCodeByOrigin ;  origin = "+ origin + " filterCode = " + filterCode);
        // No stored code, or one that is not an integer, yields 0.
        if (TextUtils.isEmpty(filterCode)) {
            return 0;
        }
        try {
            return Integer.parseInt(filterCode);
        } catch (Exception e) {
            SLogger.e(TAG, "getFilterCodeByOrigin; Exception = " + e.toString());
            return 0;
        }
    }

    public static boolean getIsFilterSplashByOrigin(String origin) {
        String filterSplash = SPUtils.getString(origin + "_" + KEY_ORIGIN_AD_FILTER_SPLASH, "");
        SLogger.d(TAG, "getIsFilterSplashByOrigin;  origin = " + origin + " filterSplash = " + filterSplash);
        if (TextUtils.isEmpty(filterSplash)) {
            return false;
        }
        try {
            // Only the exact string "1" means filter, which is what saveAdFilterRules writes for
            // true.
            return "1".equals(filterSplash);
        } catch (Exception e) {
            SLogger.e(TAG, "getIsFilterSplashByOrigin;  exception = " + e.toString());
        }
        return false;
    }

    /**
     * filterCode is stored as given and parsed only on read; filterSplash is stored as "1" or "0".
     */
    public static void saveAdFilterRules(String origin, String filterCode, boolean filterSplash) {
        SPUtils.edit()
            .putString(origin + "_" + KEY_ORIGIN_AD_FILDER_CODE, filterCode)
            .putString(origin + "_" + KEY_ORIGIN_AD_FILTER_SPLASH, filterSplash ? "1" : "0")
            .apply();
        SLogger.d(TAG, "saveAdFilterRules;  origin = "+ origin + " filterCode = " + filterCode);
    }

    /**
     * 存储当前时间作为第一次开启引擎的时间
     */
    public static void setFirstLaunchTime() {
        long firstTime = SPUtils.getLong(KEY_LAUNCH_TIME, -1);
        // Writes only when no positive time is stored, so later calls keep the first launch time.
        if (firstTime <= 0) {
            SPUtils.edit().putLong(KEY_LAUNCH_TIME, System.currentTimeMillis()).apply();
        }
    }

    public static long getFirstLaunchTime() {
        long firstTime = SPUtils.getLong(KEY_LAUNCH_TIME, -1);
        // The getter also sets the value when it is missing, so the first call to either launch
        // method fixes the time.
        if (firstTime <= 0) {
            firstTime = System.currentTimeMillis();
            SPUtils.edit().putLong(KEY_LAUNCH_TIME, firstTime).apply();
        }

        SLogger.d(TAG, "get engine first launch time  :" + firstTime);
        return firstTime;
    }

    /**
     * 保存引擎每天第一次开启的时间
     */
    public static void setFirstDailyLaunchTime(Context context) {
        // Written when unset, and reset once the stored time is a full day or more away from now.
        long firstDailyLaunchTime = SPUtils.getLong(KEY_DAILY_LAUNCH_TIME, -1);
        // The window runs 24 hours from the stored time, not a calendar day: stored at 09:00, a
        // call at 08:59 next day keeps it and one at 09:00 replaces it.
        if (firstDailyLaunchTime <= 0 || Math.abs(System.currentTimeMillis() - firstDailyLaunchTime) >= ONE_DAY) {
            SPUtils.edit().putLong(KEY_DAILY_LAUNCH_TIME, System.currentTimeMillis()).apply();
        }
    }

    /**
     * 获取引擎每天第一次开启的时间
     */
    public static long getFirstDailyLaunchTime() {
        long firstDailyLaunchTime = SPUtils.getLong(KEY_DAILY_LAUNCH_TIME, -1);
        // Same lazy set as getFirstLaunchTime when nothing valid is stored.
        if (firstDailyLaunchTime <= 0) {
            firstDailyLaunchTime = System.currentTimeMillis();
            SPUtils.edit().putLong(KEY_DAILY_LAUNCH_TIME, firstDailyLaunchTime).apply();
        }
        SLogger.d(TAG, "get engine daily first launch time  :" + firstDailyLaunchTime);
        return firstDailyLaunchTime;
    }

}
