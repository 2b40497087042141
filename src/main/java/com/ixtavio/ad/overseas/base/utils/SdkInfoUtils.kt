package com.ixtavio.ad.overseas.base.utils

/** The ad SDK's own facts for reports. */
object SdkInfoUtils {

    /** The SDK's version, as the strategy close report (strategy.api.EventReportUtils) sends it. */
    @JvmStatic
    fun getSdkVersion(): String = "2.5.1"
}
