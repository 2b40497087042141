/*
 * Runs synchronous MixNet requests. A request goes either through a lazily built client with
 * HttpDns set to the device region, or through the shared MixNetManager instance.
 */
package com.ixtavio.overseas.ad.api.utils

import android.content.Context

import com.ixtavio.ad.overseas.base.utils.AppContextHolder
import com.ixtavio.cmn.func.mixnet.api.param.HttpDnsConfig
import com.ixtavio.cmn.func.mixnet.api.param.MixNetConfig
import com.ixtavio.cmn.func.mixnet.api.param.MixNetInitParam
import env.AppEnvInfo

import mixnet.MixNetClient
import mixnet.MixNetManager
import mixnet.MixNetRequest
import mixnet.MixNetResponse

@Deprecated("请使用 OvAdNetTool.execSync()")
object AdNetUtil {
    private const val tag = "AdNetUtil"
    /**
     * Built once, on first use. Its log switch is fixed from isAdLogOpen at that moment. If no app
     * context exists then, the client is returned without init and stays that way.
     */
    private val httpDnsMixNet: MixNetClient by lazy blockNet@{
        val client = MixNetClient()
        val ctx = AppContextHolder.getContext()
        if (ctx != null) {
            val dnsP =
                HttpDnsConfig.Builder().setRegion(AppEnvInfo.getRegion(ctx)).setEnable(true).setExtraInfoProvider { "" }
                    .build()
            val netP =
                MixNetConfig.Builder().setCloseLog(!AdLogUtils.isAdLogOpen()).setHttpDnsConfig(dnsP)
                    .build()
            val inp = MixNetInitParam.Builder().setMixNetConfig(netP)
                .build()
            AdLogUtils.i(tag, " init httpDnsMixNet param:$inp")
            client.init(ctx, inp)
        }
        return@blockNet client
    }

    /**
     * enableHttpDns alone picks the client; posId is only logged.
     */
    @JvmStatic
    fun execSyncIxteDor(context: Context, posId: String?, enableHttpDns: Boolean, request: MixNetRequest): MixNetResponse? {
        AdLogUtils.i(tag, " execSyncIxteDor ====> posId:$posId useHttpDns:$enableHttpDns")
        return if (enableHttpDns) {
            httpDnsMixNet.execute(context, request)
        } else {
            MixNetManager.getInstance().execute(context, request)
        }
    }

    /**
     * Strategy requests always use the HttpDns client.
     */
    @JvmStatic
    fun execSyncStrategy(context: Context, request: MixNetRequest): MixNetResponse? {
        return httpDnsMixNet.execute(context, request)
    }

}
