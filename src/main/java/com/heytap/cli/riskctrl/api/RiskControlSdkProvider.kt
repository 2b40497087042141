package com.heytap.cli.riskctrl.api

import com.heytap.cli.riskctrl.imp.RiskControlSdkImpl
import com.heytap.pictorial.application.BaseApplication
import java.util.Locale

/**
 * Gives the risk-control SDK, set up with the app (the device's region, single-process stores,
 * the SDK's own reporting) the first time it is asked for.
 */
class RiskControlSdkProvider private constructor() {

    fun get(): RiskControlSdk = RiskControlSdkImpl.instance.also {
        it.init(BaseApplication.getInstance(), null, Locale.getDefault().country, false, REPORT_TIMEOUT_MS, null, false)
    }

    companion object {
        private const val REPORT_TIMEOUT_MS = 10_000L
        private val instance = RiskControlSdkProvider()

        @JvmStatic
        fun getInstance(): RiskControlSdkProvider = instance
    }
}
