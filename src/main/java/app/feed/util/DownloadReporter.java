package app.feed.util;

import android.content.Context;

import org.json.JSONObject;

import stats.event.ErrorReporter;
import stats.event.RestoreAppStat;
import app.executor.BackgroundExecutor2;
import api.AdContent;
import api.AdTrackInfo;
import v20.Logger2;

/**
 * Reports download and app-restore events off the calling thread. Each public method queues a task
 * on the executor of BackgroundExecutor2. That task builds a DownloadEventLogger with a fixed
 * event type and immediate set, fills in stat fields, packs ad details into a JSON object that
 * becomes the comma-escaped statMsg, and fires. Restore-app results also go to ErrorReporter as a
 * RestoreAppStat. Any throwable inside a task is logged under the StatUtils tag, so callers never
 * see a failure, and an event whose building throws is not sent. ReportParams carries a restore
 * result's values from its builder into final fields.
 */
public class DownloadReporter {

    /**
     * 【内容】上报下载行为
     */
    public static void statDownloadAction(Context context, AdContent nativeAd, final String statCode, final String statType, final long costBytes, final long mobileConfirmSize) {
        // The context is dereferenced inside the task, so a null context throws there and is only
        // logged. nativeAd is read when the task runs, not when this method is called.
        BackgroundExecutor2.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Event type 211, sent at once, with statCode and statType passed through as
                    // given.
                    DownloadEventLogger logger = DownloadEventLogger.create(context.getApplicationContext(), 211).setImmediate(true).setStatCode(statCode).setStatType(statType);
                    JSONObject object = new JSONObject();
                    // With an ad, its request id and its action, interaction and track details go
                    // into the message with result success. Without one, only result fail and a
                    // reason are sent, and no request id is set. An action or track info that is
                    // null throws here, and the event is dropped.
                    if (nativeAd != null) {
                        logger.setRequestId(nativeAd.getTrackInfo().getRequestId());
                        object.put("actionTypeCode", nativeAd.getAction().getActionTypeCode());
                        object.put("interactionType", nativeAd.getInteractionType());
                        object.put("interactionText", nativeAd.getInteractionText());
                        object.put("actionPkgName", nativeAd.getAction().getPackageName());
                        AdTrackInfo ext = nativeAd.getTrackInfo();
                        object.put("downloadToken", ext.getDownloadToken());
                        object.put("isQuickOpen", ext.isQuickOpenApp());
                        object.put("serverTypeCode", ext.getServerTypeCode());
                        // Both counts are stored as decimal strings, so 1048576 becomes "1048576"
                        // rather than a JSON number.
                        object.put("costBytes", String.valueOf(costBytes));
                        object.put("mobileConfirmSize", String.valueOf(mobileConfirmSize));
                        object.put("result", "success");
                    } else {
                        object.put("result", "fail");
                        object.put("failMsg", "nativeAd is null");
                    }
                    logger.setStatMsg(FeedUtilities.escapeCommas(object.toString())).setNativeAd(nativeAd).fire();
                } catch (Throwable e) {
                    Logger2.warn("StatUtils", "statDownloadAction", e);
                }
            }
        });
    }

    /**
     * 【内容】回传拉起结果
     */
    public static void statRestoreAppResult(Context context, AdContent nativeAd, final ReportParams reportParams) {
        BackgroundExecutor2.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Event type 144: statCode is the result code as text, so -1 becomes "-1", and
                    // statUrl is the url field.
                    DownloadEventLogger logger = DownloadEventLogger.create(context.getApplicationContext(), 144).setImmediate(true).setStatCode(String.valueOf(reportParams.resultCode)).setStatUrl(reportParams.url);
                    JSONObject object = new JSONObject();
                    // org.json drops a key whose value is null, so a missing message or scenes is
                    // left out of the message rather than sent as null.
                    object.put("msg", reportParams.message);
                    object.put("costTime", reportParams.costTime);
                    object.put("scenes", reportParams.scenes);
                    // fire catches its own throwables, so the ErrorReporter call below still runs
                    // when the stat report fails. It carries the same values, with scenes and ret
                    // code 1002, and is skipped only if building the message threw.
                    logger.setStatMsg(FeedUtilities.escapeCommas(object.toString())).setNativeAd(nativeAd).fire();
                    //自研上报
                    ErrorReporter.getInstance(null).report(new RestoreAppStat.RestoreAppBuilder()
                            .withErrorCode(reportParams.resultCode)
                            .withPkgName(reportParams.url)
                            .withErrorMsg(reportParams.message)
                            .withCostTime(reportParams.costTime)
                            .withScenes(reportParams.scenes)
                            .withAdInfo(nativeAd)
                            .withRetCode(1002)
                            .build());
                } catch (Throwable e) {
                    Logger2.warn("StatUtils", "statRestoreAppResult", e);
                }
            }
        });
    }

    /**
     * 【内容】上报下载预约相关状态
     */
    public static void statDownloadRestore(Context context, AdContent nativeAd, final String statType, final boolean reserve, final boolean restoreApp) {
        BackgroundExecutor2.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Event type 212 with no statCode. Both flags go into the message as JSON
                    // booleans, but only when an ad is present.
                    DownloadEventLogger logger = DownloadEventLogger.create(context.getApplicationContext(), 212).setImmediate(true).setStatType(statType);
                    JSONObject object = new JSONObject();
                    if (nativeAd != null) {
                        logger.setRequestId(nativeAd.getTrackInfo().getRequestId());
                        object.put("actionTypeCode", nativeAd.getAction().getActionTypeCode());
                        object.put("interactionType", nativeAd.getInteractionType());
                        object.put("interactionText", nativeAd.getInteractionText());
                        object.put("actionPkgName", nativeAd.getAction().getPackageName());
                        AdTrackInfo ext = nativeAd.getTrackInfo();
                        object.put("downloadToken", ext.getDownloadToken());
                        object.put("isQuickOpen", ext.isQuickOpenApp());
                        object.put("serverTypeCode", ext.getServerTypeCode());
                        object.put("reserve", reserve);
                        object.put("restoreApp", restoreApp);
                    } else {
                        object.put("result", "fail");
                        object.put("failMsg", "nativeAd is null");
                    }
                    logger.setStatMsg(FeedUtilities.escapeCommas(object.toString())).setNativeAd(nativeAd).fire();
                } catch (Throwable e) {
                    Logger2.warn("StatUtils", "statDownloadAction", e);
                }
            }
        });
    }

    /**
     * 【内容】上报下载预约相关状态
     */
    public static void statDownloadReserve(Context context, AdContent nativeAd, final String statType, final boolean reserve, final boolean restoreApp) {
        BackgroundExecutor2.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Event type 213: statCode is restoreApp as "true" or "false", while the
                    // message holds only reserve, not restoreApp.
                    DownloadEventLogger logger = DownloadEventLogger.create(context.getApplicationContext(), 213).setImmediate(true).setStatCode(String.valueOf(restoreApp)).setStatType(statType);
                    JSONObject object = new JSONObject();
                    if (nativeAd != null) {
                        logger.setRequestId(nativeAd.getTrackInfo().getRequestId());
                        object.put("actionTypeCode", nativeAd.getAction().getActionTypeCode());
                        object.put("interactionType", nativeAd.getInteractionType());
                        object.put("interactionText", nativeAd.getInteractionText());
                        object.put("actionPkgName", nativeAd.getAction().getPackageName());
                        AdTrackInfo ext = nativeAd.getTrackInfo();
                        object.put("downloadToken", ext.getDownloadToken());
                        object.put("isQuickOpen", ext.isQuickOpenApp());
                        object.put("serverTypeCode", ext.getServerTypeCode());
                        object.put("reserve", reserve);
                    } else {
                        object.put("result", "fail");
                        object.put("failMsg", "nativeAd is null");
                    }
                    logger.setStatMsg(FeedUtilities.escapeCommas(object.toString())).setNativeAd(nativeAd).fire();
                } catch (Throwable e) {
                    Logger2.warn("StatUtils", "statDownloadAction", e);
                }
            }
        });
    }

    /**
     * 【内容】回传拉起结果
     */
    public static void statRestoreAppResultLegacy(Context context, AdContent nativeAd, final ReportParams reportParams) {
        BackgroundExecutor2.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Same as statRestoreAppResult, but with event type 143, no scenes in the
                    // message or in the RestoreAppStat, and ret code 1001.
                    DownloadEventLogger logger = DownloadEventLogger.create(context.getApplicationContext(), 143).setImmediate(true).setStatCode(String.valueOf(reportParams.resultCode)).setStatUrl(reportParams.url);
                    JSONObject object = new JSONObject();
                    object.put("msg", reportParams.message);
                    object.put("costTime", reportParams.costTime);
                    logger.setStatMsg(FeedUtilities.escapeCommas(object.toString())).setNativeAd(nativeAd).fire();
                    //自研上报
                    ErrorReporter.getInstance(null).report(new RestoreAppStat.RestoreAppBuilder()
                            .withErrorCode(reportParams.resultCode)
                            .withPkgName(reportParams.url)
                            .withErrorMsg(reportParams.message)
                            .withCostTime(reportParams.costTime)
                            .withAdInfo(nativeAd)
                            .withRetCode(1001)
                            .build());
                } catch (Throwable e) {
                    Logger2.warn("StatUtils", "statRestoreAppResult", e);
                }
            }
        });
    }

    /**
     * 下载信息参数
     */
    public static class ReportParams {

        public final int resultCode;
        public final String message;
        public final String url;
        public final long costTime;
        public final String scenes;

        /**
         * Copies each builder field once, so changing or reusing the builder after build does not
         * change this object.
         */
        public ReportParams(ReportParams.ReportParamsBuilder builder) {
            this.resultCode = ReportParams.ReportParamsBuilder.getResultCode(builder);
            this.message = ReportParams.ReportParamsBuilder.getMessage(builder);
            this.url = ReportParams.ReportParamsBuilder.getUrl(builder);
            this.costTime = ReportParams.ReportParamsBuilder.getCostTime(builder);
            this.scenes = ReportParams.ReportParamsBuilder.getScenes(builder);
        }

        public static final class ReportParamsBuilder {
            /**
             * Unset fields keep Java defaults: 0 for resultCode and costTime, null for the
             * strings. A null message or scenes is then left out of the reporters' JSON message.
             */
            public int resultCode;
            public String message;
            public String url;
            public long costTime;
            public String scenes;

            /**
             * Static getters that the ReportParams constructor reads the builder through; they
             * return the fields unchanged.
             */
            public static int getResultCode(ReportParams.ReportParamsBuilder builder) {
                return builder.resultCode;
            }

            public static long getCostTime(ReportParams.ReportParamsBuilder builder) {
                return builder.costTime;
            }

            public static String getMessage(ReportParams.ReportParamsBuilder builder) {
                return builder.message;
            }

            public static String getUrl(ReportParams.ReportParamsBuilder builder) {
                return builder.url;
            }

            public static String getScenes(ReportParams.ReportParamsBuilder builder) {
                return builder.scenes;
            }

            public ReportParams.ReportParamsBuilder setResultCode(int resultCode) {
                this.resultCode = resultCode;
                return this;
            }

            public ReportParams.ReportParamsBuilder setCostTime(long costTime) {
                this.costTime = costTime;
                return this;
            }

            public ReportParams.ReportParamsBuilder setMessage(String message) {
                this.message = message;
                return this;
            }

            public ReportParams.ReportParamsBuilder setUrl(String url) {
                this.url = url;
                return this;
            }

            public ReportParams.ReportParamsBuilder setScenes(String scenes) {
                this.scenes = scenes;
                return this;
            }

            /**
             * Can be called more than once; each call makes a new ReportParams from the current
             * fields.
             */
            public ReportParams build() {
                return new ReportParams(this);
            }
        }
    }

    /** Reports a restore-app result, under the name the interaction calls. */
    public static void reportRestoreAppStat(Context context, AdContent nativeAd, final ReportParams reportParams) {
        // Takes the event-type-144 path, with scenes and ret code 1002, not the legacy one.
        statRestoreAppResult(context, nativeAd, reportParams);
    }
}
