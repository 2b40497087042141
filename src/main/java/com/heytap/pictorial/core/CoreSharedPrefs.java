/*
 * Reads and writes the pictorial core's persisted settings through one process-wide instance bound
 * to the application context. Values stored under "LocalRecords" and "world_readable_preferences"
 * go through getRecordValue and putRecordValue to LocalRecordManager. The "pullRule" and
 * "DynamicRule" groups are written straight to platform SharedPreferences. When AcrossSpMMKVProxy
 * reports a preference name as imported, clearSpFile, getAdListShowMap and removeSpValue use the
 * proxy store instead of the platform file or together with it. The set* methods only forward to
 * the matching save* methods.
 */
package com.heytap.pictorial.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.heytap.pictorial.application.BaseApplication;
import com.heytap.pictorial.common.AcrossSpMMKVProxy;
import com.heytap.pictorial.common.FBEManager;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.core.bean.DynamicRuleNode;
import com.heytap.pictorial.core.bean.PicPullRule;
import com.heytap.pictorial.core.utils.LocalRecordManager;

import java.util.HashMap;
import java.util.Map;

public class CoreSharedPrefs {

  public Context context;
  /**
   * volatile so the double-checked locking in getInstance never hands another thread a partly
   * constructed instance.
   */
  public volatile static CoreSharedPrefs instance;

  public CoreSharedPrefs() {
    context = BaseApplication.getApplication();
  }

  public static CoreSharedPrefs getInstance() {
    if (instance == null) {
      synchronized (CoreSharedPrefs.class) {
        if (instance == null) {
          instance = new CoreSharedPrefs();
        }
      }
    }
    return instance;
  }

  public void clearSpFile(String key) {
    // Clears the proxy copy when the name is imported, then always clears the platform file too,
    // so both stores end empty.
    if (AcrossSpMMKVProxy.isImported(key)) {
      AcrossSpMMKVProxy.clearSp(key);
    }
    context.getSharedPreferences(key,Context.MODE_PRIVATE).edit().clear().apply();
  }

  public HashMap<String, Integer> getAdListShowMap() {
    if (AcrossSpMMKVProxy.isImported("AdListShow")) {
      // The raw (Map) cast is needed to go from the proxy's map type to HashMap<String, Integer>;
      // values are read as int.
      return (HashMap<String, Integer>) (Map) AcrossSpMMKVProxy.getAll("AdListShow", int.class);
    }
    SharedPreferences preferences = context.getSharedPreferences("AdListShow",
        Context.MODE_PRIVATE);
    try {
      return (HashMap<String, Integer>) preferences.getAll();
    } catch (NullPointerException e) {
      return new HashMap<>();
    }
  }

  public int getCurrentPullTimes() {
    SharedPreferences preferences = context.getSharedPreferences("pullRule",
        Context.MODE_PRIVATE);
    // Defaults to 1 when nothing was saved; incrementPullTimesFor would then store 2.
    return preferences.getInt("currentPullTimes", 1);
  }

  public long getFullPullTime() {
    try {
      // The 0L default keeps the Object-to-long unboxing cast valid when no value is stored.
      return (long) getRecordValue("LocalRecords", "fullTime", 0L);
    } catch (IllegalStateException e) {
      PictorialLog.logDebug("CoreSharedPrefs", "getFullPullTime  --", e);
      FBEManager.getInstance().setHappenedFBEException(true);
      return 0;
    }
  }

  /**
   * Time of the last pictorial request in LocalRecords; 0 when none was recorded, so the old
   * database's rows are all taken.
   */
  public long getRequestPictorialTime() {
    return (long) getRecordValue("LocalRecords", "requestPictorialTime", 0L);
  }

  public long getLatestVersion() {
    return (long) getRecordValue("LocalRecords", "latestVersion", 0L);
  }

  public int getOnlineDownloadCount() {
    return (int) getRecordValue("LocalRecords", "onlineDownloadCount", 0);
  }

  public PicPullRule getPullRule() {
    SharedPreferences preferences = context.getSharedPreferences("pullRule",
        Context.MODE_PRIVATE);
    PicPullRule picPullRule = new PicPullRule();
    // Defaults used when nothing was saved are 3 refreshes, 3 remaining group ids, 100 max
    // requests and 1800 for the first request time range.
    picPullRule.setRefreshTimes(preferences.getInt("refreshTimes", 3));
    picPullRule.setRemainGroupIdNum(preferences.getInt("remainGroupIdNum", 3));
    picPullRule.setMaxRequestTimes(preferences.getInt("maxRequestTimes", 100));
    picPullRule.setFirstRequestTimeRange(preferences.getInt("firstRequestTimeRange", 1800));
    return picPullRule;
  }

  public String getSyncSetting() {
    return (String) getRecordValue("world_readable_preferences", "sync_setting", "wifi_only");
  }

  public long getTodayFirstRecord() {
    return (long) getRecordValue("LocalRecords", "todayFirstRecord", 0L);
  }

  /**
   * The default's boxed type has to match what the caller's cast expects, for example 0L for long
   * reads and 0 for int reads.
   */
  public Object getRecordValue(String key, String valueKey, Object defValue) {
    return LocalRecordManager.getInstance().readValue(key, valueKey, defValue);
  }

