/*
 * Collects SDK usage statistics and passes them to StatisticsUtil.onTrack under fixed event ids.
 * Download guides and payment failures are sent at once. Account failures, key-path and network
 * performance, and SDK versions are instead kept as compressed JSON in the "sp_common_file"
 * preferences and merged with each new event. They are sent only once the configured number of
 * days since the last report has passed, after which the cached content is emptied. Each public
 * reporting method runs its work as a task on the AppExecutorHelper executor and logs any
 * exception instead of passing it to the caller.
 */
package com.heytap.msp.sdk.common.statics;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.text.format.DateUtils;

import androidx.annotation.NonNull;

import com.heytap.msp.bean.GlobalConfig;
import com.heytap.msp.sdk.base2.BaseSdkManager;
import com.heytap.msp.sdk.base.common.executor.impl.AppExecutorHelper;
import com.heytap.msp.sdk.base.common.log.MspLog;
import com.heytap.msp.sdk.base.common.util.JsonUtil2;
import com.heytap.msp.sdk.base.common.util.PackageUtil;
import com.heytap.msp.sdk.base.common.util.SpStore;
import com.heytap.msp.sdk.bean.CostConfig;
import com.heytap.msp.sdk.common.utils.SdkUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 统计上报的帮助类
 */
public class StatHelper {
    public static final String TAG = "StatHelper";
    /**
     * Milliseconds in one day, 86,400,000; report frequencies from GlobalConfig are multiplied by
     * this, so they count days.
     */
    public static final int ONE_DAY_MILLIS = 24 * 60 * 60 * 1000;
    /**
     * Each pair of keys below names a last-report timestamp and the cached compressed content for
     * one kind of statistic; key-path and network data share the performance pair.
     */
    public static final String SP_NAME_ONSTARTBIZ_LAST_REPORT_TIME = "sp_name_onstartbiz_last_report_time";//调用打开业务界面的上次上报时间戳
    public static final String SP_NAME_ONSTARTBIZ_REPORT_CONTENT = "sp_name_onstartbiz_report_content";//调用打开业务界面的上报内容数量
    public static final String SP_NAME_ACCOUNT_LAST_REPORT_TIME = "sp_name_account_last_report_time";//账号授权失败的上次上报时间戳
    public static final String SP_NAME_ACCOUNT_REPORT_CONTENT = "sp_name_account_report_content";//账号授权失败的上报内容数量
    public static final String SP_NAME_PERFORMANCE_LAST_REPORT_TIME = "sp_name_performance_last_report_time";//业务流程和网络状态的性能上次上报时间戳
    public static final String SP_NAME_PERFORMANCE_REPORT_CONTENT = "sp_name_performance_report_content";//业务流程和网络状态的性能上报内容数量

    /**
     * Top-level map keys chosen from the isMsp flag in the account and key-path statistics.
     */
    public static final String MSP = "msp";
    public static final String LOCAL = "local";

    /**
     * Default cost thresholds for a config that has none; four thresholds give five histogram
     * buckets.
     */
    public static final Long[] COST_DEFAULT = {50L, 100L, 150L, 200L};


    /**
     * Stamps the bean with the current date and time and the device ouid; with a null context both
     * are empty strings.
     */
    public static DownloadBean createDownloadBean(Context context, String sourcePackage, String bizNo) {
        String time = context == null ? "" : DateUtils.formatDateTime(context, System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_DATE);
        String ouid = context != null ? SdkUtil.getOuid(context) : "";
        return new DownloadBean(bizNo, ouid, sourcePackage, time);
    }

    //开始下载引导
    public static void onDownload(Context context, DownloadBean bean) {
        // Sent straight away as JSON under MSPSDK_101 / down_guide, with no caching or frequency
        // limit.
        AppExecutorHelper.getExecutor().execute(() -> {
            try {
                StatisticsUtil.onTrack(context, "MSPSDK_101", "down_guide", JsonUtil2.toJson(bean));
            } catch (Exception e) {
                MspLog.error(TAG, e.getMessage());
            }
        });
    }


