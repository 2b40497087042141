/*
 * Builds the base-domain object for each backend service from a private marker class whose
 * annotations give a URL pair per environment, the converter types and the call adapter type. Each
 * public getter takes a per-service provider from a nullable cache field, creating it on first
 * use, and returns what that provider yields. createUrl combines the marker class with the server
 * environment type from HttpEnvUtils. clearCache empties every field, so the next getter call
 * builds a new provider.
 */
package com.heytap.pictorial.network.domain

import com.heytap.browser.tools.util.DeviceUtil2
import com.heytap.pictorial.common.VersionUtil
import com.heytap.pictorial.utils.HttpEnvUtils
import com.heytap.struct.webservice.BaseUrl
import com.heytap.struct.webservice.CallAdapter
import com.heytap.struct.webservice.ConvertFactory
import com.heytap.struct.webservice.ScopedProvider

/**
 * Each cache field below starts null, is filled by the first call to its getter, and is nulled
 * again by clearCache.
 */
object ApiUrls {
    /** Callers reach the object as ApiUrls.instance. */
    val instance: ApiUrls get() = this


    /**
     * Holds the AppUrl provider once getAppUrlProvider has run. The next five fields do the same
     * for their own marker classes.
     */
    private var appUrlCache: ScopedProvider<PictorialLoginDomain>? = null
    private var featureUrlCache: ScopedProvider<PictorialLoginDomain>? = null
    private var mainUrlCache: ScopedProvider<PictorialLoginDomain>? = null
    private var thirdPartyUrlCache: ScopedProvider<PictorialLoginDomain>? = null
    private var xReportUrlCache: ScopedProvider<PictorialLoginDomain>? = null
    private var realmUrlCache: ScopedProvider<PictorialLoginDomain>? = null

    @JvmStatic
    fun getAppUrl() = (getAppUrlProvider()?.get() ?: lazyProvider(AppUrl::class.java).get())

    @JvmStatic
    fun getFeatureUrl() =
        (getFeatureUrlProvider()?.get() ?: lazyProvider(FeatureUrl::class.java).get())

    /**
     * The brand and test-package checks run on every call, so RealmUrl and MainUrl each keep their
     * own cached provider. For example, a brand match returns the RealmUrl-based domain, and a
     * non-matching release build returns the MainUrl-based one. The two marker classes declare
     * identical annotation values.
     */
    @JvmStatic
    fun getMainUrl(): PictorialLoginDomain {
        return when {
            DeviceUtil2.isOplusBrandMatch() || VersionUtil.isTestPackage() -> {
                (getRealmUrlProvider()?.get() ?: lazyProvider(RealmUrl::class.java).get())
            }
            else -> {
                getMainUrlProvider()?.get() ?: lazyProvider(MainUrl::class.java).get()
            }
        }
    }

    @JvmStatic
    fun getThirdPartyUrl() =
        (getThirdPartyUrlProvider()?.get() ?: lazyProvider(ThirdPartyUrl::class.java).get())

    @JvmStatic
    fun getXReportUrl() =
        (getXReportUrlProvider()?.get() ?: lazyProvider(XReportUrl::class.java).get())

    /**
     * Any provider built after this call runs createUrl again, so a changed server environment
     * type can be picked up by the next getter call.
     */
    @JvmStatic
    fun clearCache() {
        defaultCache = null
        appUrlCache = null
        featureUrlCache = null
        mainUrlCache = null
        thirdPartyUrlCache = null
        xReportUrlCache = null
        realmUrlCache = null
    }

    /**
     * All provider lambdas resolve through here, so createUrl is the one place that sets the
     * domain options.
     */
    private fun resolveUrl(serverClz: Class<*>): PictorialLoginDomain {
        return createUrl(serverClz)
    }

    /**
     * The null check ensures the field holds a provider, so every call after the first returns the
     * same provider object. The five provider methods below follow the same pattern.
     */
    private fun getAppUrlProvider(): ScopedProvider<PictorialLoginDomain>? {
        if (appUrlCache == null) {
            appUrlCache = lazyProvider(AppUrl::class.java)
        }

        return (appUrlCache ?: lazyProvider(AppUrl::class.java))
    }

    private fun getFeatureUrlProvider(): ScopedProvider<PictorialLoginDomain>? {
        if (featureUrlCache == null) {
            featureUrlCache = lazyProvider(FeatureUrl::class.java)
        }

        return (featureUrlCache ?: lazyProvider(FeatureUrl::class.java))
    }

    private fun getMainUrlProvider(): ScopedProvider<PictorialLoginDomain>? {
        if (mainUrlCache == null) {
            mainUrlCache = lazyProvider(MainUrl::class.java)
        }
        return (mainUrlCache ?: lazyProvider(MainUrl::class.java))
    }

    private fun getRealmUrlProvider(): ScopedProvider<PictorialLoginDomain>? {
        if (realmUrlCache == null) {
            realmUrlCache = lazyProvider(RealmUrl::class.java)
        }
        return (realmUrlCache ?: lazyProvider(RealmUrl::class.java))
    }

    private fun getThirdPartyUrlProvider(): ScopedProvider<PictorialLoginDomain>? {
        if (thirdPartyUrlCache == null) {
            thirdPartyUrlCache = lazyProvider(ThirdPartyUrl::class.java)
        }
        return (thirdPartyUrlCache ?: lazyProvider(ThirdPartyUrl::class.java))
    }

