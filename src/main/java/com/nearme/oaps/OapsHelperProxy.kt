/*
 * Exposes OAPS operations for one Context, partly through the OapsConfig interface. Download calls
 * go through one lazily created OapsDownloadHelper. That helper is kept until release() releases
 * it and drops the reference, so a later call builds a fresh one. Jumps and app-detail requests
 * create a new OapsHelper on each call.
 */
package com.nearme.oaps

import oapsconfig.OapsConfig
import android.content.Context

class OapsHelperProxy(private val mContext: Context) : OapsConfig {
    private fun getOapsDownloadHelper(): OapsDownloadHelper? {
        if (oapsDownloadHelper == null) {
            oapsDownloadHelper = OapsDownloadHelper()
        }

        return oapsDownloadHelper
    }

    fun cancelDownload(packageName: String) {
        getOapsDownloadHelper()?.cancelDownload(packageName)
    }

    override fun getOapsEnterId(): String {
        return OapsHelper.oapsEnterId
    }

    override fun getOapsSecret(): String {
        return OapsHelper.oapsSecret
    }

    fun jump(url: String): Boolean {
        return OapsHelper(mContext).jump(url)
    }

    fun pauseDownload(packageName: String) {
        getOapsDownloadHelper()?.pauseDownload(packageName)
    }

    fun release() {
        getOapsDownloadHelper()?.release()
        // Clearing the field makes the next download call create a new helper instead of reusing
        // the released one.
        oapsDownloadHelper = null
    }

    override fun startAppDetail(packageName: String): Boolean {
        if (OapsHelper.isMarketCtaPass) {
            OapsHelper(mContext).startAppDetail(packageName)
            return true
        }
        // Opens nothing and returns false while OapsHelper.isMarketCtaPass is false.
        return false
    }

    fun startDownload(packageName: String) {
        getOapsDownloadHelper()?.startDownload(packageName)
    }

    fun syncDownloadInfo(packageName: String) {
        getOapsDownloadHelper()?.syncDownloadInfo(packageName)
    }

    private var oapsDownloadHelper: OapsDownloadHelper? = null
}
