/*
 * Holds the string keys used as parameter names for the sync and pull settings described by the
 * field comments, such as level, maxLogSize, source and force. Every key is a public static final
 * String literal, so it is a compile-time constant that Java inlines into any class that uses it,
 * and changing a value means recompiling those callers as well.
 */
package com.heytap.log.config;

/**
 * Key spelling must match exactly: most values are camelCase, but ENABLE_LOG_UPLOAD_KEY maps to a
 * snake_case value and ISUPLOADED_KEY maps to isUpload, so constant names do not always mirror
 * their values.
 */
public class StdDtoConst {

    /**
     * 同步：日志级别入参
     */
    public static final String LEVEL_KEY = "level";

    /**
     * 同步：最大日志量入参
     */
    public static final String MAXLOGSIZE_KEY = "maxLogSize";

    /**
     * 同步：是否控制台输出
     */
    public static final String CONSOLE_KEY = "console";

    /**
     * 同步：最大缓存日志量
     */
    public static final String MAXLOGINCACHE_KEY = "maxLogInCache";

    /**
     * 拉取：来源类型
     */
    public static final String SOURCE_TYPE_KEY = "source";

    /**
     * 拉取：文件类型过滤入参
     */
    public static final String ACTION_KEY = "action";

    /**
     * openId:唯一序列号
     */
    public static final String OPENID_KEY = "openId";

    /**
     * 查询关键字
     */
    public static final String KEYWORDS_KEY = "keyWords";

    /**
     * 同步：记录的开始时间戳
     */
    public static final String BEGIN_TIME_KEY = "beginTime";

    /**
     * 同步：记录的结束时间戳
     */
    public static final String END_TIME_KEY = "endTime";

    /**
     * 同步：是否需要上传
     */
    public static final String ISUPLOADED_KEY = "isUpload";

    /**
     * 同步：内容关键字
     */
    public static final String CONTENT_KEY = "content";

    /**
     * 拉取：业务
     */
    public static final String BUSINESS_KEY = "business";

    /**
     * 同步：注册ID
     */
    public static final String REGISTRATIONID_KEY = "registrationId";

    /**
     * 同步：抽样率
     */
    public static final String NEARXTRACESIMPLERATE_KEY = "nearxTraceSimpleRate";

    /**
     * 同步：imei
     */
    public static final String IMEI_KEY = "imei";

    /**
     * 同步：tracepkg
     */
    public static final String TRACEPKG_KEY = "tracePkg";

    /**
     * 同步：traceid
     */
    public static final String TRACEID_KEY = "traceId";

    /**
     * 同步：配置检测
     */
    public static final String CONFIGURATIONCHECKS_KEY = "configurationChecks";

    /**
     * 同步：是否启用log上报
     */
    public static final String ENABLE_LOG_UPLOAD_KEY = "enable_log_upload";

    /**
     * 拉取：是否强制拉取
     */
    public static final String FORCE_KEY = "force";
}
