package com.ixtavio.ad.net.impl

import com.ixtavio.ad.net.api.NetInitParam

/** Holds the parameters OvAdNetTool.init was given; reading them before init throws. */
object NetManager {
    @Volatile
    private var initParam: NetInitParam? = null

    @JvmStatic
    fun init(param: NetInitParam) {
        initParam = param
    }

    @JvmStatic
    fun getInitParam(): NetInitParam =
        initParam ?: throw IllegalStateException("OvAdNetTool is not initialized")
}
