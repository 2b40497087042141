/*
 * Starts StatisticSdk at most once per process. The common parameters are merged with an optional
 * caller map, and a StatisticUploader is the upload factory.
 */
package pay.report

import android.content.Context
import com.oplus.pay.opensdk.statistic.statistic.AppContext
import java.util.concurrent.atomic.AtomicBoolean

object StatisticsLauncher {
    private val started = AtomicBoolean(false)

    fun start(
        context: Context,
        region: String,
        baseMap: Map<String, String>? = null,
    ) {
        // The map is built on every call, even after start, where it has no effect. On a duplicate
        // key, baseMap overrides the common value.
        val commonParams: Map<String, String> = PaySdkReporter.getCommonParams(context) + (baseMap ?: emptyMap())

        // compareAndSet lets only the first call, even across threads, run init.
        if (started.compareAndSet(false, true)) {
            StatisticSdk.init(
                context,
                region,
                StatisticUploader(),
                AppContext(
                    commonParams
                )
            )
        }
    }
}
