// Stand-in for the TapHttp SDK's address-lookup interceptor (shrunk name interceptor.Interceptor): one link of the
// HeyCenter's chain that turns a request's host into its IP list.
package interceptor

import okhttp3.Request
import url.Response

interface Interceptor {
    fun intercept(chain: Chain): Response

    interface Chain {
        fun request(): Request
        fun proceed(request: Request): Response
    }
}
