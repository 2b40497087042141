package com.heytap.cli.riskctrl.api

/**
 * What the risk-control SDK tells the app: the module actions after a parse (null when there are
 * none), the commands still to run, the pushes to recall, and the ad-block rules per module.
 */
interface RiskControlCallback {
    fun onParseResult(code: ParseResultCode, moduleActions: Map<String, RiskControlAction>?)

    fun onPendingCommands(commands: List<RiskControlCommand>)

    fun onRecallPush(pushIds: List<String>, command: RiskControlCommand)

    fun onAdBlockRulesUpdated(rules: Map<String, String>)
}
