package network

/**
 * The address of the JS API permission platform (its permission list and static file list) per
 * env. The platform's addresses are not in the first commit: none is known, so every env answers
 * null and HttpRequestHelper reports the request as failed without sending it.
 */
object ApiUrlProvider {
    @JvmStatic
    fun getUrl(env: Int): String? = null
}