    /**
     * @param biz     类似被授权的场景使用
     */
    public static void onAccount(Context context, boolean isMsp, String biz, String method) {
        AppExecutorHelper.getExecutor().execute(() -> {
            try {
                // Read-modify-write of the cached account statistics: the stored string is
                // uncompressed and parsed, and if that gives null a fresh bean is used.
                SpStore spStore = new SpStore(context, "sp_common_file", Context.MODE_PRIVATE);
                String oldObject = spStore.getString(SP_NAME_ACCOUNT_REPORT_CONTENT, "");
                oldObject = GzipUtil.uncompress(oldObject);
                AccountFailBean accountFailBean = JsonUtil2.fromJson(oldObject, AccountFailBean.class);
                if (accountFailBean == null) {
                    accountFailBean = new AccountFailBean();
                }
                String msp_local = LOCAL;
                if (isMsp) {
                    msp_local = MSP;
                }
                // Walks msp/local, then business, then method, creating each missing level, so the
                // first failure for a new method starts its count at 0 and then raises it to 1.
                HashMap<String, HashMap<String, AccountMethodFailBean>> hashMapHashMap = accountFailBean.acctMap.get(msp_local);
                if (hashMapHashMap == null) {
                    hashMapHashMap = new HashMap<String, HashMap<String, AccountMethodFailBean>>();
                    accountFailBean.acctMap.put(msp_local, hashMapHashMap);
                }
                HashMap<String, AccountMethodFailBean> bizHashMap = hashMapHashMap.get(biz);
                if (bizHashMap == null) {
                    bizHashMap = new HashMap<String, AccountMethodFailBean>();
                    hashMapHashMap.put(biz, bizHashMap);
                }
                AccountMethodFailBean accountMethodFailBean = bizHashMap.get(method);
                if (accountMethodFailBean == null) {
                    accountMethodFailBean = new AccountMethodFailBean();
                    bizHashMap.put(method, accountMethodFailBean);
                }
                accountMethodFailBean.cnt = accountMethodFailBean.cnt + 1;
                // The version name is only recorded for msp calls; local entries keep whatever ver
                // they already had.
                if (isMsp) {
                    accountMethodFailBean.ver = PackageUtil.getVersionName(context);
                }
                GlobalConfig globalConfig = BaseSdkManager.getInstance().getGlobalConfig();
                // Without a global config the frequency stays 0, which makes updateByFrequency
                // only cache, never report.
                long frequency = 0;
                if (globalConfig != null) {
                    frequency = globalConfig.getAccountFrequency();//接口统计频率
                }
                updateByFrequency(context, spStore, JsonUtil2.toJson(accountFailBean), SP_NAME_ACCOUNT_LAST_REPORT_TIME, frequency, SP_NAME_ACCOUNT_REPORT_CONTENT, "MSPSDK_103", "acct_fail");

            } catch (Exception e) {
                MspLog.error("StatHelper", e.getMessage());
            }

        });
    }

    /**
     * 上报计费失败
     *
     * @param codeNum 错误码
     * @param parm    参数
     */
    public static void onPay(Context context, boolean isMsp, String codeNum, String methodName, String parm) {
        AppExecutorHelper.getExecutor().execute(() -> {
            try {
                // Payment failures are reported one by one under MSPSDK_103 / pay_fail instead of
                // being counted in the cache; the version is filled only for msp calls.
                PayFailBean payFail = new PayFailBean();
                payFail.useMsp = isMsp;
                payFail.code = codeNum;
                payFail.parm = parm;
                payFail.meth = methodName;
                if (isMsp) {
                    payFail.ver = PackageUtil.getVersionName(context);
                }
                StatisticsUtil.onTrack(context, "MSPSDK_103", "pay_fail", JsonUtil2.toJson(payFail));
            } catch (Exception e) {
                MspLog.error("StatHelper", e.getMessage());
            }
        });
    }


