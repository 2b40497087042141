/*
 * Builds the string map of reporting fields for a market download request. Values come from the
 * request's getters, from lookups by the same key on what its d() returns, and from the
 * DistributionManager configuration, plus fixed type and sdkType values; wherever a nullable
 * lookup yields null, an empty string goes in.
 */
package app.network8

import com.heytap.distribution_market_download.bean.MarketDownloadRequest
import com.heytap.unified_distribution.core.DistributionManager

object MarketReportParams {

    fun buildReportParams(request: MarketDownloadRequest): Map<String, String> {
        // mutableMapOf gives a LinkedHashMap, so keys iterate in the order they are put here.
        return mutableMapOf<String, String>().apply {

            put("size", request.i().toString())
            put("type", "ApkFile")
            put("appName", request.a())
            put("pkgName", request.f())
            put("traceId", request.l())

            // Falls back to the extra JSON when the request carries no scene id
            put(
                "sceneId",
                request.h()?.takeIf { it.isNotEmpty() }
                    ?: request.d()?.optString("sceneId") ?: ""
            )


            // The globally configured business type wins over the one in the extra JSON
            put(
                "businessType",
                DistributionManager.c.b()?.c()?.bizType
                    ?.takeIf { it.isNotEmpty() }
                    ?: request.d()?.optString("businessType") ?: ""
            )


            put("sdkType", "market")


            // A null d() gives an empty string for each of these seven keys.
            put("adID", request.d()?.optString("adID") ?: "")
            put("appid", request.d()?.optString("appid") ?: "")
            put("applicationTeam", request.d()?.optString("applicationTeam") ?: "")
            put("requestId", request.d()?.optString("requestId") ?: "")
            put("entermod", request.d()?.optString("entermod") ?: "")
            put("bannerType", request.d()?.optString("bannerType") ?: "")
            put("passThrough", request.d()?.optString("passThrough") ?: "")


            put("channel", request.b() ?: "")
        }
    }
}
