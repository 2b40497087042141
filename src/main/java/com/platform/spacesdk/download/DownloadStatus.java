/*
 * Integer status codes carried by DownloadInfo. UNINITIALIZED is -1, the states run from 1 to 10,
 * and ERR_CODE_DEVICE_NOT_SUPPORT is a separate -9000 error code. DownloadManager.getDownloadInfo
 * produces only -1, 1 to 6 and 10.
 */
package com.platform.spacesdk.download;

import androidx.annotation.Keep;

@Keep
public class DownloadStatus {

    public final static int UNINITIALIZED = -1;

    /**
     * 准备
     */
    public final static int PREPARE = 1;

    /**
     * 正在下载
     */
    public final static int LOADING = 2;

    /**
     * 暂停
     */
    public final static int PAUSE = 3;

    /**
     * 取消
     */
    public final static int CANCEL = 4;

    /**
     * 下载完成
     */
    public final static int COMPLETED = 5;

    public final static int RESERVED = 6;

    /**
     * 安装中
     */
    public final static int INSTALLING = 7;

    /**
     * 安装成功
     */
    public final static int INSTALLED = 8;

    /**
     * 已经有下载了 需要更新的状态
     */
    public final static int UPDATE = 9;

    /**
     * 下载错误
     */
    public final static int FAILED = 10;

    /**
     * 设备不支持
     */
    public final static int ERR_CODE_DEVICE_NOT_SUPPORT = -9000;



}
