/*
 * Exposes static entry points for HTTP requests: init stores the parameters in NetManager, and
 * execSync and cancelRequest delegate to a lazily chosen implementation. The implementation is
 * picked once, on first use, trying TapHttp, then OkHttp, then a null implementation. execSync
 * reads the application context from NetManager, so init must run before it.
 */
package com.ixtavio.ad.net.api

import com.ixtavio.ad.net.impl.AbstractNetImpl
import com.ixtavio.ad.net.impl.NetImpl
import com.ixtavio.ad.net.impl.NetManager
import com.ixtavio.ad.net.impl.NullNetImpl
import com.ixtavio.ad.net.impl.OkHttpNetImpl
import com.ixtavio.ad.net.impl.TapHttpNetImpl
import com.ixtavio.ad.net.impl.util.NetLogger
import kotlin.jvm.JvmStatic

object OvAdNetTool {
    private const val tag = "OVERSEAS:NET:OvAdNetTool"

    /**
     * Each failed constructor, including one with missing classes since Throwable is caught, is
     * logged and the next option is tried; NullNetImpl is the last resort, so the value is never
     * null.
     */
    private val adMixNet: NetImpl by lazy {
        var impl: AbstractNetImpl? = null

        try { //TapHttp
            impl = TapHttpNetImpl()
        } catch (e: Throwable) {
            NetLogger.e(tag, "init tapHttp fail!!", e)
        }

        if (impl == null) { //OkHttp
            try {
                impl = OkHttpNetImpl()
            } catch (e: Throwable) {
                NetLogger.e(tag, "init okHttp fail!!", e)
            }
        }

        if (impl == null) {
            impl = NullNetImpl()
        }

        NetLogger.d(tag, "init ov ad net impl ===> impl:${impl.javaClass.simpleName}")
        impl
    }

    @JvmStatic
    fun init(initParam: NetInitParam) {
        NetManager.init(initParam)
    }

    @JvmStatic
    fun execSync(request: HttpRequest): HttpResponse {
        return adMixNet.execSync(NetManager.getInitParam().appContext, request)
    }

    @JvmStatic
    fun cancelRequest(request: HttpRequest) {
        adMixNet.cancelRequest(request)
    }

    @JvmStatic
    fun getNetImplType(): OvAdNetImplType {
        return try {
            // HTTP DNS is checked before the class, so any implementation with HTTP DNS enabled
            // reports TAP_HTTP_WITH_HTTP_DNS.
            if (adMixNet.isHttpDnsEnabled()) {
                OvAdNetImplType.TAP_HTTP_WITH_HTTP_DNS
            } else if (adMixNet is TapHttpNetImpl) {
                OvAdNetImplType.TAP_HTTP
            } else if (adMixNet is OkHttpNetImpl) {
                OvAdNetImplType.OK_HTTP
            } else {
                OvAdNetImplType.NO_OK_HTTP
            }
        } catch (e: Exception) {
            // Any Exception while resolving or querying the implementation reports NOT_INIT.
            OvAdNetImplType.NOT_INIT
        }
    }

    enum class OvAdNetImplType(val i: Int) {
        NOT_INIT(-1),
        OK_HTTP(0),
        TAP_HTTP_WITH_HTTP_DNS(1),
        TAP_HTTP(2),
        NO_OK_HTTP(3),
    }
}
