/*
 * Lets the host supply the shared OkHttp client, or null, for network requests.
 */
package gamezone

import okhttp3.OkHttpClient as m_2

interface NetRequestHelper {

    // 网络请求的统一client
    fun getHttpClient(): m_2?
}
