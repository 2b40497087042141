package app.request

/**
 * What an [Interceptor] answers for a [RequestInfo]: the HTTP status code, the response headers
 * and the body (null when there is none).
 */
class RequestResult(
    val code: Int,
    val header: Map<String, String>,
    val body: ByteArray?
)
