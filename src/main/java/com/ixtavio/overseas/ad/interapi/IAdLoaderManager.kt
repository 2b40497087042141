/*
 * Declares the host-facing entry of the overseas ad SDK: three init forms, callback removal, debug
 * switches, version and build queries, a per-position strategy check and exit.
 */
package com.ixtavio.overseas.ad.interapi

import android.content.Context
import com.ixtavio.overseas.ad.api.IInitCallback
import com.ixtavio.overseas.ad.api.params.InitParams

/** What the overseas ad SDK's entry (AdLoaderManager) offers the host. */
interface IAdLoaderManager {
    fun init(context: Context?, demandPkgName: String?, releaseVer: String?, brand: String?)

    /**
     * In AdLoaderManagerImpl, a null initParams falls back to the four-argument form; otherwise
     * initParams is used.
     */
    fun init(context: Context?, differentRegionVerName: String?, appKey: String?, brand: String?, initParams: InitParams?)

    fun init(initParams: InitParams, initCallback: IInitCallback?)

    fun removeInitCallback(initCallback: IInitCallback?)

    fun openDebugLog(context: Context?)

    fun getSdkVerCode(): Int

    fun getSdkBuildTime(): String

    fun getSdkVerName(): String

    fun hasAdStrategy(context: Context?, posId: String?): Boolean

    fun isDevSDK(): Boolean

    fun showThirdSdkDebugger(context: Context?, debugType: Int)

    fun exit(context: Context?)
}