    /**
     * 上报网络返回的code数量统计和接口耗时
     */
    public static void onNet(Context context, String netUrl, String code, long nettime, boolean success) {
        AppExecutorHelper.getExecutor().execute(() -> {
            String tmpUrl = netUrl;
            try {
                // Query strings are dropped so all calls to one path share an entry, e.g.
                // "/a/b?x=1" becomes "/a/b". A '?' at index 0 leaves the url whole, and a null url
                // throws here and ends in the catch below.
                int indexOf = netUrl.indexOf("?");
                if (indexOf > 0) {
                    tmpUrl = netUrl.substring(0, indexOf);
                }
                MspLog.debug(TAG, "onNet url = " + tmpUrl + " code = " + code + " cost = " + nettime);
                SpStore spStore = new SpStore(context, "sp_common_file", Context.MODE_PRIVATE);
                // The same cached PerformanceBean holds key-path data from onKeyPath, so both
                // methods update one object and share one report timer.
                PerformanceBean performanceBean = getPerformanceBean(spStore);
                NetstatBean netstatBean = performanceBean.netMap.get(tmpUrl);
                if (netstatBean == null) {
                    netstatBean = new NetstatBean();
                    performanceBean.netMap.put(tmpUrl, netstatBean);
                }
                GlobalConfig globalConfig = BaseSdkManager.getInstance().getGlobalConfig();
                long frequency = 0;
                if (globalConfig != null) {
                    frequency = globalConfig.getPerformanceFrequency();//接口统计频率
                }
                CostConfig costConfig = null;
                // Cost thresholds come from the netCost JSON in the global config; an empty value,
                // or one that parses to null, falls back to a default CostConfig.
                if (globalConfig != null && !TextUtils.isEmpty(globalConfig.getNetCost())) {
                    costConfig = JsonUtil2.fromJson(globalConfig.getNetCost(), CostConfig.class);
                }
                if (costConfig == null) costConfig = new CostConfig();
                //记录接口耗时统计
                updateCostInfo(costConfig, nettime, success, netstatBean);


                //记录接口code统计
                Long aLong = netstatBean.code.get(code);
                // Counts each response code string per URL, starting from 0 for a code not seen
                // before.
                if (aLong == null) aLong = 0L;
                netstatBean.code.put(code, aLong + 1);

                // The whole performance bean, not just this URL's entry, is serialized and passed
                // on for caching or reporting.
                updateByFrequency(context, spStore, JsonUtil2.toJson(performanceBean), SP_NAME_PERFORMANCE_LAST_REPORT_TIME, frequency, SP_NAME_PERFORMANCE_REPORT_CONTENT, "MSPSDK_102", "key_path");
            } catch (Exception e) {
                MspLog.error("StatHelper", e.getMessage());
            }
        });
    }

