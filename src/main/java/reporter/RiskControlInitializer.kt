package reporter

import android.app.Application
import com.heytap.cli.riskctrl.api.RiskControlListener
import statistics.StatisticsReporter

/**
 * Sets up the risk-control SDK's global reporting: its reports go to the app's statistics, with
 * the region they come from.
 */
object RiskControlInitializer {
    @Volatile
    internal var channel: RiskControlListener? = null
        private set

    fun initialize(application: Application, region: String, debugMode: Boolean) {
        channel = object : RiskControlListener {
            override fun onReport(event: String, values: Map<String, String>) =
                StatisticsReporter.onEvent("riskctrl", event, values + ("region" to region))
        }
    }
}
