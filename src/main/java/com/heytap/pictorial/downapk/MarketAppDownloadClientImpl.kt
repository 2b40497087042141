/*
 * Exposes market app downloads as a routed service that forwards each call to a
 * MarketAppDownloadClient. The client is set only by initMarketAppDownloadClient, and
 * init(context) does nothing. Until the client is set, every forwarding method is a no-op and
 * getDownloadTaskId returns null. isApkSoftwareDownSupport is the only method that does not use
 * the client; it asks the unified distribution helper instead.
 */
package com.heytap.pictorial.downapk

import android.content.Context
import app.bridge2.ProgressCallback
import app.counter.QueryResponseItem
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.api.app.IMarketAppDownloadClientService
import com.heytap.pictorial.unified.distribution.UnifiedDistribution
import com.heytap.pictorial.utils.DeviceUtils
import com.heytap.pictorial.utils.PrivacyDialogUtils

/**
 * ARouter finds this implementation by the route path.
 */
@Route(path = "/market/appDownload", name = "MarketAppDownloadClientImpl")
class MarketAppDownloadClientImpl : IMarketAppDownloadClientService {

    /**
     * Null until initMarketAppDownloadClient runs; all the safe calls below depend on it.
     */
    private var mMarketAppDownloadClient: MarketAppDownloadClient? = null

    override fun init(context: Context?) {
    }

    override fun addSyncListener(lister: ProgressCallback) {
        mMarketAppDownloadClient?.addSyncListener(lister)
    }

    override fun delSyncListener(lister: ProgressCallback) {
        mMarketAppDownloadClient?.removeSyncListener(lister)
    }

    override fun download(bean: DownloadBean?, config: DownloadOptions?) {
        mMarketAppDownloadClient?.startDownload(bean, config)
    }

    override fun getDownloadTaskId(pkgName: String, fromTriggerStart: Boolean): String? {
        return mMarketAppDownloadClient?.getReportParam(pkgName, fromTriggerStart)
    }

    override fun initMarketAppDownloadClient() {
        mMarketAppDownloadClient = MarketAppDownloadClient.getInstance()
    }

    /**
     * Returns false unless the device is supported and no privacy dialog is needed. In that case
     * isNeedSync chooses shouldIntercept over isIntercepting, and a missing helper gives false.
     */
    override fun isApkSoftwareDownSupport(isNeedSync: Boolean): Boolean {
        // 设备支持且无需弹出隐私弹窗时，由联合分发判断
        if (DeviceUtils.isSupportedDevice() && !PrivacyDialogUtils.shouldShowPrivacyDialog()) {
            return if (isNeedSync) {
                UnifiedDistribution.getDownloadApiHelper()?.shouldIntercept() ?: false
            } else {
                UnifiedDistribution.getDownloadApiHelper()?.isIntercepting() ?: false
            }
        }
        return false
    }

    override fun onPause() {
        mMarketAppDownloadClient?.pauseAllDownloads()
    }

    override fun onResume() {
        mMarketAppDownloadClient?.restoreDownloads()
    }

    override fun onSync(bean: DownloadBean?, state: Int, config: DownloadOptions?) {
        mMarketAppDownloadClient?.processDownload(bean, state, config)
    }

    override fun queryState(responseItem: QueryResponseItem) {
        mMarketAppDownloadClient?.queryState(responseItem)
    }

    override fun resetDownloadConfirmBtn() {
        mMarketAppDownloadClient?.reloadTasks()
    }
}