    /**
     * 计数统计数每个接口统计
     */
    public static void onKeyPath(Context context, boolean isMsp, String biz, String method, long cost, boolean success) {
        AppExecutorHelper.getExecutor().execute(() -> {
            try {
                SpStore spStore = new SpStore(context, "sp_common_file", Context.MODE_PRIVATE);
                PerformanceBean performanceBean = getPerformanceBean(spStore);

                String msp_local = LOCAL;
                if (isMsp) {
                    msp_local = MSP;
                }
                // Same msp/local, business, method nesting as the account statistics, creating
                // missing levels on the way.
                HashMap<String, HashMap<String, MethodPerformanceBean>> hashMapHashMap = performanceBean.bizMap.get(msp_local);
                if (hashMapHashMap == null) {
                    hashMapHashMap = new HashMap<String, HashMap<String, MethodPerformanceBean>>();
                    performanceBean.bizMap.put(msp_local, hashMapHashMap);
                }
                HashMap<String, MethodPerformanceBean> bizHashMap = hashMapHashMap.get(biz);
                if (bizHashMap == null) {
                    bizHashMap = new HashMap<String, MethodPerformanceBean>();
                    hashMapHashMap.put(biz, bizHashMap);
                }
                MethodPerformanceBean methodPerformanceBean = bizHashMap.get(method);
                if (methodPerformanceBean == null) {
                    methodPerformanceBean = new MethodPerformanceBean();
                    bizHashMap.put(method, methodPerformanceBean);
                }

                GlobalConfig globalConfig = BaseSdkManager.getInstance().getGlobalConfig();
                long frequency = 0;
                if (globalConfig != null) {
                    frequency = globalConfig.getPerformanceFrequency();//接口统计频率
                }
                CostConfig costConfig = null;
                // Key-path timing uses the keyPathCost thresholds, separate from the netCost ones
                // used by onNet.
                if (globalConfig != null && !TextUtils.isEmpty(globalConfig.getKeyPathCost())) {
                    costConfig = JsonUtil2.fromJson(globalConfig.getKeyPathCost(), CostConfig.class);
                }
                if (costConfig == null) costConfig = new CostConfig();
                //记录流程耗时统计
                updateCostInfo(costConfig, cost, success, methodPerformanceBean);
                // The version is refreshed after the counters are updated, and only for msp calls.
                if (isMsp) {
                    methodPerformanceBean.ver = PackageUtil.getVersionName(context);
                }
                // Reported under the same MSPSDK_102 / key_path event and preference keys as
                // onNet.
                updateByFrequency(context, spStore, JsonUtil2.toJson(performanceBean), SP_NAME_PERFORMANCE_LAST_REPORT_TIME, frequency, SP_NAME_PERFORMANCE_REPORT_CONTENT, "MSPSDK_102", "key_path");
            } catch (Exception e) {
                MspLog.error("StatHelper", e.getMessage());
            }
        });
    }


    //上报sdk版本信息
    public static void onStartBiz(Context context) {
        AppExecutorHelper.getExecutor().execute(() -> {
            try {
                GlobalConfig globalConfig = BaseSdkManager.getInstance().getGlobalConfig();
                // The fallback frequency here is 1 day, unlike the 0 used by the other cached
                // statistics, so version info is still sent without a global config.
                long frequency = 1;
                if (globalConfig != null) {
                    frequency = globalConfig.getStartBizFrequency();//接口统计频率
                }
                // The cached content is replaced by the current SDK version map on every call, not
                // merged with earlier calls.
                updateByFrequency(context, new SpStore(context, "sp_common_file", Context.MODE_PRIVATE), getSdkVersion(context), SP_NAME_ONSTARTBIZ_LAST_REPORT_TIME, frequency, SP_NAME_ONSTARTBIZ_REPORT_CONTENT, "MSPSDK_101", "101001");
            } catch (Exception e) {
                MspLog.error("StatHelper", e.getMessage());
            }
        });

    }


    // 超过上报间隔(天)时上报并清空缓存内容，否则缓存压缩后的内容
    private static void updateByFrequency(Context context, SpStore spStore, String jsoui_content, final String lastReportTime, long frequency, final String reportContent, String event_type, String report_suffix) {
        String compressContent = null;
        // A missing timestamp reads as 0, so the first call with a positive frequency reports at
        // once.
        long oldTime = spStore.getLong(lastReportTime, 0L);
        // Negative frequencies are treated as 0, which means cache only.
        frequency = Math.max(frequency, 0);
        compressContent = GzipUtil.compress(jsoui_content);
        SpStore editor;
        // Reports when more than frequency days separate the saved time and now, in either
        // direction; e.g. frequency 2 needs a gap above 172,800,000 ms. The compressed Base64
        // string itself is the tracked payload.
        if (frequency > 0 && Math.abs(oldTime - System.currentTimeMillis()) > frequency * ONE_DAY_MILLIS) {
            MspLog.debug(TAG, report_suffix + " report");
            StatisticsUtil.onTrack(context, event_type, report_suffix, compressContent);
            // The new report time is saved first, then the cached content is emptied so later
            // counts start over.
            spStore.putLong(lastReportTime, System.currentTimeMillis()).apply();
            editor = spStore.putString(reportContent, "");
        } else {
            // Within the interval the merged statistics are only stored, replacing the previous
            // cached string.
            editor = spStore.putString(reportContent, compressContent);
        }
        editor.apply();
    }

