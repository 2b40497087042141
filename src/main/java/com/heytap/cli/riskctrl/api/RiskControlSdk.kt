package com.heytap.cli.riskctrl.api

import android.app.Application

/**
 * The risk-control SDK: set up once with the app, then fed the rules (the strategy JSON) the
 * cloud config gives; the callback hears the module actions and commands, and the app tells the
 * SDK how each command went.
 */
interface RiskControlSdk {
    fun init(
        application: Application, callback: RiskControlCallback?, region: String, debugMode: Boolean,
        reportTimeout: Long, customerReporter: RiskControlListener?, multiProcessMode: Boolean,
    )

    fun parseStrategy(jsonStrategy: String)

    fun notifyCommandResult(commandId: String, code: CommandResultCode, msg: String?)

    /** Hands the strategy JSON on, under the name the app config calls. */
    fun setRiskControlData(jsonStrategy: String) = parseStrategy(jsonStrategy)
}
