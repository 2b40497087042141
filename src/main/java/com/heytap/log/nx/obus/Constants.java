/*
 * Shared string constants for statistics reporting: event IDs per report kind, the event group
 * name, key names for payload fields, and task name labels.
 */
package com.heytap.log.nx.obus;

/**
 * 你的埋点ID
 */
public class Constants {

    public static final String LOG_COFNIG_EVENT_ID = "126900";    // 日志配置
    public static final String LOG_UPLOAD_EVENT_ID = "126901";  // 日志上传
    public static final String LOG_REPORT_EVENT_ID = "126902";  // 异常上报
    public static final String LOG_CC_EVENT_ID = "126903";  // 媒体端日志上传
    public static final String LOG_OTHER_EVENT_ID = "126904";  // 其他sdk接入

    /**
     * StatisticsManager passes this as the group argument when tracking a TaskStatisicsBean
     * report, with the caller's event name as the event.
     */
    public static final String HLOG_EVENT_GROUP = "event_log";

    public static final String EVENT_STATUS_CODE_FIELD = "statusCode";
    public static final String EVENT_ID_FIELD = "traceId";
    public static final String EVENT_STATUS_FIELD = "status";
    public static final String EVENT_APPNAME_FIELD = "appName";
    public static final String EVENT_APPVERSION_FIELD = "appVersionCode";
    public static final String EVENT_CONTENT_FIELD = "content";
    public static final String EVENT_BUSINESS_FIELD = "business";
    public static final String EVENT_OPENID_FIELD = "openid";
    /**
     * Task labels kept as plain strings.
     */
    public static final String REPORT_TASK = "sdk_report_task";
    public static final String REV_TASK = "sdk_rev_task";

}
