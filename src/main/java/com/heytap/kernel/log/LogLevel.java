/*
 * Shared integer log levels, ordered by severity from 0 to 6; a message passes when its level is
 * at least the configured threshold.
 */
package com.heytap.kernel.log;

public interface LogLevel {

    /**
     *
     * 详细,调试
     */

    int LEVEL_ALL = 0x00;
    int LEVEL_VERBOSE = LEVEL_ALL;

    /**
     * 调试
     */
    int LEVEL_DEBUG = 0x01;


    /**
     * 提醒
     */
    int LEVEL_INFO = 0x02;

    /**
     * 警告
     */
    int LEVEL_WARNING = 0x03;
    /**
     * 错误
     */
    int LEVEL_ERROR = 0x04;

    /**
     * 致命--底层服务出错/底层运行异常
     */
    int LEVEL_FATAL = 0x05;


    /**
     * 全部关闭
     */
    int LEVEL_NONE = 0x06;
}
