/*
 * Decides whether a URL's host belongs to an allow list drawn from three sources: server-supplied
 * domains, suffix domains and built-in exact hosts. Every isInstantUrl call first runs
 * ensureInitialized, which fills the built-in hosts once, then reads the server list from the
 * IInstantStaticFile service and registers a callback that replaces that list on each later
 * update. The lists are CopyOnWriteArrayList, so a callback update can swap server domains while a
 * check is iterating without breaking the loop. getHost2 extracts the host with java.net.URI, and
 * any parse failure simply counts as not allowed.
 */
package com.heytap.pictorial.service.instant

import android.text.TextUtils

import com.heytap.browser.tools.util.AppEnvUtils
import com.heytap.pictorial.annotation.HostProcess
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.service.IDomainCallback
import com.heytap.pictorial.service.IInstantStaticFile
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.utils.DomainConfig
import debug.DebugSwitch

import java.net.URI
import java.net.URISyntaxException
import java.util.concurrent.CopyOnWriteArrayList

import kotlin.jvm.JvmStatic

@HostProcess("ui")
object UIInstantDomain {
    val TAG = "UIInstantDomain"

    /**
     * 已从 server 加载的判定域名列表
     */
    private val serverDomains: CopyOnWriteArrayList<String> = CopyOnWriteArrayList()
    /** 　Suffix Domains
     */
    private val suffixDomains: CopyOnWriteArrayList<String> = CopyOnWriteArrayList()
    /**
     * Exact domains
     */
    private val exactDomains: CopyOnWriteArrayList<String>

    /**
     * Set to true before loading starts, so loading runs at most once; if the service is absent
     * then, server domains stay empty and are not fetched again.
     */
    private var domainsLoaded = false

    /**
     * Each update replaces the whole server list: an update with 3 entries leaves exactly 3,
     * however many were there before, and a null list leaves it empty.
     */
    private val callback: IDomainCallback.Stub = object : IDomainCallback.Stub() {
        override fun onDomains(domains: MutableList<String>?) {
            Logger2.info(TAG, "onDomains update: ${domains?.size}")
            serverDomains.clear()
            domains?.also { serverDomains.addAll(it) }
        }
    }

    /**
     * exactDomains starts empty here and only gains hosts in addBuiltinDomains.
     */
    init {
        exactDomains = CopyOnWriteArrayList()
    }

    @JvmStatic
    fun isInstantUrl(url: String): Boolean {
        // Runs before the empty check, so even an empty url triggers the one-time load.
        ensureInitialized()
        if (TextUtils.isEmpty(url)) {
            Logger2.debug(TAG, "url =${url}")
            return false
        }
        val host = getHost2(url)
        if (DebugSwitch.isDebug()) Logger2.debug(TAG, "host =${host}")
        if (TextUtils.isEmpty(host)) return false
        // A server entry with a leading dot matches by suffix, case-sensitively: ".b.com" matches
        // "a.b.com" but not "b.com". Entries without a dot need an exact, case-insensitive match.
        for (item in serverDomains) {
            if (item.startsWith(".")) {
                if (host?.endsWith(item) == true) return true
            } else if (host.equals(item, ignoreCase = true)) return true
        }
        // Compared with a plain case-sensitive endsWith, so any leading dot must be part of the
        // entry itself.
        for (item in suffixDomains) {
            if (host?.endsWith(item) == true) return true
        }
        for (item in exactDomains) {
            if (host.equals(item, ignoreCase = true)) return true
        }
        return false
    }

    @JvmStatic
    fun getHost2(url: String): String? {
        try {
            // '|' is not allowed in a URI, so it is escaped before parsing
            val encodeUrl = url.replace("|", "%7C").trim()
            Logger2.debug(TAG, "getHost encodeUrl: $encodeUrl")
            val uri = URI(encodeUrl)
            return uri.host
        } catch (e: URISyntaxException) {
            Logger2.info(TAG, "parse host error:$e")
        }
        return null
    }

    /**
     * Locked on the object so that concurrent first calls load only once.
     */
    @Synchronized
    fun ensureInitialized() {
        if (domainsLoaded) return

        domainsLoaded = true
        addBuiltinDomains()
        loadServerDomains()
    }

    fun loadServerDomains() {
        // Takes an initial snapshot, then registers for updates; each step looks the service up
        // again and is skipped if it returns null.
        getStaticFile()?.serverDomain?.apply { serverDomains.clear();serverDomains.addAll(this)}
        getStaticFile()?.registerDomainCallback(callback)
    }

