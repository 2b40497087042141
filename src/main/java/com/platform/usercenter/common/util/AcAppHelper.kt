package com.platform.usercenter.common.util

/**
 * Facts about the account SDK as it is built into this app.
 */
object AcAppHelper {
    /**
     * The first commit names no account SDK version, so none is reported.
     */
    @JvmStatic
    fun getSdkVersionName(): String = ""
}
