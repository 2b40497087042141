/*
 * Tracks app download and install status per package and turns status changes into ad and
 * title-box statistics reports. A single shared instance registers a status listener with
 * MarketDownloadManager when it is created. Each update is cached in downloadInfoMap and then
 * dispatched by status to onPrepared, onPaused, onFailed, onInstalling or onInstalled. Callers
 * must first store a DownloadStat for a package through statDownload or putDownloadStat, because
 * the handlers read that entry's source to decide which reports to send. The prepared and
 * installing sets make the first PREPARE or INSTALLING update for a package behave differently
 * from repeats, and cancelDownload clears those sets along with the stored stat.
 */
package com.heytap.pictorial.downapk

import app.market.download.UnifiedDownloadInfo
import com.heytap.distribution_market_download.download.UnifiedDownloadStatus
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.DownloadSource
import com.heytap.pictorial.core.bean.DownloadStat
import com.heytap.pictorial.core.stat.AdStatReporter
import com.heytap.pictorial.slidepicture._api.IDownloadService
import com.heytap.pictorial.ui.titleBoxCard.TitleBoxCardEventStat

class DownloadStatHelper {

    companion object {

        @Volatile
        private var instance: DownloadStatHelper? = null

        /**
         * Double-checked locking: the volatile field is read once without a lock, then checked
         * again inside synchronized(this), so concurrent first calls create only one helper and
         * therefore register only one listener.
         */
        fun getInstance(): DownloadStatHelper {
            val helper = instance
            if (helper != null) {
                return helper
            }
            synchronized(this) {
                var newHelper = instance
                if (newHelper == null) {
                    newHelper = DownloadStatHelper()
                    instance = newHelper
                }
                return newHelper
            }
        }

        private fun onDownloadUpdate(instance: DownloadStatHelper, params: UnifiedDownloadInfo) {
            val pkgName = params.pkgName
            // The latest info is cached before dispatch, so getProgress also sees RUNNING updates,
            // which reach no handler; cancelDownload never clears this map, so progress for a
            // finished package stays readable.
            instance.downloadInfoMap[pkgName] = params
            // Null when no stat was stored for the package.
            val appName = instance.downloadStatMap[pkgName]?.appName
            val status = params.status
            val progress = params.percent
            // 下载中的进度更新不打印日志
            if (status != UnifiedDownloadStatus.RUNNING) {
                PictorialLog.logDebug("DownloadStatHelper", "update packageName: $pkgName  status: $status progress: $progress")
            }
            // RUNNING and any other unlisted status only update the cache.
            when (status) {
                UnifiedDownloadStatus.PREPARE -> instance.onPrepared(appName, pkgName, progress)
                UnifiedDownloadStatus.PAUSED -> instance.onPaused(appName, pkgName, progress)
                UnifiedDownloadStatus.FAILED -> instance.onFailed(pkgName)
                UnifiedDownloadStatus.INSTALLING -> instance.onInstalling(pkgName)
                UnifiedDownloadStatus.INSTALLED -> instance.onInstalled(pkgName)
                else -> {}
            }
        }

    }

    private val downloadManager = MarketDownloadManager.getInstance()
    /**
     * Keyed by package name; values may be null because statDownload accepts a null stat. Each
     * stat supplies the source, appName, case and ad data that the reporters use.
     */
    private val downloadStatMap = HashMap<String, DownloadStat?>()
    private val downloadInfoMap = HashMap<String, UnifiedDownloadInfo>()
    /**
     * Packages that have already had a PREPARE update, so onPrepared can tell a first start from a
     * repeat.
     */
    private val preparedPkgNames = HashSet<String>()
    /**
     * Packages already seen in INSTALLING; the first INSTALLING update is reported as download
     * finished and later ones as installing.
     */
    private val installingPkgNames = HashSet<String>()

    /**
     * Resolved lazily on first access, which only onInstalled makes, for MEDIA_HOME and
     * IMAGE_BOTTOM_BUTTON sources.
     */
    private val mIDownloadService: IDownloadService by lazy { ReadyGate.awaitInstance().getService(IDownloadService::class.java) }

    init {
        // Because registration happens in init, the listener is attached as soon as getInstance
        // first builds the helper, and it keeps this helper referenced.
        downloadManager.addStatusListener(createDownloadListener())
    }

