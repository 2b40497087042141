/*
 * Keeps one shared instance that records the application context and init parameters, and starts
 * the SDK's configuration, bootstrap and environment modules on the first init call. Other code
 * reads initParams from it afterwards.
 */
package com.ixtavio.ad.overseas.base

import android.content.Context
import com.ixtavio.ad.overseas.base.utils.AdSdkInitializer
import env.AppEnvInfo
import qe.SdkBootstrap

/**
 * @FileName: com.ixtavio.ad.overseas.base.OvCmnManger
 * @Description: 通用信息管理
 */
open class OvCmnManger private constructor() {

    companion object {
        val instance: OvCmnManger by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            OvCmnManger()
        }
    }


    private var appContext: Context? = null
    var initParams: BaseInitParams? = null
        private set

    fun init(baseInitParams: BaseInitParams) {
        // appContext doubles as the done flag: once it is set, later init calls do nothing, even
        // if they pass different parameters.
        if (appContext == null) {
            // Stores the application context rather than the passed one, so the singleton does not
            // hold on to an Activity.
            this.appContext = baseInitParams.context.applicationContext
            this.initParams = baseInitParams
            val startTime = System.currentTimeMillis()
            AdSdkInitializer.config.init(baseInitParams.context, baseInitParams.appId)
            AdSdkInitializer.log("OvCmnManger", "init baseInitParams applicationContext = $appContext")
            SdkBootstrap.init(appContext, baseInitParams.configParams)
            AppEnvInfo.init(appContext, baseInitParams.envParams)
            AdSdkInitializer.log("OvCmnManger", "init cost time ${System.currentTimeMillis() - startTime}")
        }
    }
}
