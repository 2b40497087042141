/*
 * Forwards custom statistics events to StatisticsManager, logs each call, and sends
 * StatisticsManager's warnings to the injected logger.
 */
package com.oplus.nearx.cloudconfig.api

import android.content.Context
import com.oplus.nearx.cloudconfig.statistics.StatisticsManager
import app.repository.HttpDnsLogger as Logger

class OPlusStatisticHandler(context: Context, private val logger: Logger) :
    StatisticEventSink {
    override fun recordCustomEvent(
        context: Context,
        eventId: Int,
        appVersion: String,
        netAvailable: String,
        extra: Map<String, String>
    ) {
        logger.info("OPlusStatisticHandler", "使用统计数据上报模块")
        // Failures from the statistics library arrive through this callback as a tag, a message
        // and an optional throwable, and are written as warnings instead of being thrown.
        StatisticsManager.recordCustomEvent(
            context,
            eventId,
            appVersion,
            netAvailable,
            extra
        ) { tag: String, msg: String, tr: Throwable? ->
            logger.warn(
                tag,
                msg,
                tr
            )
        }
    }
}
