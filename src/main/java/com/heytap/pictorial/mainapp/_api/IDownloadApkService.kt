/*
 * Declares the APK download component behind ARouter. It covers pending tasks, pre-download dialog
 * checks, state queries, starting, syncing, pausing and cancelling downloads, statistics and
 * market client setup. Progress reaches callers through ProgressCallback sync listeners.
 * DownloadStatusListener instances registered with addStatusListener are consulted when a download
 * starts and can intercept it.
 */
package com.heytap.pictorial.mainapp._api

import android.app.Activity
import android.content.Context
import app.bridge2.ProgressCallback
import com.alibaba.android.arouter.facade.template.IProvider
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.downapk.DownloadBean
import com.heytap.pictorial.downapk.DownloadOptions
import app.counter.QueryResponseItem

/**
 * @des: 下载组件基础信息封装
 */
interface IDownloadApkService : IProvider {

    /**
     * All three arguments are non-null here. The bean is nullable in download and onSync.
     */
    fun addPendingTask(downloadBean: DownloadBean, onSyncLister: ProgressCallback, context: Context)

    /**
     * 注册下载状态同步监听
     */
    fun addSyncListener(listener: ProgressCallback?)

    ////////////////////前置弹框校验/////////////////////////////
    fun checkToShowDialog(
        context: Context, downloadBean: DownloadBean?,
        state: SelraTorButtonState, onSyncLister: ProgressCallback, onPositiveClickListener:() ->Unit
    ): Unit

    ////////////////////状态查询////////////////////
    /**
     * 查询下载状态
     */
    fun queryState(responseItem: QueryResponseItem?)

    /**
     * Suspending counterpart of queryState. It returns a possibly null QueryResponseItem instead
     * of nothing.
     */
    suspend fun querySuspendState(responseItem: QueryResponseItem?) : QueryResponseItem?

    fun delSyncListener(listener: ProgressCallback?)

    ////////////////////下载相关////////////////////////////////
    fun addStatusListener(listener: DownloadStatusListener?)

    fun removeStatusListener(listener: DownloadStatusListener?)
    //下载拦截监听
    interface DownloadStatusListener {
        // The Boolean result lets the listener answer the caller when a download starts with the
        // given options and bean.
        fun onDownloadStart(downloadConfig: DownloadOptions, downloadBean: DownloadBean): Boolean

        fun canInterceptDownload(): Boolean
    }

    fun download(bean: DownloadBean?, config: DownloadOptions?)

    /**
     * There are two onSync overloads. This one carries a network-dialog flag and an optional
     * Activity, and the next one carries a nullable DownloadOptions.
     */
    fun onSync(
        bean: DownloadBean?,
        state: Int,
        showCustomNetworkDialog: Boolean,
        dialogActivity: Activity?
    )

    fun onSync(bean: DownloadBean?, state: Int, config: DownloadOptions?)

    val downloadApks: List<DownloadBean>

    fun cancel(pkgName: String?)

    ////////////////////统计相关////////////////////////////////
    fun statCancelDownload(pkgName: String?)

    fun downloadUseStat(adId: String?, scene: Int, position: Int, adClass: Int, channelId: String?)

    fun statOpenFromBottomBar(
        data: BasePictorialData,
        appName: String?,
        appPkg: String?,
        openResult: Int,
        taskItem: Int?,
        sceneId: String
    )

    ////////////////////全局缓存////////////////////////////////
    fun getDownloadTaskId(pkgName: String, fromTriggerStart: Boolean = false): String

    /**
     * The result codes are interface properties, so their values come from the implementation.
     */
    val RESULT_SUCCESS:Int
    val RESULT_FAIL:Int

    /**
     * byUser separates a pause the user asked for from any other pause.
     */
    fun pause(pkgName:String?, byUser:Boolean)

    /**
     * 初始化应用商店下载客户端
     */
    fun initMarketAppDownloadClient()

    /**
     * 重置应用商店下载状态
     */
    fun marketDownloadResetStatus(pkgName: String?)

    fun cancelNotification(context: Context?, notifyId:Int)
}
