/*
 * Holds apps whose download waits for Wi-Fi and reports their download tracking. The pending beans
 * live in one static ConcurrentHashMap keyed by package name and shared by every instance. addItem
 * marks and persists a bean, the removeItem overloads drop it, and downloadNow later starts
 * pending beans off the main thread while on Wi-Fi. reportDownloadTracking sends a bean's tracking
 * URLs only when the page that started the download is gone and the ad window has not ended, using
 * the sourceType hash set by addTrackingList.
 */
package com.heytap.pictorial.downapk

import android.app.Activity
import android.content.Context
import app.config3.MainHandler
import app.download2.DownloadApkStore
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.browser.tools.util.PackageUtils
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.ad._api.IAdTrackReportManager
import com.heytap.pictorial.ad._pojo.AdTrackBean
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.common_ui.ad.IPendingDownloadManager
import com.heytap.pictorial.common_ui.utils.CommonUtil
import com.heytap.pictorial.common_ui.utils.SystemToast
import com.heytap.pictorial.details._api.IDetailService
import com.heytap.pictorial.mainapp.R
import com.heytap.pictorial.stats.TrackUrlBuilder
import com.heytap.pictorial.utils.NetWorkController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

@Route(path = "/downApk/pendingDownloadManager")
class PendingDownloadManager : IPendingDownloadManager {

    override fun init(context: Context?) {

    }

    override fun addItem(downloadBean: DownloadBean) {
        val pkgName = downloadBean.pkgName
        // A package that is already pending keeps its first bean; the new one is neither marked
        // nor stored.
        if (pendingMap.containsKey(pkgName)) {
            return
        }
        downloadBean.tempState = WIFI_PENDING
        pendingMap[pkgName] = downloadBean
        //持久存储暂存的数据
        DownloadApkStore.addApk(downloadBean)
    }

    override fun removeItem(downloadBean: DownloadBean?) {
        if (downloadBean != null) {
            // Clears the pending mark and stores the bean again, so the stored record is updated
            // rather than deleted; a null bean or package name does nothing.
            val pkgName: String? = downloadBean.pkgName
            if (pkgName != null) {
                pendingMap.remove(pkgName)
                downloadBean.tempState = 0
                DownloadApkStore.addApk(downloadBean) //修改存储的数据
                return
            }
        }
    }

    override fun removeItem(pkg: String?) {
        if (pkg != null) {
            // Only the map entry is removed; the record in DownloadApkStore stays as it is.
            pendingMap.remove(pkg)
        }
    }

    override fun downloadNow() {
        if (pendingMap.isEmpty()) {
            PictorialLog.logInfo(TAG, "[downloadNow] pendingMap is empty, return")
            return
        }
        PictorialLog.logInfo(TAG, "pendingMap size: ${pendingMap.size}")
        // Runs on the IO dispatcher; each bean runs in its own runCatching, so a failure is logged
        // and the loop goes on with the remaining beans.
        CoroutineScope(Dispatchers.IO).launch {
            // Iterating a ConcurrentHashMap's values does not throw when other threads add or
            // remove entries meanwhile. Neither branch below removes the bean from the map.
            for (bean in pendingMap.values) {
                runCatching {
                    // Wi-Fi is checked again for each bean, so a bean reached after Wi-Fi drops is
                    // skipped and stays pending.
                    if (NetWorkController.getInstanceUsing().isWifiNetwork) {
                        val isInstalled: Boolean =
                            PackageUtils.appIsInstalled(BaseApplication.getInstance(), bean.pkgName)
                        if (isInstalled) {
                            //该应用已安装
                            DownloadApkStore.removeApk(bean.pkgName)
                            // An app installed since it was queued is dropped from the store and
                            // counted as a failed download instead of being downloaded.
                            DownloadStatReporter.statDownloadFail(bean.pkgName, "installed " + bean.pkgName)
                        } else {
                            PictorialLog.logInfo(TAG, "[downloadNow] pkg: ${bean.pkgName}")
                            val options: DownloadOptions = DownloadOptions()
                            // Started with showCustom set; all other options keep their defaults.
                            options.showCustom = true
                            ClientManager.getInstance().startDownload(bean, options)
                        }
                    }
                }.onFailure {
                    PictorialLog.logInfo(TAG, "[downloadNow] pkg: ${bean.pkgName} failed: $it")
                }
            }
        }

    }

