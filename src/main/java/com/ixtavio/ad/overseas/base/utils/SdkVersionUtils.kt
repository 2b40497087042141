package com.ixtavio.ad.overseas.base.utils

/** The ad SDK's version for the brand-ad reports (the same version SdkInfoUtils reports). */
object SdkVersionUtils {

    @JvmStatic
    fun getVersion(): String = SdkInfoUtils.getSdkVersion()
}
