/*
 * Works as an OkHttp interceptor that exchanges config versions with the gateway on every request.
 * Before a request is sent, it builds a comma-separated list of "key:version" pairs from the
 * productVersion of every tracked app and adds it as the TAP-APP-CONF-VER header. If the response
 * carries the same header, onGatewayUpdate parses it. Ids containing "compass_" go to each app's
 * remote config manager. Other ids are handed to TrackApi.k()'s upload manager with a random
 * offset.
 */
package app.cloudconfig

import com.oplus.nearx.track.TrackApi
import com.oplus.nearx.track.internal.common.content.ContextManager
import com.oplus.nearx.track.internal.upload.TrackUploadManager
import com.oplus.nearx.track.internal.utils.s_2
import okhttp3.Interceptor
import okhttp3.Response
import kotlin.random.Random

class CloudCtrlUpdateInterceptor : Interceptor {

    companion object

    fun onGatewayUpdate(value: String) {
        s_2.e().b("GatewayUpdate", "gateway exists update, result=[$value]")
        value.split(",").forEach { item ->
            val split = item.split(":")
            // Items without a colon are skipped, and a version that is not an integer becomes 0.
            // For example, "compass_a:3,50351:x" gives ("compass_a", 3) and ("50351", 0).
            if (split.size >= 2) {
                val eventID = split.first()
                val version = split[1].toIntOrNull() ?: 0

                // This is a substring test, not a prefix test. The Throwable catch keeps a failure
                // for one app from aborting the remaining items.
                if (eventID.contains("compass_")) {
                    try {
                        ContextManager.getTrackAppIdList()
                            ?.forEach { appId ->
                                TrackApi.j(appId).remoteConfigManager.s(eventID, version)
                            }
                    } catch (e : Throwable) {
                        s_2.e().d("CloudCtrlUpdateInterceptor", "Throwable error=[$e]")
                    }
                } else {
                    // Only the app returned by TrackApi.k() is updated here. Id "50351" passes
                    // 50351 and every other id passes 1281, along with a random long from 0 up to
                    // but excluding 600000.
                    val trackApi = TrackApi.k()
                    if (trackApi != null) {
                        (trackApi.trackUploadManager as TrackUploadManager)
                            .s()
                            .c(if (eventID == "50351") 50351 else 1281,
                                Random.nextLong(0, 600000), eventID, version)
                    } else {
                        s_2.e().r("CloudCtrlUpdateInterceptor", "trackApi for app is null")
                    }
                }
            }
        }
    }

    fun buildAppConfigVersionParam(): String {
        val map = mutableMapOf<String, String>()
        ContextManager.getTrackAppIdList()?.forEach { appId ->
            TrackApi.j(appId)
                .remoteConfigManager
                .productVersion
                .forEach {
                    s_2.e().b("CloudCtrlUpdateInterceptor",
                        "appId=[$appId] productVersion=$it")
                    // If two apps report the same key, the value from the later app overwrites the
                    // earlier one.
                    map[it.first] = (it.second).toString()
                }
        }
        // When there are no app ids, or no versions, the header value is an empty string.
        return map.map { "${it.key}:${it.value}" }.joinToString(",")
    }

    // Sends the local config versions in a header and applies the versions the gateway answers with.
    override fun intercept(chain: Interceptor.Chain): Response {
        val paramValue = buildAppConfigVersionParam()
        val response = chain.proceed(chain.request().newBuilder().i(
            "TAP-APP-CONF-VER", paramValue
        ).build())

        // If the response has no such header, no update is triggered and the response is returned
        // unchanged.
        response.header("TAP-APP-CONF-VER")?.let {
            onGatewayUpdate(it)
        }
        return response
    }
}
