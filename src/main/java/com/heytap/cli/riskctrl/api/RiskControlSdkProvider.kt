package com.heytap.cli.riskctrl.api

/**
 * Gives the risk-control SDK. The one it holds keeps the latest rules text it was given.
 */
class RiskControlSdkProvider private constructor() {
    private val sdk = object : RiskControlSdk {
        @Volatile
        var data: String = ""

        override fun setRiskControlData(data: String) {
            this.data = data
        }
    }

    fun get(): RiskControlSdk = sdk

    companion object {
        private val instance = RiskControlSdkProvider()

        @JvmStatic
        fun getInstance(): RiskControlSdkProvider = instance
    }
}
