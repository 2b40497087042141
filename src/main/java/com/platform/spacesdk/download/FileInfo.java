/*
 * Plain holder that a caller fills before DownloadManager.startDownload. That method reads every
 * field except fileType and packageName, and uses fileId as the listener key.
 */
package com.platform.spacesdk.download;

import androidx.annotation.Keep;

@Keep
public class FileInfo {

    /**
     * 下载地址
     */
    public String downloadUrl;

    /**
     * 文件名称
     */
    public String fileName;

    /**
     * 文件保存地址.
     */
    public String directory;

    /**
     *  文件MD5
     */
    public String md5;

    /**
     * 文件大小
     */
    public long fileSize;

    /**
     * 文件标识ID
     */
    public String fileId;

    /**
     * 文件类型
     */
    public String fileType;

    /**
     * 包名
     */
    public String packageName;

}
