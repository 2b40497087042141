package app.quic.bridge

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response

class Http3Interceptor (client: OkHttpClient) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Null host skips the cache update below, but the request still proceeds.
        val host = chain.request().url().host()
        val response = chain.proceed(chain.request())
        if(host != null) {
            // Alt-Svc is only recorded from responses that did not already arrive over HTTP/3.
            // HTTP_3 is matched by name: the served OkHttp 3 has no Protocol.HTTP_3 constant.
            if(response.protocol() != Protocol.QUIC && response.protocol().name != "HTTP_3") {
                AltSvcCache.updateAltSvc(host, response.header("alt-svc"))
            }
        }
        return response
    }
}
