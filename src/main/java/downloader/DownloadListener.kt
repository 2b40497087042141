/*
 * Declares the callbacks a download reports through, from start, pending and prepared through
 * progress, pause, resume and cancel to success, failure, delete and module errors. Every
 * parameter is nullable, so an implementer has to handle a missing info, id, URL or path.
 */
package downloader

import cdn.CdnSpeedInfo
import com.nearme.download.platform.CommonDownloadInfo

/** The callbacks of a download: each carries the download's info (its tag is the caller's item). */
interface DownloadListener {
    fun onDownloadStart(commonDownloadInfo: CommonDownloadInfo?)

    /**
     * fileSize is the whole file's length and transferredSize the bytes already received; realUrl
     * is passed beside the requested download.
     */
    fun onFileSizeReceived(id: String?, fileSize: Long, transferredSize: Long, realUrl: String?)

    fun onDownloadPending(commonDownloadInfo: CommonDownloadInfo?)

    fun onFileExist(id: String?, fileSize: Long, filePath: String?)

    fun onDownloadFailed(id: String?, commonDownloadInfo: CommonDownloadInfo?, realUrl: String?, throwable: Throwable?)

    fun onDownloading(
        commonDownloadInfo: CommonDownloadInfo?,
        fileSize: Long,
        transferredSize: Long,
        transferSpeed: Long,
        filePath: String?,
        percent: Float
    )

    fun onDownloadPause(commonDownloadInfo: CommonDownloadInfo?)

    fun onDownloadModuleException(exception: Exception?, message: String?)

    fun onDownloadPrepared(commonDownloadInfo: CommonDownloadInfo?)

    fun onDownloadCancel(commonDownloadInfo: CommonDownloadInfo?)

    fun onDownloadDelete(id: String?, commonDownloadInfo: CommonDownloadInfo?)

    fun onDownloadResume(commonDownloadInfo: CommonDownloadInfo?)

    /**
     * cdnSpeedMap holds a CdnSpeedInfo per string key and may be null.
     */
    fun onDownloadSuccess(
        id: String?,
        fileSize: Long,
        filePath: String?,
        realUrl: String?,
        commonDownloadInfo: CommonDownloadInfo?,
        cdnSpeedMap: Map<String, CdnSpeedInfo>?
    )
}
