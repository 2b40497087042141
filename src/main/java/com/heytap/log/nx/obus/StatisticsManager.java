/*
 * Sends statistics events through TrackApi and sets up the tracking library lazily on the first
 * report call. Each reportStatistic method runs init while isInit is false. init sets isInit
 * before it checks for the library, so a failed setup is not retried. Reports are passed to
 * TrackApi only while isImplements is true and are otherwise dropped. Errors from the tracking
 * library are caught and logged, never thrown to the caller. Task reports are flattened from a
 * TaskStatisicsBean into a key-value map, and TrackCallback filters crashes by their stack-trace
 * text.
 */
package com.heytap.log.nx.obus;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;

import androidx.annotation.Nullable;

import com.heytap.log.Logger;
import com.heytap.log.nx.encry.DecryptUtils;
import com.oplus.nearx.track.TrackApi;
import com.oplus.nearx.track.b_2;
import com.oplus.nearx.track.e_2;
import com.oplus.nearx.track.f_2;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * 数据统计工具类
 */
public class StatisticsManager {

    private static final String TAG = "StatisticsManager";
    /**
     * Becomes true only after every setup call in init has returned; while false, both report
     * methods send nothing.
     */
    public boolean isImplements = false;
    public boolean isInit = false;
    private Context mContext;
    private Logger logger;
    private static final int APP_ID = 0;// 占位值，需替换为实际的appid
    private static final int[] APP_KEY = new int[]{0};// 占位值，需替换为编码后的AppKey
    private static final int[] APP_SECRET = new int[]{0};// 占位值，需替换为编码后的AppSecret
    private static final long STATISTICS_MODULE_ID = 0L;// 占位值，需替换为实际的appid
    private StatConfigInfo configInfo;


    /**
     * Only stores the logger and config; no library work happens until the first report.
     */
    public StatisticsManager(Logger mLog, StatConfigInfo configInfo) {
        this.logger = mLog;
        this.configInfo = configInfo;
    }

    /**
     * Tracks on the TrackApi instance for the caller's moduleId, while init configures only the
     * instance for STATISTICS_MODULE_ID.
     */
    public void reportStatistic(long moduleId, String eventName, String statData, Map<String, String> extraMap) {
        if (!isInit) {
            StatConfigInfo configInfo = this.configInfo;
            init(configInfo);
        }
        try {
            if (isImplements) {
                TrackApi.getInstance(moduleId).track(eventName, statData, extraMap);
            } else {
                Log.e(TAG, "a.尝试使用统计上报库v3[com.oplus.nearx:track]失败:数据未成功上报，库未接入");
            }
        } catch (NoClassDefFoundError e) {
            Log.w(TAG, "a.尝试使用统计上报库v3[com.oplus.nearx:track]失败:数据未成功上报，库未接入",e);
        } catch (Throwable e) {
            Log.w(TAG, "[nearx:track]数据上报失败",e);
        }
    }

    /**
     * Returns at once on a null bean; otherwise the bean is filled from context, flattened, and
     * tracked under HLOG_EVENT_GROUP with eventName as the event.
     */
    public void reportStatistic(Context context, String eventName, TaskStatisicsBean taskStatisicsBean) {
        if (taskStatisicsBean == null) {
            return;
        }
        if (!isInit) {
            StatConfigInfo configInfo = this.configInfo;
            init(configInfo);
        }
        try {
            if (isImplements) {
                // Runs before convBeanToMap so that whatever it sets on the bean ends up in the
                // uploaded map.
                TaskStatisicsBean.fillExtraData(context, taskStatisicsBean);
                Map<String, Object> uploadMap = convBeanToMap(taskStatisicsBean);
                TrackApi.getInstance(STATISTICS_MODULE_ID).track(Constants.HLOG_EVENT_GROUP, eventName, uploadMap);
                Log.d(TAG, "reportStatistic, " + taskStatisicsBean);
            } else {
                return;
            }
        } catch (NoClassDefFoundError e) {
            Log.e(TAG, e.toString());
            return;
        } catch (Throwable e) {
            Log.e(TAG, e.toString());
            return;
        }
    }

    /**
     * Gives the full stack-trace text that TrackCallback searches; Log.getStackTraceString returns
     * an empty string for a null throwable.
     */
    public static String getMessageFromThrowable(final Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }

