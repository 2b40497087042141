/*
 * Builds a HeyCenter network center with HTTP DNS from a DnsConfig. It turns the config's log
 * level and log hook into a logger, then registers process-wide services on HeyCenter: the domain
 * rule, the optional request executor and app info. It also registers per-center components, the
 * request config and the DNS resolver, and tags requests with the DNS version. It returns null
 * when the config is null or the shared preferences cannot be opened; in the second case, services
 * registered before that point stay registered.
 */
package httpdns2

import android.content.Context
import android.content.SharedPreferences
import app.bridge.AppInfo2
import app.bridge.DnsResolveCallback
import app.bridge.DomainRule
import app.bridge.HeaderProvider
import app.bridge.HttpExecutor
import app.bridge.RequestConfig
import app.bridge.setUserAgent
import app.repository.HttpDnsLogger
import com.heytap.common.manager.ApkInfo
import com.heytap.common.manager.ProcessProperties
import com.heytap.common.manager.RequestConfigImpl
import com.heytap.common.util.DebugFlags
import com.heytap.common.util.NumberUtils
import com.heytap.httpdns.HttpDnsCore
import com.heytap.httpdns.HttpDnsDao
import com.heytap.httpdns.allnetHttpDns.AllnetDnsConfig
import com.heytap.httpdns.env.EnvConfig
import com.heytap.httpdns.env.HttpDnsConfig
import com.heytap.httpdns.webkit.extension.api.DnsConfig
import com.heytap.nearx.taphttp.core.HeyCenter
import java.util.Locale

object HttpDnsInitializer {

    fun createCenter(
        context: Context,
        config: DnsConfig?
    ): HeyCenter? {
        if (config == null) {
            return null
        }
        val localLogLevel = AdRetCodeHandler.toLogLevel(config!!.logLevel)
        val localNetworkLogger = HttpDnsLogger(
            localLogLevel
        )
        if (config!!.logHook != null) {
            localNetworkLogger.setLogger(
                AdRetCodeHandler.toLogger(config!!.logHook)
            )
        }
        val center = HeyCenter(context, localNetworkLogger)

        // registerService is called on the HeyCenter class, so these services are shared across
        // the process, unlike registerComponent on this center.
        HeyCenter.registerService(DomainRule::class.java, AttiLikeImpl())

        if (config!!.requestHandler != null) {
            HeyCenter.registerService(
                HttpExecutor::class.java, AdRetCodeHandler.toRequestHandler(
                    config!!.requestHandler
                )
            )
        }
        val str: String
        // A null or blank productId becomes an empty string for ProcessProperties.
        if (config!!.productId.isNullOrBlank()) {
            str = ""
        } else {
            str = config!!.productId
        }
        val localProcessProperties = ProcessProperties(
            context,
            localNetworkLogger,
            str
        )
        val localSharedPreferences: SharedPreferences
        try {
            localSharedPreferences = context.getSharedPreferences(
                localProcessProperties.prefName,
                0
            )
        } catch (e: Throwable) {
            localNetworkLogger.debug(
                "HeyTap init",
                NumberUtils.nullToEmpty(e.message)
            )
            return null
        }


        // This must be registered before the getService lookup below, which reads the package name
        // from it.
        HeyCenter.registerService(
            AppInfo2::class.java,
            ApkInfo(context, localNetworkLogger)
        )
        center.registerComponent(
            RequestConfig::class.java,
            RequestConfigImpl(
                context,
                localNetworkLogger,
                config!!.heyTapId,
                config!!.allUseGlsbKey,
                localSharedPreferences
            )
        )
        // Keeps DAO storage separate per product: productId "abc" gives the suffix "_abc", and a
        // blank productId gives no suffix.
        val suffix = if (config!!.productId.isNullOrBlank()) "" else ("_" + config!!.productId)
        val dao = HttpDnsDao.getInstance(
            context,
            localNetworkLogger,
            localProcessProperties.getProcessFlag(),
            suffix
        )
        // EnvConfig gets the region uppercased with the default locale, while HttpDnsConfig below
        // gets it unchanged.
        val envConfig = EnvConfig(
            AdRetCodeHandler.toApiEnv(
                config!!.apiEnv
            ), config!!.region.uppercase(Locale.getDefault())
        )
        val appRegion = NumberUtils.nullToEmpty(
            HeyCenter.getService(AppInfo2::class.java)?.getPackageName()
        )
        val httpDnsConfig = HttpDnsConfig(
            true,
            config!!.region,
            appRegion,
            true,
            config!!.enableCache
        )
        val httpDnsCore = HttpDnsCore(
            center,
            envConfig,
            httpDnsConfig,
            AllnetDnsConfig(false, ""),
            dao,
            localSharedPreferences,
            null,
            null
        )
        // The white list is reloaded at setup only in debug builds.
        if (DebugFlags.isDebug()) {
            httpDnsCore.reloadWhiteList()
        }
        center.registerComponent(
            DnsResolveCallback::class.java,
            httpDnsCore
        )
        setUserAgent(center, HttpDnsVersion.version)
        center.addHeaderProvider(GslbHeaderProvider())
        return center
    }


    class GslbHeaderProvider : HeaderProvider {
        /**
         * The url is ignored, so every request gets the same GSLB-OKHTTP header carrying the DNS
         * version.
         */
        override fun getHeaders(url: String): Map<String, String> {
            return mapOf("GSLB-OKHTTP" to HttpDnsVersion.version)
        }

    }
}
