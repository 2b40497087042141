package reporter

import com.heytap.cli.riskctrl.api.CommandResultCode
import com.heytap.cli.riskctrl.api.ParseResultCode
import com.heytap.cli.riskctrl.api.RiskControlCommand
import com.heytap.cli.riskctrl.api.RiskControlListener

/**
 * Reports the risk-control SDK's results: how a strategy parse went (its version and how many
 * module actions it gave) and how a command went. The app's own listener gets them when set,
 * else the channel RiskControlInitializer set up.
 */
object RiskControlReporter {
    @Volatile
    private var listener: RiskControlListener? = null

    /** How long a report may take, in ms. */
    @Volatile
    var timeout: Long = 0L
        private set

    fun setListener(listener: RiskControlListener?) {
        this.listener = listener
    }

    fun setTimeout(timeout: Long) {
        this.timeout = timeout
    }

    fun report(code: ParseResultCode, version: String?, actionCount: Int) = send(
        "riskctrl_parse",
        mapOf("code" to code.value.toString(), "version" to (version ?: ""), "action_count" to actionCount.toString())
    )

    fun report(code: CommandResultCode, command: RiskControlCommand?, version: String?) = send(
        "riskctrl_command",
        mapOf(
            "code" to code.value.toString(), "command_id" to (command?.commandId ?: ""),
            "module" to (command?.moduleName ?: ""), "action" to (command?.actionType?.name ?: ""),
            "version" to (version ?: "")
        )
    )

    private fun send(event: String, values: Map<String, String>) {
        (listener ?: RiskControlInitializer.channel)?.onReport(event, values)
    }
}
