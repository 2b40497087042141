/*
 * Declares the router-provided service that hands out one download button per app package,
 * releases unused ones when an activity is destroyed, and reports download-status statistics.
 */
package com.heytap.pictorial.download._api

import android.app.Activity

import com.alibaba.android.arouter.facade.template.IProvider
import com.heytap.distribution_market_download.download.UnifiedDownloadStatus
import com.heytap.pictorial.downapk.DownloadBean

import ad.download.AdDownloadButton

interface IDownloadViewModelService : IProvider {

    /**
     * 获取指定App包名绑定的[AdDownloadButton], 外部不需要保存
     */
    fun getDownloadViewModel(appPkg: String) : AdDownloadButton

    fun onActivityDestroyed(activity: Activity)

    // 下载过程相关的sdk统计
    fun downloadStatusSdkStat(status: UnifiedDownloadStatus, downloadBean: DownloadBean)
}
