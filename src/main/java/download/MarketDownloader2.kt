package download

import android.content.Context
import com.heytap.distribution_market_download.DownloadConfig
import com.heytap.distribution_market_download.bean.MarketDownloadRequest
import com.heytap.unified.jsapi_framework.core.JsWebView
import provider.ProviderBase

/**
 * 下载能力接口
 */
interface MarketDownloader2 : ProviderBase {

    /** 启动下载 */
    fun startDownload(
        context: Context,
        request: MarketDownloadRequest,
        useNewSdk: Boolean,
        listener: DownloadListener2,
    )

    /** 恢复下载 */
    fun resume(requestId: String?)

    /** 取消下载 */
    fun cancel(requestId: String?)

    /** 附加 WebView */
    fun attachWebView(webView: JsWebView)

    /** 观察下载状态 */
    fun observe(requestId: String?, listener: DownloadListener2)

    /** 入队下载 */
    fun enqueue(requestId: String?, listener: DownloadListener2)

    /** 新 SDK 初始化 */
    fun init2(context: Context, config: DownloadConfig)

    /** 网络变化通知 */
    fun onNetworkChanged(networkType: Int, netTypeName: String)

    /** 释放资源 */
    fun release()

}