    fun getStaticFile(): IInstantStaticFile? =
        ServiceLocator.getService(IInstantStaticFile::class.java)

    /**
     * Hosts are appended without de-duplication, so a host listed twice does no harm, because
     * matching stops at the first hit.
     */
    fun addBuiltinDomains() {
        exactDomains.apply {
            add("redirect.levect.com")
            add("h5.bizhiquan.com")
            add("osp.originoo.com")
            add("osp.pinbaitai.com")
            add("partners.sina.cn")
            add("www.lofter.com")
            add("x.paixin.com")
            add("www.17getfun.com")
            add("sdi.3g.qq.com")
            add("open.toutiao.com")
            add("yiyouliao.com")
            add("yhh5.sipaphoto.com")
            add("photo.levect.com")
            add("hk.levect.com")
            add("open.snssdk.com")
            add("partner.toutiao.com")
            add("ad.vendorstore.example")
            add("news.vendordownload.example")
            add("dhfs.vendorimage.example")
            add("adsfs.vendorimage.example")
            add("h5.ptalking.com")
            add("www.getfun001.com")
            add("res.17getfun.com")
            add("pic.17getfun.com")
            add("img.17getfun.com")
            add("img2.17getfun.com")
            add("img3.17getfun.com")
            add("count.17getfun.com")
            add("static.17getfun.com")
            add("static2.17getfun.com")
            add("locker.m.qq.com")
            add("locker.sparta.html5.qq.com")
            add("cpd.cc.vendormobi.example")

            add("h5.visualchina.com")
            add("magazine.vendordownload.example")

            add("bact.cpc.vendormobi.example")
            add("actcpc.vendorimage.example")
            add("ec.vendorstore.example")
            add("browserimg.vendorstore.example")
            add("static-bot.vendorstore.example")

            add("test2-shop.vendortest.example")
            add("fs-store-test.vendortest.example")
            add("adsfs-ads-test.vendortest.example")
            add("e.vendor.example")
            add("activity-cdo.vendorimage.example")

            // Hosts built from DomainConfig: if baseDomain were "example.net", this line would add
            // "adsfs.example.net".
            var region = DomainConfig.baseDomain
            add("adsfs.$region")
            add("bact.$region")
            add("cdofs.$region")
            add("cdopic0.$region")
            add("dhfs.$region")
            add("e.$region")
            add("open.$region")
            add("brandnews.$region")

            // comName gets ".com" appended here, while cnName below gets ".cn".
            region = DomainConfig.comName
            add("m-insights.$region.com")
            add("www.$region.com")
            add("store.$region.com")

            add("hd.$region.com")

            region = DomainConfig.cnName
            add("hd.$region.cn")
            add("www.$region.cn")
            add("ad.yoho.cn")
            add("youliao.163yun.com")
            add("vendor.example")
            add("hd.brand.example")
            add("hd.vendor.example")
            add("ie-activity-cn.vendorimage.example")
            add("game.brandmobile.example")
            add("ractivity.vendorfinance.example")
            add("fast-wallet.vendorfinance.example")
            add("magazine.vendorimage.example")
            // Checked only once, at first initialization, so an environment change later does not
            // alter the list.
            if (DebugSwitch.isDebug() || AppEnvUtils.isTestEnvironment(BaseApplication.getInstance()) ) {
                // hosts only allowed in debug builds and test environments
                add("cpd.cc.vendormobi.example")
                add("dhfs-test-cpc.vendortest.example")
                add("news-test-cpc.vendortest.example")
                add("like-test-cpc.vendortest.example")
                add("activity-cms-test-cpc.vendortest.example")
                add("cdo-activity-front-dev.vendortest.example")
                add("store-test5-cn.vendortest.example")
                add("jimu-c-it.vendortest.example")

                add("store-test1.vendortest.example")
                add("store-test2.vendortest.example")
                add("store-test3.vendortest.example")

                add("store-test2-a.vendortest.example")
                add("store-test2-b.vendortest.example")
                add("store-test2-c.vendortest.example")

                add("store-test1-a.vendortest.example")
                add("store-test1-b.vendortest.example")
                add("store-test1-c.vendortest.example")
                add("store-test1-d.vendortest.example")
                add("ie-activity-image-test.vendortest.example")
                add("ractivity-test.vendortest.example")
                add("fast-wallet-test.vendortest.example")
            }
        }
    }
}
