/*
 * Base for network controls that send a TrackRequest; buildUrl turns the request's URL and query
 * parameters into a java.net.URL and logs it in debug mode.
 */
package com.oplus.nearx.track.internal.upload.net.control

import com.oplus.nearx.track.internal.common.content.TrackDebugHelper
import com.oplus.nearx.track.internal.utils.LogConfigHelper
import trackmodel.TrackRequest
import java.net.MalformedURLException
import java.net.URL

abstract class BaseNetworkControl(val appId: Long, private val trackRequest: TrackRequest) :
        NetworkControl {
    @Throws(MalformedURLException::class)
    fun buildUrl(): URL {
        var urlRequest = trackRequest.url()
        var separator = "?"
        // If the URL already has a query, the first parameter is joined with "&". For example,
        // "h/p?a=1" plus {b=2} gives "h/p?a=1&b=2", while "h/p" gives "h/p?b=2".
        if (urlRequest.contains("?")) {
            separator = "&"
        }
        trackRequest.queryParams().entries.forEach { (key, value) ->
            urlRequest += "$separator$key=$value"
            separator = "&"
        }
        val url = URL(urlRequest)
        TrackDebugHelper.printLog {
            LogConfigHelper.getLogger().debug("TrackUpload", "sendRequest url=[${url}]")
        }
        return url
    }

    fun getTrackRequest(): TrackRequest {
        return trackRequest
    }
}
