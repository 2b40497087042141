package app.network8

import com.heytap.distribution_market_download.bean.MarketDownloadRequest
import com.heytap.unified_distribution.api.constant.BizType
import com.heytap.unified_distribution.core.DistributionConfig
import com.heytap.unified_distribution.core.DistributionManager

// The shrunk names MarketReportParams calls, read as the members of the in-tree classes they
// stand for. Text values missing from the request read as "" (every report key is written).

internal fun MarketDownloadRequest.i(): Long = size
internal fun MarketDownloadRequest.a(): String = appName.orEmpty()
internal fun MarketDownloadRequest.f(): String = pkgName
internal fun MarketDownloadRequest.l(): String = traceId.orEmpty()
internal fun MarketDownloadRequest.h(): String? = sceneId
internal fun MarketDownloadRequest.d(): org.json.JSONObject? = extraJson
internal fun MarketDownloadRequest.b(): String? = channel

/** DistributionManager.c: the companion (the shrunk static field that holds it). */
internal val DistributionManager.Companion.c: DistributionManager.Companion get() = this
internal fun DistributionManager.Companion.b(): DistributionConfig? = currentConfig()
internal fun DistributionConfig.c(): BizType? = bizId
