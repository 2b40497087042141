/*
 * Builds, once at first access of the object, an insertion-ordered set of host names. It holds
 * fixed hosts grouped under the Chinese labels and hosts assembled from BrandUtils domain parts.
 * When either debug check passes, it also holds extra test hosts. The set is a public MutableSet,
 * so code elsewhere can read or change it after initialization.
 */
package com.heytap.pictorial.utils

import com.heytap.browser.tools.util.PackageUtils
import com.heytap.pictorial.application.BaseApplication
import app.bridge2.AppInfoHolder

object TrustedDomains {
    /**
     * LinkedHashSet keeps entries in insertion order and stores each string once, so a host added
     * more than once appears a single time.
     */
    val trustedDomains: MutableSet<String> = LinkedHashSet();

    /**
     * Runs at class initialization, so BrandUtils must already be usable the first time any code
     * touches TrustedDomains. BaseApplication.getInstance() must be usable too, unless
     * AppInfoHolder.isDebug() is true.
     */
    init {

        //市场活动
        trustedDomains.add("redirect.levect.com")
        // Entries are bare host strings with no scheme, port or path.
        trustedDomains.add("h5.bizhiquan.com")
        trustedDomains.add("osp.originoo.com")
        trustedDomains.add("osp.pinbaitai.com")
        trustedDomains.add("partners.sina.cn")
        trustedDomains.add("www.lofter.com")
        trustedDomains.add("x.paixin.com")
        trustedDomains.add("www.17getfun.com")
        trustedDomains.add("sdi.3g.qq.com")
        trustedDomains.add("open.toutiao.com")
        trustedDomains.add("yiyouliao.com")
        trustedDomains.add("yhh5.sipaphoto.com")
        trustedDomains.add("photo.levect.com")
        trustedDomains.add("hk.levect.com")
        trustedDomains.add("open.snssdk.com")
        trustedDomains.add("partner.toutiao.com")
        trustedDomains.add("ad.vendor-shop.example")
        trustedDomains.add("news.vendor-files.example")
        trustedDomains.add("dhfs.vendor-pics.example")
        trustedDomains.add("adsfs.vendor-pics.example")
        trustedDomains.add("h5.ptalking.com")

        //画报
        trustedDomains.add("www.getfun001.com")
        trustedDomains.add("res.17getfun.com")
        trustedDomains.add("pic.17getfun.com")
        trustedDomains.add("img.17getfun.com")
        trustedDomains.add("img2.17getfun.com")
        trustedDomains.add("img3.17getfun.com")
        trustedDomains.add("count.17getfun.com")
        trustedDomains.add("static.17getfun.com")
        trustedDomains.add("static2.17getfun.com")
        trustedDomains.add("locker.m.qq.com")
        trustedDomains.add("locker.sparta.html5.qq.com")
        trustedDomains.add("cpd.cc.vendor-ads.example")

        //画报V2
        trustedDomains.add("h5.visualchina.com")
        trustedDomains.add("magazine.vendor-files.example")

        //wallpaper2
        trustedDomains.add("bact.cpc.vendor-ads.example")
        trustedDomains.add("actcpc.vendor-pics.example")


        //原壁纸
        trustedDomains.add("ec.vendor-shop.example")
        trustedDomains.add("browserimg.vendor-shop.example")
        trustedDomains.add("static-bot.vendor-shop.example")
        trustedDomains.add("test2-makershop.vendor-test.example")
        trustedDomains.add("fs-store-test.vendor-test.example")
        trustedDomains.add("adsfs-ads-test.vendor-test.example")


        //一起玩
        trustedDomains.add("e.vendor.example")
        trustedDomains.add("activity-cdo.vendor-pics.example")

        // Each of these joins a fixed prefix to BrandUtils.serviceDomain as read at init, so a
        // later change to serviceDomain does not update the set.
        trustedDomains.add("adsfs." + BrandUtils.serviceDomain)
        trustedDomains.add("bact." + BrandUtils.serviceDomain)
        trustedDomains.add("cdofs." + BrandUtils.serviceDomain)
        trustedDomains.add("cdopic0." + BrandUtils.serviceDomain)
        trustedDomains.add("dhfs." + BrandUtils.serviceDomain)
        trustedDomains.add("e." + BrandUtils.serviceDomain)
        trustedDomains.add("open." + BrandUtils.serviceDomain)
        trustedDomains.add("makernews." + BrandUtils.serviceDomain)

        // Here brandDomain gets a .com suffix and brandCnDomain a .cn suffix, each after a fixed
        // subdomain.
        trustedDomains.add("m-insights." + BrandUtils.brandDomain + ".com")
        trustedDomains.add("www." + BrandUtils.brandDomain + ".com")
        trustedDomains.add("store." + BrandUtils.brandDomain + ".com")
        trustedDomains.add("hd." + BrandUtils.brandDomain + ".com")
        trustedDomains.add("hd." + BrandUtils.brandCnDomain + ".cn")
        trustedDomains.add("www." + BrandUtils.brandCnDomain + ".cn")
        trustedDomains.add("ad.yoho.cn")
        trustedDomains.add("youliao.163yun.com")
        // A bare domain is stored as its own entry, separate from any of its subdomains listed
        // here.
        trustedDomains.add("vendor.example")
        trustedDomains.add("hd.maker.example")
        trustedDomains.add("hd.vendor.example")
        trustedDomains.add("ie-activity-cn.vendor-pics.example")
        trustedDomains.add("game.maker-games.example")
        trustedDomains.add("ractivity.vendor-pay.example")
        trustedDomains.add("fast-wallet.vendor-pay.example")

        // Test hosts are added only if AppInfoHolder.isDebug() or PackageUtils.isDebuggable(...)
        // is true at init, and the check is never repeated. The || short-circuits, so the package
        // check runs only when the first check is false.
        if (AppInfoHolder.isDebug() || PackageUtils.isDebuggable(BaseApplication.getInstance())) {
            trustedDomains.add("cpd.cc.vendor-ads.example")

            trustedDomains.add("dhfs-test-cpc.vendor-test.example")
            trustedDomains.add("news-test-cpc.vendor-test.example")
            trustedDomains.add("like-test-cpc.vendor-test.example")

            trustedDomains.add("activity-cms-test-cpc.vendor-test.example")
            trustedDomains.add("cdo-activity-front-dev.vendor-test.example")

            trustedDomains.add("store-test5-cn.vendor-test.example")
            trustedDomains.add("jimu-c-it.vendor-test.example")
            trustedDomains.add("store-test1.vendor-test.example")
            trustedDomains.add("store-test2.vendor-test.example")
            trustedDomains.add("store-test3.vendor-test.example")
            trustedDomains.add("store-test2-a.vendor-test.example")
            trustedDomains.add("store-test2-b.vendor-test.example")
            trustedDomains.add("store-test2-c.vendor-test.example")
            trustedDomains.add("store-test1-a.vendor-test.example")
            trustedDomains.add("store-test1-b.vendor-test.example")
            trustedDomains.add("store-test1-c.vendor-test.example")
            trustedDomains.add("store-test1-d.vendor-test.example")

            trustedDomains.add("ie-activity-image-test.vendor-test.example")


            trustedDomains.add("ractivity-test.vendor-test.example")
            trustedDomains.add("fast-wallet-test.vendor-test.example")
        }
    }
}
