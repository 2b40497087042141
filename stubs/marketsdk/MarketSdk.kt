// Stand-in for the market app's download SDK entry (MarketSdk of the market external download
// client): no market app runs on this host, so the download manager it hands out reports that
// the market cannot download (code -101), finds no download info, and keeps the observers it is
// given without ever calling them.
package marketsdk

import android.app.Application
import api.MarketDownloadApi
import app.callback3.DownloadCallback
import app.callback3.ResultCallback
import app.network.response.Response2
import com.heytap.market.external.download.api.MarketDownloadInfo
import com.heytap.market.external.download.api.MarketDownloadRequest
import com.heytap.market.external.download.client.api.MarketDownloadConfig
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

object MarketSdk {

    @Volatile
    private var application: Application? = null

    private val managers = ConcurrentHashMap<String, MarketDownloadApi>()

    @JvmStatic
    fun init(application: Application) {
        this.application = application
    }

    /** One manager per enter id, as the SDK keeps one client per caller. */
    @JvmStatic
    fun getMarketDownloadManager(config: MarketDownloadConfig): MarketDownloadApi =
        managers.getOrPut(config.enterId ?: "") { NoMarketDownloadManager() }

    private class NoMarketDownloadManager : MarketDownloadApi {
        private val observers = ConcurrentHashMap<String, CopyOnWriteArrayList<DownloadCallback>>()

        private fun unavailable(callback: ResultCallback<Response2<Void>>?) {
            callback?.onResult(Response2(CODE_UNAVAILABLE, "market not available"))
        }

        override fun queryBatch(pkgNames: List<String>?, callback: ResultCallback<Map<String, MarketDownloadInfo>>) {
            callback.onResult(emptyMap())
        }

        override fun querySingle(pkgName: String, callback: ResultCallback<MarketDownloadInfo>) {
            callback.onResult(null)
        }

        override fun start(request: MarketDownloadRequest, callback: ResultCallback<Response2<Void>>?, extInfo: Map<String, String>) =
            unavailable(callback)

        override fun operator(request: MarketDownloadRequest, callback: ResultCallback<Response2<Void>>?, extInfo: Map<String, String>) =
            unavailable(callback)

        override fun cancel(request: MarketDownloadRequest, callback: ResultCallback<Response2<Void>>?) = unavailable(callback)

        override fun pause(request: MarketDownloadRequest, callback: ResultCallback<Response2<Void>>?) = unavailable(callback)

        override fun support(): Boolean = false

        override fun addObserver(pkgName: String, observer: DownloadCallback) {
            val list = observers.getOrPut(pkgName) { CopyOnWriteArrayList() }
            if (!list.contains(observer)) list.add(observer)
        }

        override fun removeObserver(pkgName: String, observer: DownloadCallback) {
            observers[pkgName]?.remove(observer)
        }

        override fun repairConnect(callback: ResultCallback<Response2<Void>>?) = unavailable(callback)
    }

    private const val CODE_UNAVAILABLE = -101
}