    private fun getXReportUrlProvider(): ScopedProvider<PictorialLoginDomain>? {
        if (xReportUrlCache == null) {
            xReportUrlCache = lazyProvider(XReportUrl::class.java)
        }
        return (xReportUrlCache ?: lazyProvider(XReportUrl::class.java))
    }

    /**
     * Lazy Load the Configuration Information.
     */
    private fun lazyProvider(
        clz: Class<*>
    ) = ScopedProvider { resolveUrl(clz) }

    /**
     * This class is used only as a class object passed to PictorialLoginDomain, never as an
     * instance. BaseUrl lists a URL pair for each of dev, test, pre_rls and the value entry.
     * ConvertFactory and CallAdapter name the converter and call adapter types.
     */
    @PictorialBaseUrl("http://stage-a.example", "http://stage-a.example")
    @BaseUrl(
        dev = ["http://stage-b.example", "http://stage-b.example"],
        test = ["http://stage-d.example", "http://stage-d.example"],
        pre_rls = ["http://stage-c.example", "http://stage-c.example"],
        value = ["https://prod-a.example", "https://prod-a.example"]
    )
    @ConvertFactory(ConvertFactory.DataType.O_Pb)
    @CallAdapter(CallAdapter.CallAdapterType.RxJava2)
    private class AppUrl

    @PictorialBaseUrl("http://stage-a.example", "http://stage-a.example")
    @BaseUrl(
        dev = ["http://stage-b.example", "http://stage-b.example"],
        test = ["http://stage-d.example", "http://stage-d.example"],
        pre_rls = ["http://stage-c.example", "http://stage-c.example"],
        value = ["https://prod-b.example", "https://prod-b.example"]
    )
    @ConvertFactory(ConvertFactory.DataType.O_Pb)
    @CallAdapter(CallAdapter.CallAdapterType.RxJava2)
    private class FeatureUrl

    @PictorialBaseUrl("http://stage-a.example", "http://stage-a.example")
    @BaseUrl(
        dev = ["http://stage-b.example", "http://stage-b.example"],
        test = ["http://stage-d.example", "http://stage-d.example"],
        pre_rls = ["http://stage-c.example", "http://stage-c.example"],
        value = ["https://prod-c.example", "https://prod-c.example"]
    )
    @ConvertFactory(ConvertFactory.DataType.O_Pb)
    @CallAdapter(CallAdapter.CallAdapterType.RxJava2)
    private class MainUrl

    @PictorialBaseUrl("http://stage-a.example", "http://stage-a.example")
    @BaseUrl(
        dev = ["http://stage-b.example", "http://stage-b.example"],
        test = ["http://stage-d.example", "http://stage-d.example"],
        pre_rls = ["http://stage-c.example", "http://stage-c.example"],
        value = ["https://prod-c.example", "https://prod-c.example"]
    )
    @ConvertFactory(ConvertFactory.DataType.O_Pb)
    @CallAdapter(CallAdapter.CallAdapterType.RxJava2)
    private class RealmUrl

    @PictorialBaseUrl(
        "http://stage-a.example",
        "http://stage-a.example"
    )
    @BaseUrl(
        dev = ["http://stage-b.example", "http://stage-b.example"],
        test = ["http://stage-d.example", "http://stage-d.example"],
        pre_rls = ["http://stage-c.example", "http://stage-c.example"],
        value = ["https://prod-c.example", "https://prod-c.example"]
    )
    /**
     * Unlike the other marker classes, this one is public, and it declares String and Gson
     * converters where AppUrl, FeatureUrl, MainUrl and RealmUrl declare O_Pb.
     */
    @ConvertFactory(ConvertFactory.DataType.String, ConvertFactory.DataType.Gson)
    @CallAdapter(CallAdapter.CallAdapterType.RxJava2)
    class ThirdPartyUrl


    /**
     * The same URL is repeated for every environment here, and BaseUrl has no pre_rls entry. The
     * converter is String only.
     */
    @PictorialBaseUrl(
        "https://prod-d.example/",
        "https://prod-d.example/"
    )
    @BaseUrl(
        dev = ["https://prod-d.example/", "https://prod-d.example/"],
        test = ["https://prod-d.example/", "https://prod-d.example/"],
        value = ["https://prod-d.example/", "https://prod-d.example/"]
    )
    @ConvertFactory(ConvertFactory.DataType.String)
    @CallAdapter(CallAdapter.CallAdapterType.RxJava2)
    private class XReportUrl


    /**
     * Only clearCache touches this field, and it sets it to null.
     */
    private var defaultCache: ScopedProvider<PictorialLoginDomain>? = null

    /**
     * Each call creates a new PictorialLoginDomain and reads the environment type at that moment.
     * Every service gets logging enabled and enableHttps set to false, whatever scheme its
     * annotated URLs use.
     */
    private fun createUrl(serverClz: Class<*>) = PictorialLoginDomain(
        clz = serverClz,
        envType = HttpEnvUtils.getServerEnvType(),
        enableLog = true,
        enableHttps = false
    )

    /** The main domain, under the name the video repo asks for. */
    @JvmStatic
    fun serviceHub(): PictorialLoginDomain = getMainUrl()
}
