package com.heytap.cli.riskctrl.api

/**
 * The app's own channel for the SDK's reports (an event name and its values), used in place of
 * the SDK's global reporting.
 */
interface RiskControlListener {
    fun onReport(event: String, values: Map<String, String>)
}
