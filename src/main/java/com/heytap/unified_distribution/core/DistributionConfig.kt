/*
 * Holds the settings the distribution layer reads: the app context, debug flag, optional SDK
 * providers, logger, stats reporter and push provider, and the required business id. create only
 * forwards its arguments in the same order, with every optional provider defaulting to null.
 * Because bizId comes last without a default, Kotlin callers pass it by name.
 */
package com.heytap.unified_distribution.core

import android.content.Context
import com.heytap.unified_distribution.api.constant.BizType
import push.PushProvider
import provider.LogPrinter
import provider.PluginProvider
import stats.StatsReporter

class DistributionConfig(
    val appContext: Context,

    val debug: Boolean,

    val adSDK: PluginProvider?,

    val marketSDK: PluginProvider?,

    val gameSDK: PluginProvider?,

    val logger: LogPrinter?,

    val stat: StatsReporter?,

    val push: PushProvider?,

    /**
     * 业务Id
     */
    val bizId: BizType

) {
    companion object {

        /**
         * A null SDK argument means DistributionInitializer registers no engine for that type; a
         * null logger or stat leaves AppLog and StatDispatcher unchanged.
         */
        fun create(
            context: Context,
            debug: Boolean,
            adSDK: PluginProvider? = null,
            marketSDK: PluginProvider? = null,
            gameSDK: PluginProvider? = null,
            logger: LogPrinter? = null,
            stat: StatsReporter? = null,
            push: PushProvider? = null,
            bizId : BizType
        ): DistributionConfig {
            return DistributionConfig(
                context,
                debug,
                adSDK,
                marketSDK,
                gameSDK,
                logger,
                stat,
                push,
                bizId
            )
        }
    }
}
