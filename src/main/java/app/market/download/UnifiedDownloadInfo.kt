/*
 * Holds a download's package, progress, status and error in one shape. It is filled from a
 * DownloadInfo2, from a download state through copyFromState, or through create. checkTokenResult
 * is derived from errorCode only by updateCheckTokenResult, which the DownloadInfo2 constructor
 * calls last; other paths leave it as it was.
 */
package app.market.download

import com.fenrenia.oaps.api.download.DownloadStatus
import com.heytap.distribution_market_download.download.MarketApkDownStateManager
import com.heytap.distribution_market_download.download.UnifiedDownloadStatus
import app.download4.DownloadInfo2

/**
 * 统一的下载信息
 */
class UnifiedDownloadInfo {
    /**
     * 包名
     */
    var pkgName: String = ""
        private set

    /**
     * 应用名
     */
    var appName: String? = null

    /**
     * 总字节数
     */
    var totalBytes: Long = 0

    /**
     * 已下载字节数
     */
    var downloadedBytes: Long = 0

    /**
     * 下载状态
     */
    var status: UnifiedDownloadStatus = UnifiedDownloadStatus.UNINITIALIZED
        private set


    /**
     * 下载进度百分比
     */
    var percent: Float = 0f

    /**
     * 下载速度
     */
    var speed: Long = 0

    /**
     * 错误码
     */
    var errorCode: Int = -1
    /**
     * Recomputed only by updateCheckTokenResult; assigning errorCode directly leaves this stale
     * until that method is called.
     */
    var checkTokenResult = 0

    constructor() {

    }


    /**
     * The int status and the error code are turned into a UnifiedDownloadStatus through
     * DownloadStatus.valueOf and toUnifiedStatus. appName and downloadedBytes keep their defaults.
     */
    constructor(downloadInfo2: DownloadInfo2) {
        this.pkgName = downloadInfo2.pkgName
        this.status =
            MarketApkDownStateManager.ApkDownState.toUnifiedStatus(
                DownloadStatus.valueOf(
                    downloadInfo2.status
                ),
                downloadInfo2.errorCode
            )
        this.totalBytes = downloadInfo2.totalLength
        this.percent = downloadInfo2.percent
        this.speed = downloadInfo2.speed
        this.errorCode = downloadInfo2.errorCode
        // Must follow the errorCode assignment; otherwise it would read -1 and yield 0.
        updateCheckTokenResult()
    }

    fun updateCheckTokenResult() {
        // 错误码为 -10008 时置 1，否则置 0
        checkTokenResult = if (this.errorCode == -10008) {
            1
        } else {
            0
        }

    }

    /**
     * Overwrites the progress fields and status from the state but leaves errorCode and
     * checkTokenResult as they were.
     */
    fun copyFromState(state: MarketApkDownStateManager.ApkDownState) {
        pkgName = state.pkgName
        appName = state.label
        totalBytes = state.totalBytes
        downloadedBytes = state.currentBytes
        status = state.status
        percent = state.percent
        speed = state.speed
    }

    override fun toString(): String {
        return "UnifiedDownloadInfo{" +
                "pkgName=" + pkgName +
                ",status=" + UnifiedDownloadStatus.describe(status.value) +
                ", appName=" + appName +
                ", percent=" + percent +
                "checkTokenResult=" + checkTokenResult +
                "}"
    }

    companion object {
        /**
         * Only pkgName and status are set; all other fields keep their defaults.
         */
        fun create(pkgName: String, status: UnifiedDownloadStatus): UnifiedDownloadInfo {
            return UnifiedDownloadInfo().apply {
                this.pkgName = pkgName
                this.status = status
            }
        }
    }
}
