/*
 * Holds one market download as plain fields, filled from a download request, from a download
 * state, or by copying another instance with its progress reset. Both constructors copy source
 * properties into fields whose names often differ from the source. The same field takes a
 * different source property in each constructor: iconUrl holds request.channel in one case and
 * state.detail in the other. Only appName can be set from outside the class.
 */
package app.market.download

import com.heytap.distribution_market_download.bean.MarketDownloadRequest
import com.heytap.distribution_market_download.download.MarketApkDownStateManager
import com.heytap.distribution_market_download.download.UnifiedDownloadStatus

class DownloadBean2 {
    var pkgName: String = ""
        private set
    var appName: String? = null
    var appVersion: String? = null
        private set
    var signature: String? = null
        private set
    var iconUrl: String? = null
        private set
    var title: String? = null
        private set
    var silent: Boolean = false
        private set
    var sourceTag: String? = null
        private set
    var channel: String? = null
        private set
    var extraParams: String? = null
        private set
    var fileSize: String? = null
        private set

    /**
     * Stays -1 when built from a request or by the no-arg constructor; the state constructor
     * stores the status enum's value.
     */
    var status: Int = -1
        private set

    var totalBytes: Long = 0L
        private set
    var downloadedBytes: Long = 0L
        private set
    var percent: Float = 0f
        private set

    var speed: Long = 0L
        private set

    var errorCode: Int = -1
        private set
    var errorMessage: String? = null
        private set

    var createTime: Long = 0L
        private set

    /**
     * Leaves every default in place; copyAndReset starts from this.
     */
    constructor() {

    }

    /**
     * Only identity and extra fields are filled. Progress and error fields keep their defaults,
     * and createTime is the moment of construction.
     */
    constructor(request: MarketDownloadRequest) {
        this.pkgName = request.pkgName
        this.appName = request.appName
        this.appVersion = request.module
        this.signature = request.cpd
        this.iconUrl = request.channel
        this.title = request.traceId
        this.silent = request.reserve

        this.sourceTag = request.tkCon
        this.channel = request.tkRef
        this.extraParams = request.sceneId
        // Stores the text form of the request's extraJson.
        this.fileSize = request.extraJson.toString()

        this.createTime = System.currentTimeMillis()
    }

    constructor(state: MarketApkDownStateManager.ApkDownState) {
        this.pkgName = state.pkgName

        this.appName = state.label
        this.appVersion = state.tag
        this.signature = state.extra
        this.iconUrl = state.detail
        this.title = state.url
        this.silent = state.silent

        this.sourceTag = state.iconUrl
        this.channel = state.iconPath
        this.extraParams = state.callbackKey
        this.fileSize = state.requestId

        // 下载状态
        this.totalBytes = state.totalBytes
        this.downloadedBytes = state.currentBytes
        this.status = state.status.value
        this.percent = state.percent

        this.speed = state.speed

        this.errorCode = state.errorCode
        this.errorMessage = state.errorMessage

        // Reuses the state's start time instead of reading the clock.
        this.createTime = state.startTime
    }


    companion object {
        /**
         * Returns a new instance and leaves src unchanged. The private setters are reachable here
         * because the companion belongs to the class.
         */
        fun copyAndReset(src: DownloadBean2): DownloadBean2 {
            return DownloadBean2().apply {
                // 1. 安装身份：保留
                pkgName = src.pkgName
                appName = src.appName
                appVersion = src.appVersion
                signature = src.signature
                iconUrl = src.iconUrl
                title = src.title

                // 2. 后台策略：保留
                silent = src.silent

                // 3. 展示/统计/扩展：保留
                sourceTag = src.sourceTag
                channel = src.channel
                extraParams = src.extraParams
                fileSize = src.fileSize

                // 4. 文件长度：保留
                totalBytes = src.totalBytes

                // 5. 所有“下载瞬时状态字段”全部清零
                downloadedBytes = 0L
                // The reset status is UNINITIALIZED's value, not the -1 a no-arg instance starts
                // with.
                status = UnifiedDownloadStatus.UNINITIALIZED.value
                percent = 0f
                speed = 0L

                // 6. 错误信息清空
                errorCode = -1
                // Becomes an empty string, whereas a fresh instance starts with null.
                errorMessage = ""

                // 7. createTime 保留原时间
                createTime = src.createTime
            }
        }
    }
}