  public String getLastTransparent() {
    return (String) getRecordValue("LocalRecords", "last_transparent", null);
  }

  public long getNextUpdateTime() {
    // -1000L is returned when this time was never written.
    long time = (long) getRecordValue("LocalRecords",
        "server_next_update_time", -1000L);
    PictorialLog.logInfo("CoreSharedPrefs", "[readNextUpdateTime] nextTime = " + time);
    return time;
  }

  /**
   * Returns true until markStatusDataMigrated stores false under the same key.
   */
  public boolean isStatusDataMigrated() {
    return (boolean) getRecordValue("LocalRecords",
        "key_get_pictorial_status_data_migrate", true);
  }

  public void removeSpValue(String key, String valueKey) {
    try {
      // An imported name is handled only in the proxy and the platform file is left untouched,
      // unlike clearSpFile.
      if (AcrossSpMMKVProxy.isImported(key)) {
        AcrossSpMMKVProxy.remove(key,valueKey);
        return;
      }
      BaseApplication.getApplication().getSharedPreferences(key, Context.MODE_PRIVATE).edit().remove(valueKey).apply();
    } catch (Exception e) {
    }
  }

  public void saveDynamicRule(DynamicRuleNode ruleNode) {
    // A null rule is logged and nothing is written.
    if (ruleNode == null) {
      PictorialLog.logError("CoreSharedPrefs", "ruleNode is null");
      return;
    }
    PictorialLog.logInfo("CoreSharedPrefs", "saveDynamicRule: " + ruleNode.toString());
    SharedPreferences.Editor editor = context.getSharedPreferences("DynamicRule",
        Context.MODE_PRIVATE).edit();
    // Only the start group and the frequency are kept, under "start" and "freq".
    editor.putInt("start", ruleNode.getStartGroup());
    editor.putInt("freq", ruleNode.getFrequency());
    editor.apply();
  }

  public void putRecordValue(String key, String valueKey, Object defValue) {
    LocalRecordManager.getInstance().writeValue(key, valueKey, defValue);
  }

  public void saveCurrentPullTimes(int currentPullTimes) {
    SharedPreferences.Editor editor = context.getSharedPreferences("pullRule",
        Context.MODE_PRIVATE).edit();
    editor.putInt("currentPullTimes", currentPullTimes);
    editor.apply();
  }

  @SuppressLint("CommitPrefEdits")
  public void saveLastTransparent(String trans) {
    PictorialLog.logInfo("CoreSharedPrefs", "[writeLastTransparent] trans = " + trans);
    putRecordValue("LocalRecords",
        "last_transparent", trans);
  }

  public void setLatestVersion(long version) {
    saveLatestVersion(version);
  }

  public void setCurrentPullTimes(int currentPullTimes) {
    saveCurrentPullTimes(currentPullTimes);
  }

  /**
   * Counts one more pull of the day after pulled data was applied. The timed predownloads are not
   * limited by the request count, so they do not use it up.
   */
  public void incrementPullTimesFor(com.heytap.pictorial.core.bean.TriggerSource triggerSource) {
    if (triggerSource == com.heytap.pictorial.core.bean.TriggerSource.SERVER_TIME_PREDOWNLOAD
        || triggerSource == com.heytap.pictorial.core.bean.TriggerSource.LOCAL_TIME_PREDOWNLOAD) {
      return;
    }
    // Any other source reads the count and stores it plus one, so 1 becomes 2.
    saveCurrentPullTimes(getCurrentPullTimes() + 1);
  }

  public void setNextUpdateTime(long nextTime) {
    saveNextUpdateTime(nextTime);
  }

  public void saveLatestVersion(long version) {
    putRecordValue("LocalRecords",
        "latestVersion", version);
  }

  @SuppressLint("CommitPrefEdits")
  public boolean saveNextUpdateTime(long nextTime) {
    PictorialLog.logInfo("CoreSharedPrefs", "[writeNextUpdateTime] time = " + nextTime);
    putRecordValue("LocalRecords",
        "server_next_update_time", nextTime);
    // Reports true regardless of what the write did.
    return true;
  }

  public void markStatusDataMigrated() {
    putRecordValue("LocalRecords",
        "key_get_pictorial_status_data_migrate", false);
  }

  /**
   * picPullRule must be non-null. All four fields are written in one apply, so they change
   * together.
   */
  public void savePullRule(PicPullRule picPullRule) {
    SharedPreferences.Editor editor = context.getSharedPreferences("pullRule",
        Context.MODE_PRIVATE).edit();
    editor.putInt("refreshTimes", picPullRule.getRefreshTimes());
    editor.putInt("remainGroupIdNum", picPullRule.getRemainGroupIdNum());
    editor.putInt("maxRequestTimes", picPullRule.getMaxRequestTimes());
    editor.putInt("firstRequestTimeRange", picPullRule.getFirstRequestTimeRange());
    editor.apply();
  }

  public void saveServerTimeline(int serverTimeline) {
    putRecordValue("LocalRecords",
        "serverTimeline", serverTimeline);
  }

  public void saveTodayFirstRecord(long todayFirstRecord) {
    putRecordValue("LocalRecords", "todayFirstRecord",
        todayFirstRecord);
  }

}
