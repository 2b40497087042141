/*
 * Decides whether a URL may load by matching its host against three lists: hosts pushed by a
 * static file service, suffix entries and a built-in exact list. The first isWhitelistedUrl call
 * fills the built-in list, reads the server list and registers a callback, so later pushes replace
 * the server list in place. extractHost parses the host with java.net.URI and returns null when
 * the URL is malformed, and a null or empty host is rejected. All lists are copy-on-write, so a
 * check can iterate while the binder callback updates them.
 */
package app.ui.domain

import android.text.TextUtils
import app.bridge2.AppInfoHolder
import com.heytap.pictorial.annotation.HostProcess
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.service.IDomainCallback
import com.heytap.pictorial.service.IInstantStaticFile
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.utils.BrandUtils
import java.net.URI
import java.net.URISyntaxException
import java.util.concurrent.CopyOnWriteArrayList

@HostProcess("ui")
object InstantDomainWhitelist {
    private const val TAG = "UIInstantDomain"

    /**
     * Entries starting with '.' match as case-sensitive suffixes, and other entries match the
     * whole host ignoring case; loadServerDomains and domainCallback replace the contents.
     */
    private val serverDomains = CopyOnWriteArrayList<String>() // 从静态文件服务获取的域名
    /**
     * A host matches when it ends with an entry, compared case-sensitively.
     */
    private val suffixDomains = CopyOnWriteArrayList<String>()
    /**
     * Filled by addDefaultDomains; a host matches an entry only in full, ignoring case.
     */
    private val exactDomains = CopyOnWriteArrayList<String>()

    /**
     * Read and written only inside the synchronized init, so the lists are filled once per
     * process.
     */
    private var initialized = false

    /**
     * Looked up on every access and may be null; both uses go through safe calls, so a missing
     * service leaves the server list empty and registers no callback.
     */
    private val staticFileService: IInstantStaticFile?
        get() = ServiceLocator.getService(IInstantStaticFile::class.java)

    @JvmStatic
    fun isWhitelistedUrl(url: String?): Boolean {

        // Runs before the null check, so even a rejected URL triggers the one-time fill.
        init()

        if (url == null || url.isEmpty()) {
            PictorialLog.logDebug(TAG,"url ="+url)
            return false
        }

        // Null when the URL does not parse or has no server-based host, for example "about:blank".
        val host = extractHost(url)
        if (AppInfoHolder.isDebug()) {
            PictorialLog.logDebug(TAG,"host ="+host)
        }
        // Catches both the null host and an empty host.
        if (TextUtils.isEmpty(host)) {
            return false
        }

        //服务端下发的域名：以 . 开头的按后缀匹配，否则忽略大小写完全匹配
        if (!serverDomains.isNullOrEmpty()) {
            // Server entries are checked first, and the first match returns. For example,
            // ".example.com" matches "img.example.com" but not "example.com", while a plain
            // "Example.com" matches "example.com".
            for (d in serverDomains) {
                // A null element is skipped here, because startsWith would throw on it.
                if (d == null) {
                    continue
                }
                if (d.startsWith(".")) {
                    if (host?.endsWith(d) == true) {
                        return true
                    }
                } else {
                    if (host.equals(d, ignoreCase = true)) {
                        return true
                    }
                }
            }
        }

        // The suffix comparison is case-sensitive, unlike the exact comparison below it.
        for (d in suffixDomains) {
            if (host?.endsWith(d) == true) {
                return true
            }
        }

        for (d in exactDomains) {
            if (host.equals(d, ignoreCase = true)) {
                return true
            }
        }


        // None of the three lists matched.
        return false
    }


    @JvmStatic
    fun extractHost(url: String): String? {
        try {
            val encodeUrl = url.replace("|", "%7C").trim()
            PictorialLog.logDebug(TAG, "getHost encodeUrl: $encodeUrl")
            val uri = URI(encodeUrl)
            return uri.host
        } catch (exception: URISyntaxException) {
            PictorialLog.logInfo(TAG, "parse host error:$exception")
            return null
        }

    }

    /**
     * Synchronized, so concurrent first calls cannot fill the lists twice.
     */
    @Synchronized
    private fun init() {
        if (!initialized) {
            // The flag is set before filling, so a re-entrant call made while filling returns at
            // once.
            initialized = true
            addDefaultDomains()
            loadServerDomains()
        }
    }

    private fun loadServerDomains() {

        // A null result leaves the server list as it was.
        val domains = staticFileService?.serverDomain
        if (domains != null) {
            serverDomains.clear()
            serverDomains.addAll(domains)
        }
        // Registered after the first read, so later pushes arrive through domainCallback.
        staticFileService?.registerDomainCallback(domainCallback)
    }


