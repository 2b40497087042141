package com.heytap.pictorial.sdk

/**
 * 日志配置类。
 */
class LoggerConfig