    /**
     * getAppContext() must return the Application, because it is cast below; a failed cast is
     * caught by the Throwable branch and leaves isImplements false.
     */
    private void init(StatConfigInfo configInfo) {
        this.configInfo = configInfo;
        mContext = configInfo.getAppContext();
        // A null context makes this call throw out of init and out of the calling reportStatistic,
        // which calls init outside its try.
        String pkgName = mContext.getPackageName();
        // Set before the library check, so when the library is absent or setup throws, later
        // reports skip init and are dropped.
        isInit = true;
        if (checkAccessClass()) {
            try {
                Application application = (Application) configInfo.getAppContext();
                // Order matters: global setup first, with debug output following logger.isDebug(),
                // then the module instance is initialized with the decoded key and secret, then
                // TrackCallback is registered through f_2.
                TrackApi.c_2 trackConfig =
                        new TrackApi.c_2.a_2(e_2.a.b())
                                .c(logger.isDebug())//是否输出日志
                                .b(true)
                                .a();
                TrackApi.staticInitIfUninitialized(application, trackConfig);
                TrackApi.b_2 config =
                        new TrackApi.b_2.a_2(DecryptUtils.tostring(APP_KEY), DecryptUtils.tostring(APP_SECRET))
                                .a();
                TrackApi.getInstance(STATISTICS_MODULE_ID).init(config);
                f_2.a(configInfo.getAppContext(), STATISTICS_MODULE_ID)
                        .d(new TrackCallback());
                // Reached only when every preceding setup call returned without throwing.
                isImplements = true;
            } catch (NoClassDefFoundError e) {
                isImplements = false;
            } catch (Throwable e) {
                Log.w(TAG,"[nearx:track]数据初始化失败", e);
            } finally {
                Log.e(TAG, "a.尝试使用统计上报库v3[com.oplus.nearx:track]失败:数据未成功上报，库未接入");
            }
        }
    }

    private Map<String, Object> getReportMap(TaskStatisicsBean bean) {
        Map<String, Object> map = convBeanToMap(bean);
        return map;
    }

    /**
     * Reading the static field e_2.a forces its class to load; without the tracking library that
     * throws, and the method returns false.
     */
    private boolean checkAccessClass() {
        try {
            e_2 mCollectionManager = e_2.a;
            return true;
        } catch (Throwable e) {
            Log.e(TAG, "当前业务没有集成埋点SDK,请集成com.oplus.nearx:track:3.4.29.1或更新版本!");
            return false;
        }
    }

    /**
     * Copies 14 bean fields under fixed literal keys into an ArrayMap; null field values are
     * stored as they are.
     */
    private Map<String, Object> convBeanToMap(TaskStatisicsBean bean) {
        Map<String, Object> map = new ArrayMap<String, Object>();
        map.put("track_id", bean.track_id);
        map.put("h_business", bean.h_business);
        map.put("taskType", bean.taskType);
        map.put("task_channel", bean.task_channel);
        map.put("track_pkg", bean.track_pkg);
        map.put("track_pkg_ver", bean.track_pkg_ver);
        map.put("kit_ver", bean.kit_ver);
        map.put("msp_ver", bean.msp_ver);
        map.put("hlog_sdk_ver", bean.hlog_sdk_ver);
        map.put("h_file_size", bean.h_file_size);
        map.put("free_space", bean.free_space);
        map.put("h_status", bean.h_status);
        map.put("h_error_code", bean.h_error_code);
        map.put("h_error_msg", bean.h_error_msg);
        return map;
    }

    /**
     * 埋点sdk异常过滤回调，只处理堆栈中包含com.oplus.log的异常
     */
    public static final class TrackCallback implements b_2 {
        @Override
        public boolean filter(Thread thread, Throwable throwable) {
            final String msg = getMessageFromThrowable(throwable);
            if (TextUtils.isEmpty(msg)) {
                return false;
            }
            return msg.contains("com.oplus.log");
        }

        @Nullable
        @Override
        public cv.b_2 getKvProperties() {
            // No extra key-value properties are supplied.
            return null;
        }

        @NotNull
        @Override
        public String getModuleVersion() {
            // The same fixed version string is returned on every call.
            return "1.1.0.5";
        }
    }
}
