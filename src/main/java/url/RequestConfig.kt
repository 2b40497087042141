package url

import com.heytap.common.bean.ConnectMode
import com.heytap.common.bean.ReUseMode
import com.heytap.trace.TraceLevel

/**
 * The per-request settings a request carries as its RequestConfig tag: timeouts in ms (null or not
 * positive: the client's own), retry, trace level, and what the connection did (ip, error code,
 * connect and reuse mode, http/2, 0-rtt).
 */
class RequestConfig {
    var tag: String? = null
    var readTimeout: Int? = null
    var connectTimeout: Int? = null
    var writeTimeout: Int? = null
    var retryConfig: RetryConfig? = RetryConfig()
    var traceLevel: TraceLevel? = null
    var isEnabled: Boolean? = null
    var connectIp: String? = null
    var errorCode: Int = 0
    var connectMode: ConnectMode? = null
    var reUseMode: ReUseMode? = null
    var isHttp2Enabled: Boolean? = null
    var zeroRtt: Boolean = false

    /** Whether a failed call is retried, and how often it has been. */
    class RetryConfig {
        var isRetryOnFailure: Boolean = false
            private set
        var retryTimes: Int? = null

        fun enableRetryOnFailure(enable: Boolean) {
            isRetryOnFailure = enable
        }
    }
}
