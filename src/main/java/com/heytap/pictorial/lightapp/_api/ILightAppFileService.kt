/*
 * ARouter provider for the light-app zip cache: setup returns a PageSwitchListener, and it also
 * offers clearing and per-download zipping.
 */
package com.heytap.pictorial.lightapp._api

import app.lightapp.card.PageSwitchListener
import com.alibaba.android.arouter.facade.template.IProvider
import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.core.download.DownloadTask

interface ILightAppFileService : IProvider{

    /**
     * 初始化lightApp缓存的文件路径
     */
    fun initLightAppDownZipManager(): PageSwitchListener

    /**
     * 清除zip的缓存
     */
    fun clearZipCache()

    /**
     * Receives both the download task and its LightAppData.
     */
    fun zipLightAppFileCache(task: DownloadTask, data: LightAppData)

}
