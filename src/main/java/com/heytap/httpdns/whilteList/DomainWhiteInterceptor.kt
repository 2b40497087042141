/*
 * Tags each outgoing request with DNS routing flags before passing it down the chain. A host
 * marked in preferences to force local DNS gets only that option and skips the white-list check.
 * Any other host gets an option recording whether it is white-listed.
 */
package com.heytap.httpdns.whilteList

import com.heytap.httpdns.env.EnvFlags
import interceptor.Interceptor
import app.repository.HttpDnsLogger
import url.Response
import okhttp3.setOption

class DomainWhiteInterceptor(
    private val whiteDnsLogic: DomainWhiteLogic,
    private val logger: HttpDnsLogger?
) : Interceptor {

    companion object {
        private const val TAG = "DomainWhiteInterceptor"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var host = request.url().host()
        val forceLocalDns = whiteDnsLogic.isForceLocalDns(host)
        if (forceLocalDns) {
            request.setOption(EnvFlags.forceLocalDnsKey(), forceLocalDns)
            logger?.info(TAG, "force local dns :$host")
            return chain.proceed(request)
        }

        // This check can also start a network refresh of the white list, depending on the stored
        // pull time.
        val contain = whiteDnsLogic.isHostInWhiteList(host)
        request.setOption(EnvFlags.whiteListKey(), contain)

        if (!contain) {
            logger?.info(TAG, ":$host not in white list")
        }
        return chain.proceed(request)
    }
}
