package com.heytap.log;

import com.heytap.log.core.LoganConfig;
import com.heytap.log.core.LoganModel;
import com.heytap.log.core.bean.CLogBean;

/**
 * Log sink contract. init must come before any append, and flush variants push cached entries out,
 * synchronously or with a callback.
 */
public interface ILogWriter {

    //----------------------11.配置-----------------------

    /**
     * 初始化配置
     */
    void init(LoganConfig config);

    /**
     * 获取缓存队列大小
     */
    long getCacheQueueSize();

    //----------------------22.数据输入-----------------------

    /**
     * 通常打印日志
     *
     * @param tag  日志标致
     * @param msg  内容
     * @param type 日志类型
     * @param time 时间
     */
    void append(String tag, String msg, byte type, int time);

    /**
     * 通常打印日志
     *
     * @param tag  日志标致
     * @param msg  内容
     * @param type 日志类型
     * @param time 时间
     * @param fallback fallback 标记
     */
    void append(String tag, String msg, byte type, int time, boolean fallback);

    /**
     * 打印busiLog日志
     */
    void append(CLogBean busiLog);

    //-----------------------33.日志上传-----------------------

    /**
     * 刷新
     */
    void flush();

    /**
     * 同步刷新
     */
    void flushSync();

    /**
     * 刷新，完成后回调
     *
     * @param onActionCompleteListener 完成后的回调对象
     */
    void flush(LoganModel.OnActionCompleteListener onActionCompleteListener);

    /**
     * 退出线程
     */
    void quitThread();

    /**
     * 关闭
     */
    void close();

}