    // 内置的白名单域名
    private fun addDefaultDomains() {
        exactDomains.add("redirect.levect.com")
        exactDomains.add("h5.bizhiquan.com")
        exactDomains.add("osp.originoo.com")
        exactDomains.add("osp.pinbaitai.com")
        exactDomains.add("partners.sina.cn")
        exactDomains.add("www.lofter.com")
        exactDomains.add("x.paixin.com")
        exactDomains.add("www.17getfun.com")
        exactDomains.add("sdi.3g.qq.com")
        exactDomains.add("open.toutiao.com")
        exactDomains.add("yiyouliao.com")
        exactDomains.add("yhh5.sipaphoto.com")
        exactDomains.add("photo.levect.com")
        exactDomains.add("hk.levect.com")
        exactDomains.add("open.snssdk.com")
        exactDomains.add("partner.toutiao.com")
        exactDomains.add("ad.appportal.example")
        exactDomains.add("news.dlcdn.example")
        exactDomains.add("dhfs.imgcdn.example")
        exactDomains.add("adsfs.imgcdn.example")
        exactDomains.add("h5.ptalking.com")
        exactDomains.add("www.getfun001.com")
        exactDomains.add("res.17getfun.com")
        exactDomains.add("pic.17getfun.com")
        exactDomains.add("img.17getfun.com")
        exactDomains.add("img2.17getfun.com")
        exactDomains.add("img3.17getfun.com")
        exactDomains.add("count.17getfun.com")
        exactDomains.add("static.17getfun.com")
        exactDomains.add("static2.17getfun.com")
        exactDomains.add("locker.m.qq.com")
        exactDomains.add("locker.sparta.html5.qq.com")
        exactDomains.add("cpd.cc.adplatform.example")
        exactDomains.add("h5.visualchina.com")
        exactDomains.add("magazine.dlcdn.example")
        exactDomains.add("bact.cpc.adplatform.example")
        exactDomains.add("actcpc.imgcdn.example")
        exactDomains.add("ec.appportal.example")
        exactDomains.add("browserimg.appportal.example")
        exactDomains.add("static-bot.appportal.example")
        exactDomains.add("test2-shop.testenv.example")
        exactDomains.add("fs-store-test.testenv.example")
        exactDomains.add("adsfs-ads-test.testenv.example")
        exactDomains.add("e.vendor.example")
        exactDomains.add("activity-cdo.imgcdn.example")
        // These hosts are built from BrandUtils constants and follow their values.
        exactDomains.add("adsfs." + BrandUtils.MAIN_DOMAIN)
        exactDomains.add("bact." + BrandUtils.MAIN_DOMAIN)
        exactDomains.add("cdofs." + BrandUtils.MAIN_DOMAIN)
        exactDomains.add("cdopic0." + BrandUtils.MAIN_DOMAIN)
        exactDomains.add("dhfs." + BrandUtils.MAIN_DOMAIN)
        exactDomains.add("e." + BrandUtils.MAIN_DOMAIN)
        exactDomains.add("open." + BrandUtils.MAIN_DOMAIN)
        exactDomains.add("feeds." + BrandUtils.MAIN_DOMAIN)
        exactDomains.add("m-insights." + BrandUtils.BRAND + ".com")
        exactDomains.add("www." + BrandUtils.BRAND + ".com")
        exactDomains.add("store." + BrandUtils.BRAND + ".com")
        exactDomains.add("hd." + BrandUtils.BRAND + ".com")
        exactDomains.add("hd." + BrandUtils.CN_BRAND + ".cn")
        exactDomains.add("www." + BrandUtils.CN_BRAND + ".cn")
        exactDomains.add("ad.yoho.cn")
        exactDomains.add("youliao.163yun.com")
        exactDomains.add("vendor.example")
        exactDomains.add("hd.brand.example")
        exactDomains.add("hd.vendor.example")
        exactDomains.add("ie-activity-cn.imgcdn.example")
        exactDomains.add("game.gamecenter.example")
        exactDomains.add("ractivity.fintech.example")
        exactDomains.add("fast-wallet.fintech.example")
        exactDomains.add("magazine.imgcdn.example")

        // Release builds stop here; the test hosts below are added only when AppInfoHolder reports
        // debug or the package is debuggable.
        if (!(AppInfoHolder.isDebug() ||
                        com.heytap.browser.tools.util.PackageUtils.isDebuggable(BaseApplication.getInstance()))) {
            return
        }

        // 调试或测试环境下额外允许的测试域名
        exactDomains.add("cpd.cc.adplatform.example")
        // Test-environment hosts, added to the same exact-match list.
        exactDomains.add("dhfs-test-cpc.testenv.example")
        exactDomains.add("news-test-cpc.testenv.example")
        exactDomains.add("like-test-cpc.testenv.example")
        exactDomains.add("activity-cms-test-cpc.testenv.example")
        exactDomains.add("cdo-activity-front-dev.testenv.example")
        exactDomains.add("store-test5-cn.testenv.example")
        exactDomains.add("jimu-c-it.testenv.example")
        exactDomains.add("store-test1.testenv.example")
        exactDomains.add("store-test2.testenv.example")
        exactDomains.add("store-test3.testenv.example")
        exactDomains.add("store-test2-a.testenv.example")
        exactDomains.add("store-test2-b.testenv.example")
        exactDomains.add("store-test2-c.testenv.example")
        exactDomains.add("store-test1-a.testenv.example")
        exactDomains.add("store-test1-b.testenv.example")
        exactDomains.add("store-test1-c.testenv.example")
        exactDomains.add("store-test1-d.testenv.example")
        exactDomains.add("ie-activity-image-test.testenv.example")
        exactDomains.add("ractivity-test.testenv.example")
        exactDomains.add("fast-wallet-test.testenv.example")
    }

    /**
     * A binder stub, so onDomains may run on a binder thread while checks iterate the
     * copy-on-write list.
     */
    private val domainCallback: IDomainCallback = object : IDomainCallback.Stub() {
        override fun onDomains(domains: List<String>?) {
            PictorialLog.logInfo(TAG, "onDomains update: " + domains?.size)
            // New entries are added before stale ones are dropped, so a check running at the same
            // time sees the old list, the new list, or both, never a partial one.
            if (domains != null) {
                // addAllAbsent adds only new entries, including one copy of each repeated one. For
                // example, old [a, b] and push [b, c] give [a, b, c], and retainAll then leaves
                // [b, c].
                serverDomains.addAllAbsent(domains)
                serverDomains.retainAll(domains)
            } else {
                // A null push empties the server list, leaving only the suffix and built-in lists.
                serverDomains.clear()
            }
        }
    }
}