    /**
     * 更新成功失败次数和耗时区间统计
     *
     * @param costConfig 耗时区间配置
     */
    private static void updateCostInfo(CostConfig costConfig, long cost, boolean success, CostBean costBean) {
        // Raises the success or failure count, then adds the cost to one histogram bucket.
        if (success) {
            costBean.setSucCnt(costBean.getSucCnt() + 1);
        } else {
            costBean.setFailCnt(costBean.getFailCnt() + 1);
        }
        if (costConfig == null) {
            costConfig = new CostConfig();
        }
        // A config without thresholds gets the COST_DEFAULT values {50, 100, 150, 200}.
        if (costConfig.getCost() == null) {
            List<Long> costList = new ArrayList<>();
            for (long aLong : COST_DEFAULT) {
                costList.add(aLong);
            }
            costConfig.setCost(costList);
        }
        List<Long> cost1 = costBean.getCost();
        // The histogram needs one slot per threshold plus one overflow slot; if the stored list
        // has another length, e.g. after the config gains a threshold, all counts are reset to
        // zeros of the new length.
        if (cost1.size() - 1 != costConfig.getCost().size()) {
            cost1.clear();
            for (int i = 0; i < costConfig.getCost().size() + 1; i++) {
                cost1.add(0L);
            }
        }
        // Counts the cost at the first threshold it doesn't exceed; a cost above every threshold
        // lands in the last slot. With the defaults, 50 goes to slot 0, 120 to slot 2 (above 50
        // and 100, not above 150), and 250 to slot 4.
        for (int i = 0; i < costConfig.getCost().size(); i++) {
            Long tm = costConfig.getCost().get(i);
            if (cost > tm) {
                if (i == costConfig.getCost().size() - 1) {
                    cost1.set(i + 1, cost1.get(i + 1) + 1);
                }
            } else {//小于的情况先累加，然后break
                if (i < cost1.size()) {
                    cost1.set(i, cost1.get(i) + 1);
                }
                break;
            }
        }
        // Stamps the bean with the version of the threshold config used for this update.
        costBean.setCostVer(costConfig.getVersion());
    }

    @NonNull
    private static PerformanceBean getPerformanceBean(SpStore spStore) {
        // Loads the cached statistics shared by onNet and onKeyPath; empty storage, or content
        // that parses to null, gives a fresh empty bean, so callers get a non-null object.
        String oldObject = spStore.getString(SP_NAME_PERFORMANCE_REPORT_CONTENT, "");
        oldObject = GzipUtil.uncompress(oldObject);
        PerformanceBean performanceBean = JsonUtil2.fromJson(oldObject, PerformanceBean.class);
        if (performanceBean == null) {
            performanceBean = new PerformanceBean();
        }
        return performanceBean;
    }


    private static String getSdkVersion(Context context) {
        ApplicationInfo applicationInfo = null;
        try {
            applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            MspLog.logException(TAG, e);
        }
        // Collects app meta-data entries whose keys start with SDK_VERSION_, keyed by the rest of
        // the key.
        HashMap<String, String> versionMap = new HashMap<>(16);
        if (applicationInfo.metaData != null) {
            for (String key : applicationInfo.metaData.keySet()) {
                //读取sdk的版本
                if (!TextUtils.isEmpty(key) && key.startsWith("SDK_VERSION_")) {
                    // For example, SDK_VERSION_pay becomes key pay; values go through toString, so
                    // numeric meta-data becomes text.
                    versionMap.put(key.substring("SDK_VERSION_".length()), applicationInfo.metaData.get(key).toString());
                }
            }
        }
        MspLog.debug(TAG, "sdk version ==" + JsonUtil2.mapToJson(versionMap));
        // Returned as a JSON object string, which onStartBiz caches and reports.
        return JsonUtil2.mapToJson(versionMap);

    }

}
