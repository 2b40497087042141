/*
 * A provider contract for an app-download client. The client is initialised, starts downloads from
 * a DownloadBean with options, and pushes state changes to ProgressCallback listeners that are
 * registered and later removed. It also queries app state and download task ids by package name,
 * resets the confirm button to its download state, and reports whether software download is
 * supported. onResume and onPause are hooks for the host's lifecycle.
 */
package com.heytap.pictorial.api.app

import app.bridge2.ProgressCallback
import app.counter.QueryResponseItem
import com.alibaba.android.arouter.facade.template.IProvider
import com.heytap.pictorial.downapk.DownloadBean
import com.heytap.pictorial.downapk.DownloadOptions

interface IMarketAppDownloadClientService : IProvider {
    /**
     * 初始化下载客户端
     */
    fun initMarketAppDownloadClient()

    /**
     * 开启下载任务
     */
    fun download(
        bean: DownloadBean?,
        config: DownloadOptions?
    )

    /**
     * 注册状态更新监听
     */
    fun addSyncListener(lister: ProgressCallback)

    /**
     * 移除状态更新监听
     */
    fun delSyncListener(lister: ProgressCallback)

    /**
     * 更新状态
     */
    fun onSync(bean: DownloadBean?, state: Int, config: DownloadOptions?)

    /**
     * 查询 App 状态
     */
    fun queryState(responseItem: QueryResponseItem)

    /**
     * 对外开放查询下载任务id的方法
     */
    fun getDownloadTaskId(pkgName: String, fromTriggerStart: Boolean): String?

    fun onResume()

    fun onPause()

    /**
     * 重置按钮为下载状态
     */
    fun resetDownloadConfirmBtn()

    /**
     * 是否支持软件下载
     * @param isNeedSync 是否需要同步广告数据
     */
    fun isApkSoftwareDownSupport(isNeedSync: Boolean): Boolean
}
