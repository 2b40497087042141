/*
 * Read-only view over an IRequest: each property reads through to the wrapped request on every
 * access, so nothing here is cached.
 */
package app.request

import com.heytap.nearx.tangramconfig.net.IRequest

/**
 * @Description 请求封装
 */
class RequestInfo(
    private val request: IRequest
) {
    val url: String
        get() = request.getUrl()
    val params: Map<String, String>
        get() = request.getParams()
    val configs: Map<String, Any>
        get() = request.getConfigs()
    val header: Map<String, String>
        get() = request.getHeader()
}
