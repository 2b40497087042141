/*
 * A lazily created singleton that collects statistics events and passes them to background tasks.
 * init stores the app id, context and uploader in a StatisticConfig and creates a ten-thread pool.
 * It then submits a check task and an upload task that share uploadMessageQueue, with the check
 * task also receiving checkQueue. addEvent submits each event as a StatisticAddEventTask that is
 * given checkQueue, and upLoadAll puts a check message on checkQueue directly. Before init, event
 * and upload calls only log an error and return, while the setters write into the config at any
 * time.
 */
package com.qualevel.statistic;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.qualevel.statistic.bean.EventCheckMessage;
import com.qualevel.statistic.bean.StatisticsEventBean;
import com.qualevel.statistic.bean.UploadMessage;
import com.qualevel.statistic.db.StatisticSQLiteDB;
import com.qualevel.statistic.uploader.IStatisticUpLoader;
import com.qualevel.statistic.util.LogDateUtil;
import com.qualevel.statistic.util.SpUtil;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class StatisticUploadManager implements StatisticOperation {

  private static final String  TAG               = "StatisticUploadManager";
  /**
   * volatile makes the double-checked locking in getInstance publish a fully built instance to
   * other threads.
   */
  private static volatile StatisticUploadManager instance;
  private StatisticConfig      mStatisticConfig  = new StatisticConfig();

  /**
   * Null until init; addEvent and upLoadAll treat null as "not initialised".
   */
  private ExecutorService      executorService;

  private StatisticUpLoadTask  mUpLoadTask;

  private StatisticUploadCheckTask mUploadCheckTask;
  /**
   * Shared by the check task and every add-event task.
   */
  private ConcurrentLinkedQueue<EventCheckMessage> checkQueue = new ConcurrentLinkedQueue();

  /**
   * Passed to both the check task and the upload task, linking the two.
   */
  private ConcurrentLinkedQueue<UploadMessage> uploadMessageQueue = new ConcurrentLinkedQueue();

  /**
   * dbx大小阈值大于这个将清除 单位为byte 100M
   */
  private static final Long DB_FILE_SIZE = 100 * 1024 * 1024L;

  /**
   * 清除db文件大小的时机
   *
   * @param context
   */
  private void checkDbSize(Context context) {
    // Skips when the stored last-run time counts as today.
    if (LogDateUtil.isToday(SpUtil.getExecuteClearDbFileTaskTime(context.getApplicationContext()))) {
      Log.i(TAG, " pay today is execute so return");

    } else {
      Log.i(TAG, "pay today is not execute so execute and write sp ");
      // The time is stored before the size check, so today's run is recorded even if the check
      // below fails.
      SpUtil.setExecuteClearDbFileTaskTime(context.getApplicationContext(),
              System.currentTimeMillis());

      // Uses the same class lock as getInstance, so the two never run at the same time.
      synchronized (StatisticUploadManager.class) {
        File file = context.getApplicationContext().getDatabasePath("SQLite_statistic_event.db");

        if (file != null && file.exists()) {
          long size = file.length();
          // Anything above 104,857,600 bytes (100 × 1024 × 1024) triggers clearAllEvents on the
          // event database.
          if (size > DB_FILE_SIZE) {
            StatisticSQLiteDB.getInstance(context.getApplicationContext()).clearAllEvents();
          }
        } else {
          Log.i(TAG, " pay db size  < 200 ");
        }
      }
    }
  }

  public static StatisticUploadManager getInstance() {
    if (instance == null) {

      synchronized (StatisticUploadManager.class) {

        if (instance == null) {
          instance = new StatisticUploadManager();
        }
      }
    }

    return instance;
  }

  @Override public void addEvent(StatisticsEventBean eventBean) {


    // Both a missing app id, as before init, and a null event log the same message and drop the
    // call.
    if (mStatisticConfig.getAppId() == null || eventBean == null) {
      Log.e(TAG,"appId == null");
      return;
    }

    if (executorService == null) {
      Log.e(TAG,"please init firstly");
      return;
    } else {
      // Each event is handled on a pool thread, so the call returns at once; with ten threads,
      // work for different events may finish in any order.
      executorService.execute(
              new StatisticAddEventTask(mStatisticConfig.getContext(), eventBean, checkQueue));
    }
  }

  public void addUploadUrl(String key, String url) {
    if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(url)) {
      mStatisticConfig.addUploadUrl(key, url);
    }
  }

  public void init(Context context,String appId, IStatisticUpLoader upLoader) {
    mStatisticConfig.setAppId(appId);

    mStatisticConfig.setContext(context);
    mStatisticConfig.setStatisticUpLoad(upLoader);
    mUploadCheckTask = new StatisticUploadCheckTask(mStatisticConfig,checkQueue,uploadMessageQueue);
    mUpLoadTask = new StatisticUpLoadTask(mStatisticConfig,uploadMessageQueue);
    // The check and upload tasks and the database size check all run on this pool, off the
    // caller's thread.
    executorService = Executors.newFixedThreadPool(10);
    executorService.execute(mUploadCheckTask);
    executorService.execute(mUpLoadTask);
    executorService.execute(new Runnable() {
      @Override
      public void run() {
        checkDbSize(context);
      }
    });
  }

  /**
   * 调用这个方法后，StatisticUploadManager将立即上传所有的‘未被上传的’数据
   * @param eventId
   */
  public void upLoadAll(String eventId) {
    if (executorService == null) {
      Log.e(TAG,"please init firstly");
      return;
    } else {
      // Goes straight onto the concurrent queue rather than through the pool, so it can be called
      // from any thread.
      checkQueue.add(new EventCheckMessage(4,eventId));
    }
  }

  /**
   * 记录event
   *
   * @param ctype 客户端OS类型
   * @param chan 渠道编码推广应用的渠道信息，用来区分应用来源
   * @param schan 子渠道编码，用于细分不同市场的渠道的情况
   * @param eventid 事件id
   * @param region 地区，同时作为国家码
   * @param label 自定义的类别名称
   * @param map 扩展字段，转为json后作为detail
   */
  public void addEvent(Context context, String sysid, String ctype, String chan,
          String schan, String eventid, String region, String label, Map<String, String> map) {

    // Builds the bean on the caller's thread, then defers to addEvent(StatisticsEventBean) for the
    // app-id and init checks.
    StatisticsEventBean eventBean = new StatisticsEventBean();
    eventBean.setEventid(eventid);
    eventBean.setSysid(sysid);
    // The BSSID from StatisticUtils is passed through getSHA256Str before it is stored.
    eventBean.setBssid(StatisticUtils.getSHA256Str(StatisticUtils.getBSSID(context)));
    eventBean.setRegion(region);
    // region fills both the region and the country code.
    eventBean.setCountryCode(region);
    eventBean.setLabel(label);
    eventBean.setCver(StatisticUtils.getAppVersionName(context));
    eventBean.setCtype(ctype);
    eventBean.setChan(chan);
    eventBean.setSchan(schan);
    eventBean.setAppver(StatisticUtils.getAppVersionName(context));
    // Location and ssoid fields are stored as empty strings.
    eventBean.setLng("");
    eventBean.setLbs("");
    eventBean.setLat("");
    eventBean.setSsoid("");
    eventBean.setClttime(System.currentTimeMillis());


    /**
     * 扩展字段转为detail
     */
    JSONObject jsonObject = StatisticUtils.mapToJson(map);
    String detail = "";

    // A null result from mapToJson leaves detail empty.
    if (jsonObject != null) {
      detail = jsonObject.toString();
    }

    if (!TextUtils.isEmpty(detail)) {
      try {
        // JSONObject.toString writes a newline inside a value as a backslash followed by n, so
        // these replaces turn such escapes into spaces; a value "a", newline, "b" ends up as "a
        // b".
        detail = detail.replace("\\n", " ");

        detail = detail.replace("\\r", " ");

        detail = detail.replace("\\t", " ");
      } catch (Exception e) {

      }

    }

    StatisticLog.Log("detail:" + detail);
    eventBean.setDetail(detail);

    addEvent(eventBean);
  }

  @Override
  public void setMaxNum(int max) {
    // Setters write into the config object that the tasks were given at init.
    mStatisticConfig.setMaxNum(max);
  }



  @Override
  public void setTimeSpan(int timeSpan) {
    mStatisticConfig.setTimeSpan(timeSpan);

  }

  @Override
  public void setUpdateType(int updateType) {
    mStatisticConfig.setUpdateType(updateType);
  }

  @Override
  public void setUploadSize(int uploadSize) {
    mStatisticConfig.setUploadSize(uploadSize);
  }

  public void showLog(boolean showLog) {
    // The flag is static, so this switches StatisticLog output for the whole process.
    StatisticLog.DEBUG_VERSION = showLog;
  }

  public void setUploadImei(String uploadImei) {
    mStatisticConfig.setUploadImei(uploadImei);
  }


  public void setOaid(String oaid) {
    mStatisticConfig.setOaid(oaid);
  }

  public String getAppId(){
    return mStatisticConfig.getAppId();
  }
}