    private fun createDownloadListener(): MarketDownloadManager.StatusListener {
        return MarketDownloadManager.StatusListener { params -> onDownloadUpdate(this, params) }
    }

    /**
     * 下载取消、失败、安装完成时
     * 清缓存记录
     */
    fun cancelDownload(packageName: String?) {
        PictorialLog.logInfo("DownloadStatHelper", "[cancelDownload] pkgName: $packageName")
        // Once the stat is removed, later updates for this package find no source and send no
        // reports until statDownload stores a new stat; downloadInfoMap is left as it is.
        downloadStatMap.remove(packageName)
        preparedPkgNames.remove(packageName)
        installingPkgNames.remove(packageName)
    }

    /** 获取下载进度 */
    fun getProgress(pkgName: String?): Float {
        // Returns 0f when no update has arrived for the package, and also for a null name.
        return downloadInfoMap[pkgName]?.percent ?: 0f
    }

    /** 获取缓存的数据 */
    fun getPicData(pkgName: String): BasePictorialData? {
        // Null when no stat was stored or the stored stat is null.
        val value = downloadStatMap[pkgName]?.data
        PictorialLog.logDebug("DownloadStatHelper", "[getPicData] pkgName: $pkgName, data: ${value?.toMinString()}")
        return value
    }

    /**
     * [pkgName] 应用包名
     */
    fun onFailed(pkgName: String) {
        PictorialLog.logInfo("DownloadStatHelper", "[onFailed] pkgName: $pkgName")
        // Reports a failed download according to source and then always clears the package's
        // records. MEDIA_HOME and IMAGE_BOTTOM_BUTTON send both a download result and tracking
        // code 302, DETAIL_BOTTOM_BUTTON sends only tracking 302, and TITLE_BOX_BUTTON reports
        // through TitleBoxCardEventStat.
        val downloadStat = downloadStatMap[pkgName]
        val source = downloadStat?.source
        // A missing stat gives a null source, which falls through to the else branch.
        when (source) {
            DownloadSource.MEDIA_HOME, DownloadSource.IMAGE_BOTTOM_BUTTON -> {
                val appName = downloadStat?.appName
                val data = getPicData(pkgName)
                if (data != null) {
                    AdStatReporter.reportDownloadResult(data, false, appName, pkgName)
                    AdStatReporter.reportTracking(data, 302)
                }
            }

            DownloadSource.DETAIL_BOTTOM_BUTTON -> {
                val data = getPicData(pkgName)
                if (data != null) {
                    AdStatReporter.reportTracking(data, 302)
                }
            }

            DownloadSource.TITLE_BOX_BUTTON -> {
                // downloadStat is non-null here because its source matched.
                TitleBoxCardEventStat.reportDownloadResult(downloadStat.case, downloadStat.data, downloadStat.titleBoxAdData, false)
            }

            else -> {
                // do nothing
            }
        }
        // The records are cleared only after the reports, so getPicData above can still find the
        // data.
        cancelDownload(pkgName)
    }

    /**
     * [pkgName] 应用包名
     */
    fun onInstalled(pkgName: String) {
        PictorialLog.logInfo("DownloadStatHelper", "[installed], pkgName: $pkgName")
        // Returns early with no report and no cleanup when no ad data is stored; this skips the
        // title-box branch as well.
        val data = getPicData(pkgName) ?: return
        val downloadStat = downloadStatMap[pkgName]
        val source = downloadStat?.source
        val case = downloadStat?.case
        val appName = downloadStat?.appName
        when (source) {
            DownloadSource.MEDIA_HOME, DownloadSource.IMAGE_BOTTOM_BUTTON -> {
                // 安装成功
                AdStatReporter.reportInstallResult(data, true, appName, pkgName)
                AdStatReporter.reportTracking(data, 401)
                // data, appName and case are already held in locals, so tryOpenDelay still
                // receives them after the records are cleared.
                cancelDownload(pkgName)
                mIDownloadService.tryOpenDelay(BaseApplication.getInstance(), data, appName, pkgName, case)
            }

            DownloadSource.DETAIL_BOTTOM_BUTTON -> {
                AdStatReporter.reportTracking(data, 401)
                cancelDownload(pkgName)
            }

            // This branch does not call cancelDownload, so the title-box stat and the package's
            // set entries stay in place.
            DownloadSource.TITLE_BOX_BUTTON -> {
                // 安装成功
                TitleBoxCardEventStat.reportInstallResult(downloadStat.case, downloadStat.data, downloadStat.titleBoxAdData, true)
            }

            else -> {
                // do nothing
            }
        }
    }

