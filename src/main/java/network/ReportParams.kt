package network

import com.heytap.distribution_market_download.bean.MarketDownloadRequest

/**
 * The stat parameters of a market download: the request's own fields (those that are set) and the
 * entries of its extra json, as a fresh map the caller may add to.
 */
object ReportParams {

    @JvmStatic
    fun build(request: MarketDownloadRequest): MutableMap<String, String> {
        val params = HashMap<String, String>()
        params["pkgName"] = request.pkgName
        request.appName?.let { params["appName"] = it }
        request.module?.let { params["module"] = it }
        request.cpd?.let { params["cpd"] = it }
        request.channel?.let { params["channel"] = it }
        request.traceId?.let { params["traceId"] = it }
        request.sceneId?.let { params["sceneId"] = it }
        request.extraJson?.let { json ->
            json.keys().forEach { key -> params[key] = json.optString(key) }
        }
        return params
    }
}
