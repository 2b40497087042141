package com.heytap.cli.riskctrl.api

/**
 * The risk-control SDK as the app feeds it: the rules the cloud config gives.
 */
interface RiskControlSdk {
    fun setRiskControlData(data: String)
}