    /**
     * [pkgName] 应用包名
     */
    fun onInstalling(pkgName: String) {
        val downloadStat = downloadStatMap[pkgName]
        val appName = downloadStat?.appName
        // For example, the first INSTALLING update adds the package and reports download success
        // with code 301. A second INSTALLING update for the same package sends tracking code 4,
        // but only for image or detail bottom buttons.
        if (installingPkgNames.contains(pkgName)) {
            PictorialLog.logInfo("DownloadStatHelper", "[onInstalling] installing, pkgName: $pkgName")
            when (downloadStat?.source) {
                DownloadSource.IMAGE_BOTTOM_BUTTON, DownloadSource.DETAIL_BOTTOM_BUTTON -> {
                    // 正在安装/打开
                    AdStatReporter.reportTracking(getPicData(pkgName) ?: return, 4)
                }
                else -> {
                    // do nothing
                }
            }
        } else {
            // The package is added before any report, so even if a branch returns for lack of
            // data, the next INSTALLING update counts as a repeat.
            installingPkgNames.add(pkgName)
            PictorialLog.logInfo("DownloadStatHelper", "[onInstalling] downloadFinish, pkgName: $pkgName")
            when (downloadStat?.source) {
                DownloadSource.MEDIA_HOME, DownloadSource.IMAGE_BOTTOM_BUTTON -> {
                    // 下载完成
                    val data = getPicData(pkgName) ?: return
                    AdStatReporter.reportDownloadResult(data, true, appName, pkgName)
                    AdStatReporter.reportTracking(data, 301)
                }

                DownloadSource.DETAIL_BOTTOM_BUTTON -> {
                    val data = getPicData(pkgName) ?: return
                    AdStatReporter.reportTracking(data, 301)
                }

                DownloadSource.TITLE_BOX_BUTTON -> {
                    // 下载完成
                    TitleBoxCardEventStat.reportDownloadResult(downloadStat.case, downloadStat.data, downloadStat.titleBoxAdData, true)
                }

                else -> {
                    // do nothing
                }
            }
        }
    }

    /**
     * [appName] APP的名称
     * [progress] 下载进度
     */
    fun onPaused(appName: String?, pkgName: String, progress: Float) {
        // Pauses are only logged; no report is sent.
        PictorialLog.logInfo("DownloadStatHelper", "[onPaused] paused, appName: $appName, pkgName: $pkgName, progress: $progress")
    }

    /**
     * [appName] APP的名称
     * [progress] 下载进度
     */
    fun onPrepared(appName: String?, pkgName: String, progress: Float) {
        val downloadStat = downloadStatMap[pkgName]
        // The first PREPARE update only records the package. Later ones only log, and they log an
        // error when no source is stored; no reports are sent in either case.
        if (preparedPkgNames.contains(pkgName)) {
            PictorialLog.logDebug("DownloadStatHelper", "继续, packageName: $pkgName, source: ${downloadStat?.source}")
            if (downloadStat?.source == null) {
                PictorialLog.logError("DownloadStatHelper", "[onPrepared] downloadStatMap: $downloadStatMap")
            }
        } else {
            preparedPkgNames.add(pkgName)
            PictorialLog.logDebug("DownloadStatHelper", "开始")
        }
    }

    fun statDownload(pkgName: String?, downloadStat: DownloadStat?) {
        PictorialLog.logInfo("DownloadStatHelper", "[statDownload] pkgName: $pkgName, downloadStat: $downloadStat)}")
        // A null name is ignored, while a null stat is stored as null, which the handlers treat as
        // an unknown source.
        if (pkgName == null) return
        downloadStatMap[pkgName] = downloadStat
    }

    /** Stores a package's download stat, under the name the media ad holder calls. */
    fun putDownloadStat(pkgName: String?, downloadStat: DownloadStat?) = statDownload(pkgName, downloadStat)
}