    override fun showPendingDToast(context: Context) {
        // The toast is shown on the main thread through MainHandler, and its text depends on
        // whether any network is connected at that moment.
        MainHandler.post {
            val isNetworkConnected: Boolean =
                NetWorkController.getInstanceUsing().isNetworkConnected
            if (!isNetworkConnected) {
                SystemToast.showRadiusToast(
                    context,
                    R.string.mainapp_toast_wifi_task_no_network
                )
            } else {
                SystemToast.showRadiusToast(
                    context,
                    R.string.mainapp_toast_wifi_task
                )
            }
        }
    }

    override fun getItem(pkg: String?): DownloadBean? {
        // ConcurrentHashMap.get throws on a null key, hence the explicit null check.
        return if (pkg == null) null else pendingMap[pkg]
    }

    override fun clear() {
        pendingMap.clear()
    }

    override fun reportDownloadTracking(downloadBean: DownloadBean) {
        PictorialLog.logDebug(TAG, "[reportDownloadTracking]")

        val isStillInOriginPage = isStillInOriginPage(downloadBean)
        //原页面仍然存活，那么不用进行上报操作
        if (isStillInOriginPage) {
            return
        }
        //检查广告是否已过期
        if ((downloadBean.startTime == null || downloadBean.startTime != 0L)
            && (downloadBean.endTime == null || downloadBean.endTime != 0L)
        ) {
            val curTime: Long = System.currentTimeMillis()
            if (downloadBean.endTime != null && curTime > downloadBean.endTime) {
                CommonUtil.isNotShowTimeReportSkipped(
                    true,
                    2,
                    "ad_download"
                )
                PictorialLog.logDebug(TAG, "[reportDownloadTracking] ad is expired")
                return
            }
        }
        if (downloadBean.trackingUrls == null ||
            downloadBean.trackingUrls!!.isEmpty()
        ) {
            return
        }
        PictorialLog.logDebug(TAG, "[reportDownloadTracking] downloadBean:$downloadBean")
        downloadBean.trackingUrls?.let {
            for (url in it) {
                // Each URL gets ub=2 appended and is then wrapped, before being reported together
                // with the pictorial data's type-3 tracking entry.
                var updateUrl = TrackUrlBuilder.appendParam(url, "ub", 2)
                updateUrl = TrackUrlBuilder.wrapUrl(updateUrl)
                val pictorialData = downloadBean.pictorialData
                val trackManager = ReadyGate.awaitInstance().build("/ad/track")
                    .navigation() as IAdTrackReportManager
                trackManager.report(
                    AdTrackBean.fromTrackingData(
                        TrackUrlBuilder.findTrackingData(pictorialData, 3),
                        updateUrl,
                        pictorialData
                    )
                )
                PictorialLog.logInfo(TAG, "[reportDownloadTracking] url:$updateUrl")
            }
        }

    }


    /**
     * 查看原页面是否在使用
     */
    private fun isStillInOriginPage(downloadBean: DownloadBean): Boolean {
        val pictorialActivityManager = PictorialActivityManager.getInstance()
        // A non-silent download counts as still on its page while an activity whose hash code
        // equals sourceType exists.
        if (!downloadBean.isSilent && pictorialActivityManager.hasActivityWithHashCode(downloadBean.sourceType)) {
            PictorialLog.logDebug(TAG, "[isStillInOriginPage] not report is " +
                " origin page is alive")
            return true
        }
        // A silent download is matched against the fragments the detail service lists for the top
        // activity; a missing, destroyed or finishing top activity means the page is gone.
        if (downloadBean.isSilent) {
            PictorialLog.logDebug(TAG, "[reportDownloadTracking] from detail")
            val topActivity: Activity? = pictorialActivityManager.topActivity
            if (topActivity == null || topActivity.isDestroyed || topActivity.isFinishing) {
                PictorialLog.logDebug(TAG, "[isStillInOriginPage] topActivity is not available")
                return false
            }
            val detailService: IDetailService =
                ReadyGate.awaitInstance().build("/detail/service")
                    .navigation() as IDetailService
            detailService.getDetailFragmentList(topActivity).forEach {
                if (it.hashCode() == downloadBean.sourceType) {
                    PictorialLog.logDebug(TAG, "[isStillInOriginPage] detail isStillInOriginPage true")
                    return true
                }
            }
        }
        // Non-silent beans with no matching activity, and silent ones with no matching fragment,
        // return false, so the report goes ahead.
        return false
    }

    companion object {
        /**
         * The value addItem puts in tempState; removeItem resets it to 0.
         */
        const val WIFI_PENDING: Int = 1
        private val pendingMap: ConcurrentHashMap<String, DownloadBean> =
            ConcurrentHashMap<String, DownloadBean>()
        const val SIZE_THRESHOLD: Int = 20
        private const val TAG: String  = "PendingDownloadManager"
    }
}
