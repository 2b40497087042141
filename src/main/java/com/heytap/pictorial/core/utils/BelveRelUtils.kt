/*
 * Caches whether MusicServiceClient reports SDK support and asks the client only on the first
 * check. Calling setFirstCheck(true) makes the next checkBelveRelEnabled ask again.
 */
package com.heytap.pictorial.core.utils

import app.belverel.MusicServiceClient
import com.heytap.pictorial.application.BaseApplication

object BelveRelUtils {

    private const val TAG = "BelveRelUtils"

    private var isFirstCheck = true

    private var belveRelEnabled = false

    fun checkBelveRelEnabled(): Boolean {
        if (isFirstCheck) {
            isFirstCheck = false
            belveRelEnabled = MusicServiceClient.getInstance(BaseApplication.instance).isSdkSupported()
        }
        return belveRelEnabled
    }

    fun setFirstCheck(isFirstCheck: Boolean) {
        this.isFirstCheck = isFirstCheck
    }
}
