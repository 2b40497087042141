package com.heytap.httpdns.serverHost

/**
 *
 * 请求封装类
 */
internal class ServerHostRequest<RESULT>(
    val path: String,
    val checkSign: Boolean = false,
    val header: Map<String, String> = mutableMapOf(),
    val param: MutableMap<String, String> = mutableMapOf(),
    val addTapGlsbHeader: Boolean = false,
    val isBuildIpInfo: Boolean = false
) {
    /**
     * Turns a raw response into RESULT.
     */
    var parser: ((ServerResponse) -> RESULT?)? = null
    var validator: ((RESULT) -> Boolean)? = null

    /**
     * Unlike withParser, this does not return the request, so it cannot be chained.
     */
    fun withValidator(action: (RESULT) -> Boolean) {
        validator = action
    }

    fun addParam(name: String, value: String) {
        // Changes the shared param map; a passed-in map is modified in place.
        param.put(name, value)
    }

    fun withParser(action: (ServerResponse) -> RESULT?): ServerHostRequest<RESULT> {
        this.parser = action
        return this
    }

    fun path(): String = path
    fun params(): Map<String, String> = param
    fun headers(): Map<String, String> = header
    fun resultParser(): ((ServerResponse) -> RESULT?)? = parser
    fun resultChecker(): ((RESULT?) -> Boolean)? = validator?.let { v -> { r: RESULT? -> r != null && v(r) } }
    fun useGslbByHost(): Boolean = addTapGlsbHeader
    fun parseConfig(): Boolean = checkSign

    /** Sets the result check (see [withValidator]). */
    fun setResultCheck(action: (RESULT) -> Boolean) = withValidator(action)

    /** Sets the result check (see [withValidator]). */
    fun setResultChecker(action: (RESULT) -> Boolean) = withValidator(action)

    /** Sets the response parser and returns the request (see [withParser]). */
    fun parseWith(action: (ServerResponse) -> RESULT?): ServerHostRequest<RESULT> = withParser(action)

    /** Sets the response parser and returns the request (see [withParser]). */
    fun setResponseParser(action: (ServerResponse) -> RESULT?): ServerHostRequest<RESULT> = withParser(action)
}
