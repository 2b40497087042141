package com.platform.spacesdk.api;

import android.content.Context;

import androidx.annotation.Keep;

import com.platform.spacesdk.download.IOapsDownloadListener;

/**
 * @description OAPS Download主要功能接口
 **/
@Keep
public interface IOapsDownload {

    /**
     * 注册下载监听
     * @param pkg      pkg
     * @param listener listener
     */
    void registerListener(String pkg, IOapsDownloadListener listener);

    /**
     * 解注册下载监听
     * @param pkg pkg
     */
    void unRegisterListener(String pkg);

    /**
     * 下载应用
     * @param pkg    pkg
     * @param url    下载地址
     * @param filter 下载过滤器
     * @return return 下载是否成功
     */
    boolean downLoadApp(Context context, String pkg, String url, String filter, String md5);

    /**
     * 暂停下载
     * @param context context
     * @param pkg     pkg
     * @return return 暂停是否成功
     */
    boolean pause(Context context, String pkg);

    /**
     * 取消下载
     * @param context context
     * @param pkg     pkg
     * @return return 取消是否成功
     */
    boolean cancel(Context context, String pkg);

    /**
     * 同步
     * @param context context
     * @param pkg     pkg
     * @return return 是否成功
     */
    boolean sync(Context context, String pkg);
}
