/*
 * Runs synchronous HTTP requests through OvAdNetTool and sets that tool up lazily on the first
 * request. execSyncIxteDor logs the position id and HTTP-DNS flag, calls initIfNeed, then hands
 * the request to OvAdNetTool.execSync. initIfNeed builds a NetInitParam from the app context, the
 * log-open flag and an HttpDnsConfig keyed by the app version name. It also passes two delegates:
 * one routes the network library's logging into AdLogUtils, and the other supplies the version
 * name on demand.
 */
package com.ixtavio.overseas.ad.api.utils

import com.ixtavio.ad.net.api.HttpDnsConfig
import com.ixtavio.ad.net.api.HttpRequest
import com.ixtavio.ad.net.api.HttpResponse
import com.ixtavio.ad.net.api.INetLogDelegate
import com.ixtavio.ad.net.api.INetParamDelegate
import com.ixtavio.ad.net.api.NetInitParam
import com.ixtavio.ad.net.api.OvAdNetTool
import com.ixtavio.ad.overseas.base.utils.AppContextHolder
import com.ixtavio.ad.overseas.base.utils.PackageUtils
import env.AppEnvInfo

object OvAdNetUtilPro {
    private const val tag = "OvAdNetUtilPro"

    /**
     * Read and written only inside the synchronized initIfNeed, and no shown code ever sets it
     * back to false, so the setup body runs at most once per process.
     */
    @Volatile
    private var hasInit = false

    @JvmStatic
    fun execSyncIxteDor(posId: String?, request: HttpRequest): HttpResponse {
        AdLogUtils.i(
            tag, " execSyncIxteDor ====> posId:$posId useHttpDns:${request.openHttpDns}"
        )

        // Called before every request; after the first successful pass it returns at once, so
        // callers need no separate setup step.
        initIfNeed()

        return OvAdNetTool.execSync(request)
    }

    @Synchronized
    fun initIfNeed() {
        if (hasInit) return
        hasInit = true

        // Both !! assertions throw NullPointerException when no context or version name is
        // available, and by this point hasInit has already been set to true.
        val appVerName = AppEnvInfo.getAppVersionName(AppContextHolder.getContext())!!
        val config = HttpDnsConfig(appVerName, true)
        OvAdNetTool.init(
            NetInitParam(
                // The parameters are named appContext, openLog and netParamDelegate in NetInitParam.
                appContext = AppContextHolder.getContext()!!,
                openLog = AdLogUtils.isAdLogOpen(),
                netParamDelegate = iNetParamDelegate,
                logDelegate = netLogDelegate,
                httpDnsConfig = config
            )
        )
    }

    /**
     * Adapts the network library's log interface to AdLogUtils and leaves tags unchanged. The
     * throwable-only warn variant passes an empty message because it forwards to the
     * three-argument AdLogUtils.w.
     */
    private val netLogDelegate = object : INetLogDelegate {
        override fun d(tag: String?, msg: String?) {
            AdLogUtils.d(tag, msg)
        }

        override fun e(tag: String?, msg: String?) {
            AdLogUtils.e(tag, msg)
        }

        override fun i(tag: String?, msg: String?) {
            AdLogUtils.i(tag, msg)
        }

        override fun w(tag: String?, msg: String?) {
            AdLogUtils.w(tag, msg)
        }

        override fun d(tag: String?, msg: String?, throwable: Throwable?) {
            AdLogUtils.d(tag, msg, throwable)
        }

        override fun e(tag: String?, throwable: Throwable?) {
            AdLogUtils.e(tag, throwable)
        }

        override fun i(tag: String?, msg: String?, throwable: Throwable?) {
            AdLogUtils.i(tag, msg, throwable)
        }

        override fun w(tag: String?, throwable: Throwable?) {
            AdLogUtils.w(tag, "", throwable)
        }
    }

    /**
     * Looks up this package's info each time it is asked. It returns an empty string when the
     * context, the package info or the version name is null.
     */
    private var iNetParamDelegate = object : INetParamDelegate {
        override fun getAppVersionName(): String = run {
            PackageUtils.getAppInfo(AppContextHolder.getContext()?.packageName)?.getVersionName() ?: ""
        }
    }
}
