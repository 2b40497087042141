/*
 * Implemented by loggers that report which log type they are, as an int.
 */
package com.heytap.log;

public interface IBaseLog {

    /**
     * @return 日志类型
     */
    int getLogType();
}
