/*
 * Supplies an OkHttp client, imported under the alias m_2, which may be null.
 */
package download

import okhttp3.OkHttpClient as m_2

/**
 * 客户端提供的网络请求能力
 */
interface HttpClientProvider {
    fun getHttpClient(): m_2?
}
