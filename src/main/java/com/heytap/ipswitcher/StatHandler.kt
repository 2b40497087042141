/*
 * Holds the context, app code, statistics caller and logger for IP-switching events. logEvent only
 * writes the event and its pairs to the logger, and does nothing when the logger is null. The
 * pairs are turned into a map, so a repeated key keeps its last value.
 */
package com.heytap.ipswitcher

import android.content.Context
import com.heytap.nearx.taphttp.statitics.HttpStatHelper
import com.heytap.nearx.taphttp.statitics.StatisticCaller
import app.repository.HttpDnsLogger
import java.util.concurrent.Executor
import java.util.concurrent.Executors

internal class StatHandler(
        val context: Context,
        val appCode: Int = HttpStatHelper.APP_CODE,
        val statisticCallback: StatisticCaller?,
        val logger: HttpDnsLogger?,
        val executor: Executor = Executors.newSingleThreadExecutor()
) {

    val packageName by lazy {
        context.packageName
    }

    val versionCode by lazy {
        // If the package lookup throws, versionCode falls back to 0.
        context.runCatching {
            this.packageManager.getPackageInfo(packageName, 0).versionCode
        }.getOrDefault(0)
    }

    fun logEvent(event: String, vararg keyValue: Pair<String, String>) {
        logger?.log("IPv6 StatHandler", "event $event,value ${keyValue.toMap()}")
    }
}
