package com.ixtavio.acs.base.ad.api

import com.ixtavio.acs.base.ad.api.params.InitParams

/** The brand-ad SDK's init parameters, as given at its init (none before). */
object InitParamsTools {

    @Volatile
    private var initParams: InitParams? = null

    @JvmStatic
    fun init(params: InitParams?) {
        initParams = params
    }

    @JvmStatic
    fun getInitParams(): InitParams? = initParams

    @JvmStatic
    fun getEnterId(): String? = initParams?.enterId
}
