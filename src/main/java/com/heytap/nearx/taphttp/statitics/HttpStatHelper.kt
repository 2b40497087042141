package com.heytap.nearx.taphttp.statitics

/**
 * The network SDK's statistics helper. Its events go out under the SDK's own track app code, 20214 (the
 * code OplusTrackReporter reports under), which the IP switcher's StatHandler takes by default.
 */
class HttpStatHelper {
    companion object {
        const val APP_CODE: Int = 20214

        /** The track app id the SDK's events are committed under (its app code). */
        const val appId: Long = APP_CODE.toLong()
    }

    private val logger = app.repository.HttpDnsLogger()

    /** One server-host list request's outcome, tracked as a "server_host" event. */
    fun reportServerHost(success: Boolean, type: String, detailHost: String, region: String, deviceId: String, aug: String, msg: String?) {
        val map = mapOf(
            "success" to success.toString(), "type" to type, "host" to detailHost, "region" to region,
            "adg" to deviceId, "aug" to aug, "msg" to msg.orEmpty()
        )
        OplusTrackReporter.trackEvent(logger, APP_CODE.toString(), map, "server_host")
    }

    /** One host lookup's outcome at the httpdns server, tracked as a "dns_request" event. */
    fun recordDnsRequest(success: Boolean, path: String, host: String, region: String, adg: String, aug: String, msg: String?) {
        val map = mapOf(
            "success" to success.toString(), "path" to path, "host" to host, "region" to region,
            "adg" to adg, "aug" to aug, "msg" to msg.orEmpty()
        )
        OplusTrackReporter.trackEvent(logger, APP_CODE.toString(), map, "dns_request")
    }

    /** One httpdns server request's outcome (white list, lookups), tracked as a "dns_stat" event. */
    fun reportDnsStat(success: Boolean, path: String, host: String, env: String, region: String, augment: String, message: String?) {
        val map = mapOf(
            "success" to success.toString(), "path" to path, "host" to host, "env" to env, "region" to region,
            "aug" to augment, "msg" to message.orEmpty()
        )
        OplusTrackReporter.trackEvent(logger, APP_CODE.toString(), map, "dns_stat")
    }
}
