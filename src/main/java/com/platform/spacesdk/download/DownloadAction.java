/*
 * Enumerates the download commands, each carrying a fixed integer index from 1 to 5 in declaration
 * order.
 */
package com.platform.spacesdk.download;

import androidx.annotation.Keep;

@Keep
public enum DownloadAction {

    /**
     * 开始下载
     */
    START(1),

    /**
     * 暂停下载
     */
    PAUSE(2),

    /**
     * 继续下载
     */
    CONTINUE(3),

    /**
     * 取消下载
     */
    CANCEL(4),

    /**
     * 查询下载状态
     */
    STATUS(5);

    public int index;


    DownloadAction(int index) {
        this.index = index;
    }
}
