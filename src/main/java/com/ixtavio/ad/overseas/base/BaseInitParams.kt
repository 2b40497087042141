package com.ixtavio.ad.overseas.base

import android.content.Context
import env.AppEnvInfo
import qe.SdkBootstrap

/**
 * What OvCmnManger's init needs: the app context and id, and the environment (brand, region) and
 * bootstrap settings built from them.
 */
open class BaseInitParams(
    val context: Context,
    val appId: String,
    val brand: String,
    val region: String,
) {
    val envParams: AppEnvInfo.EnvParams
        get() = AppEnvInfo.EnvParams(brand, region)

    val configParams: SdkBootstrap.ConfigParams
        get() = SdkBootstrap.ConfigParams(appId, region)
}
