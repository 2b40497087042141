// Stand-in for the TapHttp SDK's address-lookup response (shrunk name url.Response): a result code, the ip strategy
// applied and the resolved IP list.
package url

import com.heytap.ipswitcher.strategy.IPStrategy
import okhttp3.httpdns.IpInfo

class Response(val code: Int, val strategy: IPStrategy?, private val ipList: MutableList<IpInfo>) {

    fun ipList(): MutableList<IpInfo> = ipList

    fun newBuilder(): Builder = Builder(this)

    class Builder(response: Response? = null) {
        private var code = response?.code ?: 0
        private var strategy = response?.strategy
        private var ipList: List<IpInfo> = response?.ipList ?: emptyList()

        fun code(code: Int) = apply { this.code = code }
        fun strategy(strategy: IPStrategy?) = apply { this.strategy = strategy }
        fun ipList(ipList: List<IpInfo>) = apply { this.ipList = ipList }
        fun build(): Response = Response(code, strategy, ipList.toMutableList())
    }
}
