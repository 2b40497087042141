package com.heytap.pictorial.ad._pojo

import android.os.Parcelable

import com.heytap.pictorial.core.bean.ClickUrlInfo
import com.heytap.pictorial.core.bean.DislikeReasonBean
import com.heytap.pictorial.core.bean.DownloadInfo
import com.heytap.pictorial.core.bean.ITitleBox
import com.heytap.pictorial.core.bean.ImagePromoteInfo
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.bean.OperationShowPosition
import com.heytap.pictorial.core.bean.OperationShowPositionInfo
import com.heytap.pictorial.core.bean.OperationSortIndex
import com.heytap.pictorial.core.bean.TrackingData
import com.heytap.pictorial.core.bean.UnifiedParams
import com.heytap.pictorial.data.model.protobuf.response.PbPromoteInfo

import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes only the constructor property promoteInfo, so groupId and order, declared in
 * the body, come back as null and 0 after a parcel round trip; the generated equals, hashCode,
 * copy and toString likewise compare and carry only promoteInfo.
 */
@Parcelize
data class SysaLinBean(val promoteInfo: ImagePromoteInfo) : ITitleBox, Parcelable {

    /**
     * Delegates to getId, so it is promoteInfo.id read at access time and is null whenever the
     * promote info has no id.
     */
    override val dataId: String? get() = getId()

    override val prefix: String get() = "效果_"

    /**
     * Mutable and outside the constructor, so two beans with equal promoteInfo but different
     * groupId still compare equal; createFromPb fills it, createDefault leaves it null.
     */
    override var groupId: String? = null

    /**
     * Fixed for every instance, whatever promoteInfo holds.
     */
    override val sortIndex: OperationSortIndex get() = OperationSortIndex.EFFECT_AD

    /**
     * positionInfo is ignored; every effect ad is placed in the title box, including when the
     * argument is null.
     */
    override fun getShowPosition(positionInfo: OperationShowPositionInfo?): OperationShowPosition = OperationShowPosition.TITLE_BOX

    /**
     * Getters such as this one read promoteInfo on each access, so later assignments to the
     * promote info's fields show up here without rebuilding the bean.
     */
    override val entryText: String? get() = promoteInfo.title

    /**
     * Read on each call, so the result follows later changes to ITitleBox.prioritySysaLin.
     */
    override val showPriority: Int get() = ITitleBox.prioritySysaLin

    override val entryIcon: String? get() = promoteInfo.iconUrl

    override val entryButton: String? get() = promoteInfo.btnText

    /**
     * A new UnifiedParams is built on every read; when downloadInfo is null the trackContent
     * handed to it is null as well.
     */
    override val unifiedParams: UnifiedParams? get() {
        return UnifiedParams(getDownloadInfo()?.trackContent)
    }

    /**
     * Codes 1 to 5 have labels in toDisplayString; any other value falls to its unknown-type
     * branch.
     */
    fun getPromoteType(): Int {
        return promoteInfo.promoteType
    }

    fun getTitle(): String? {
        return promoteInfo.title
    }

    fun getDesc(): String? {
        return promoteInfo.desc
    }

    fun getId(): String? {
        return promoteInfo.id
    }

    /**
     * Folds null and empty into null, so callers need one check: a shortTraceId of "" yields null,
     * while "abc" yields "abc".
     */
    fun getShortTraceId(): String? {
        val traceId = promoteInfo.shortTraceId
        // toDisplayString depends on this null to omit the shortTraceId line entirely instead of
        // printing an empty value.
        return if (traceId != null && traceId.isNotEmpty()) traceId else null
    }

    /**
     * Returns the promote info's own list, not a copy, so changes made through it affect this
     * bean.
     */
    fun getTrackingConfig(): ArrayList<TrackingData>? {
        return promoteInfo.trackingConfig
    }

    fun getDownloadInfo(): DownloadInfo? {
        return promoteInfo.downloadInfo
    }

    fun getClickUrlInfo(): ClickUrlInfo? {
        return promoteInfo.clickUrlInfo
    }

    /**
     * Declared in the body, so it defaults to 0 on every new or unparcelled bean and takes no part
     * in equals or hashCode.
     */
    var order = 0L

    /**
     * Builds a tab-indented, newline-terminated text dump; title, desc and id go through string
     * templates, so a null value prints as the text null rather than being skipped.
     */
    fun toDisplayString(): String {
        StringBuilder().apply {
            append("\t标题：${getTitle()}\n")
            append("\t文案：${getDesc()}\n")
            append("\tadid：${getId()}\n")
            append("\t优先级：${showPriority}\n")
            // The promote type is mapped inline: 1 through 5 each get a fixed label and anything
            // else, such as 0 or 6, gets the unknown-type label.
            append(
                "\t推广类型：${when (getPromoteType()) {
                    1 -> "应用下载"
                    2 -> "链接推广"
                    3 -> "预约类"
                    4 -> "提醒类"
                    5 -> "添加桌面插件类"
                    else -> "未知类型"
                }}\n"
            )
            // App name and quick-open lines appear only when download info exists; quickOpenApp is
            // printed as its raw number next to a label that gives its meaning.
            val downloadInfo = getDownloadInfo()
            if (downloadInfo != null) {
                append("\t应用名：${downloadInfo.appName}\n")
                append(
                    "\t速开（0支持，1不支持）：${downloadInfo.quickOpenApp}\n"
                )
            }
            // The link line appears only with click URL info present and shows its webUrl field.
            val clickUrlInfo = getClickUrlInfo()
            if (clickUrlInfo != null) {
                append("\t链接：${clickUrlInfo.webUrl}\n")
            }

            val shortTraceId = getShortTraceId()
            if (shortTraceId != null) {
                append("\tshortTraceId：${shortTraceId}\n")
            }
        }.toString().run {
            return this
        }
    }

    /**
     * Holds the two ways to build a bean, a fixed local ad and one parsed from a protobuf message,
     * plus the helper that supplies monitor URL lists to the fixed ad.
     */
    companion object {

        /**
         * 构造一个固定的测试广告
         */
        fun createDefault(): SysaLinBean {

            // The same deeplink string is passed to ClickUrlInfo and reused for the DEEPLINK link
            // item, so both stay identical.
            val clickUrlConTiGo = "youku://play?feed_id=7oQtjdRjg1LwC5hgP&id=com.jingdong.app.mall&from=com.jingdong.app.mall&source=union&back_url="
            // Passed as the first ClickUrlInfo argument below and not read anywhere else.
            var h5LandingPageUrlJD=
                "https://assets-test.example/marketing/template/feeds/A/index.html?im=5Q7F6p%2BQl5GVAt7Ud%2Fm0Ag%3D%3D&pkg=com.jingdong.app.mall&posSrc=2000&freq=1_5_2_10&parposid=18620_18687_422879_444204&specialProperty=&tid=1-26SAYczW8bVspF0rwXHX5wuHZUfA7UCHYGzteT2kct8WxRutvQxE4okITk961yFT3%2BIDAzRPD6Uxm%2FIu%2BjqOzUtZ%2Fv3t57%2Bmo9G1RhHOu%2F%2FN%2BBGD0hD7e5WYewkR%2Bay0CzFtSbceZcuw4C2bWnjBcoAy1xjMRGqreCc54Wl0Lrc%3D&transparent=400985194_1100047381_200127407_300296886&req_id=1884cc85e3b61caf691dce80eb7cadd3&nposid=444204&abtest=1_1_1-0_0_0-1_0_7&biz=2&pageType=11&dev=1&ext=0%2C6%2C0%2C1000000%2C1000000%2C3%2C%2C0%2C28d1017c26a06808476583beb65fae86%2C4097%2C422879%2C12573-1%2C%2C-1%2C0%2C0%2C%2C%2C3%2C400985194%2C300296886%2C200127407%2C0%2C_me%3A100805%2C0%2C0.0%2C0.0%2C3_2390%2C1.0%2Cstatistic%2C1.0%2C1716369650227%2C2390&lbid=1_0_7-10&ch=&adsrc=1&rtid=1-jZvjdDd%2BvIoO2Q%2BQFz1PvM1eLqnXqa2GapsUdTKv0wM%3D&mastAdId=400985194&tkref=&mastPlanId=200127407&openAdId=&btnFlag=0&firefly_exp_info=&pageId=7&dlTk=OGU0OTY3OTMwMTMwMGJiMSMxNzE2MzY5ODAzOTgzIzM2OCNjb20uamluZ2RvbmcuYXBwLm1hbGwjS29iZS8yNEAzZmE1MWVhM2E2MzhkMGJmNTkwM2E3MzZhYjkwMzUxZQ==&expIds=31178_2_-191_9303_-13888_2011_2182_276_102_9419_-9217_797_225_936_136_463_1698_1667_1238_261_72&mastGroupId=300296886&showStrategyAlgIds=12573-1&tkcon=eyJ0cmFja0lkIjoiZDNiNDc5NDZiNGU1ZDhiN2FjMzY1YzlkNDgzODY0YzgiLCJkZXZpY2VJZCI6Ijg2ODYwNzA0Nzg5OTI5MiIsImFwcElkIjoiMjM5MCIsInZlcnNpb25JZCI6IjAiLCJlbnRlcklkIjoiNiIsInBhZ2VJZCI6IjIwMDAwMyIsImFkSWQiOiI0MDA5ODUxOTQiLCJ0IjoiMTcxNjM2OTgwMzk4NCIsInYiOiJ2MSJ9";

            // One package name is shared by DownloadInfo, ClickUrlInfo and the PACKAGE_NAME link
            // item so all three refer to the same app.
            val pkg = "com.jingdong.app.mall"
            val downloadInfo = DownloadInfo(
                pkg,
                "京东"
            ).apply {
                developer = "北京京东世纪贸易有限公司"
                permissionUrl =
                    "https://assets-test.example/mp/app/template/permission.html?pkg=com.jingdong.app.mall"
                privacyUrl =
                    "https://privacy.example"
                appSize = 117093486
                versionName = "10.1.4"
                buttonText = ""
                // Empty track content, so unifiedParams wraps an empty string for this bean
                // rather than null.
                trackContent = ""
                channel = ""
                appid = 0
                appDescUrl =
                    "https://assets.example/marketing/template/introduction/index.html?pkg=com.jingdong.app.mall"
                // toDisplayString prints this value under a label that reads 0 as supported.
                quickOpenApp = 0
                appIconUrl =
                    "https://assets-test.example/ads-material-depot/image/c353830c99b2b76ca836aeb93eaf77e5.jpg"
            }

            val clickUrlInfoDf = ClickUrlInfo(
                h5LandingPageUrlJD,
                clickUrlConTiGo,
                "",
                pkg,
                "",
            )

            // promoteType 1 with download info present means toDisplayString prints the
            // download-type label and both app lines for this bean.
            return SysaLinBean(
                ImagePromoteInfo(
                    promoteType = 1,
                    downloadInfo = downloadInfo,
                    clickUrlInfo = clickUrlInfoDf
                ).apply {
                    title = "本地默认效果广告"
                    desc = "我是本地默认效果广告，别信我"
                    btnText = "别点我"
                    iconUrl = "https://portal.example/cdo-test-store/img/201910/11/32ae119017e8f89ced6c27222955afd6.png"
                    // Six tracking entries with codes 1, 2, 3, 4, 501 and 502; each call to
                    // getMonitorUrls builds a new list, so no two entries share a URL list.
                    trackingConfig = ArrayList<TrackingData>().apply {
                        add(TrackingData(1, getMonitorUrls(), 0))
                        add(TrackingData(2, getMonitorUrls(), 0))
                        add(TrackingData(3, getMonitorUrls(), 0))
                        add(TrackingData(4, getMonitorUrls(), 0))
                        add(TrackingData(501, getMonitorUrls(), 0))
                        add(TrackingData(502, getMonitorUrls(), 0))
                    }
                    // dataId and getId return this value for the default ad.
                    id = "400985194"
                    // Five dislike reasons, each a numeric code paired with its display text, kept
                    // in this order.
                    dislikeInfoList = ArrayList<DislikeReasonBean>().apply {
                        add(DislikeReasonBean(0, "不看本广告"))
                        add(DislikeReasonBean(316, "标题党"))
                        add(DislikeReasonBean(318, "广告质量差"))
                        add(DislikeReasonBean(301, "广告虚假"))
                        add(DislikeReasonBean(303, "广告重复"))
                    }
                    // Three link items in the order web view, deeplink, package name; the list
                    // keeps that order for whoever reads it.
                    linkItems = ArrayList<LinkItem>().apply {
                        add(
                            LinkItem(
                                LinkType.WEB_VIEW,
                                "https://assets-test.example/marketing/template/adx/C/index.html?im=NULL&btnFlag=1&pkg=com.xunmeng.pinduoduo&ext=0%2C0%2C0%2C1000000%2C1000000%2C0%2C%2C0%2Cnull%2C0%2C422879%2Cnull%2C%2C0%2C0%2C0%2C%2C%2C3%2C0%2C0%2C0%2C0%2C_me%3A0%2C0%2C0.0%2C0.0%2C3_12023724%2C0.0%2C%2C0.0%2C0%2C12023724&lbid=0-10&ch=&adsrc=1100&parposid=18620_18687_422879_444204&tkref=&openAdId=1348_1348:0ee42138b5ab97d78fcce44a15115a02&specialProperty=&btnFlag=0&firefly_exp_info=&tid=1-Sqe0Bgh535KSnL0OEGwLm4dn26nHSqGRBzlBbI27QipnjKioRcOzDVz6HFlbisH4FHAUKvuYuMthHwzY%2F6n0ijB3gIjxglAD2eStM9ebtuDycRK8dVjUCZZ4ZjinC%2BbFVRiiwNK%2F%2FTEDrJAI03O%2B7EMrxZmn1imzefgLwD9KDWN067iMl91AuIYHTeSD9gUdq9CA1nKCAWFQgznfV2a3WWvnS%2FNKVCCIJvhk3Ld2xyvZGPgy8%2FIx13YzExVhpuV9&transparent=-1_0_0_0&dlTk=OGU0OTY3OTMwMTMwMGJiMSMxNzE2OTgzMTc0NzY2IzM2OCNjb20ueHVubWVuZy5waW5kdW9kdW8jS29iZS8yNEA1NzY3MGJjZGNmMTQxMzZhMGIwYzdiMTViZjEwZmRiYw==&req_id=51b1a8ef569799eb355c2df6be527aa5&nposid=444204&abtest=1_2_1100-0_0_0-0&biz=2&expIds=31178_2_-191_9303_-13888_2011_2182_276_102_9419_-9217_797_225_937_134_464_3365_1238_261_72&dev=1&showStrategyAlgIds=&tkcon=eyJ0cmFja0lkIjoiOWMwMDFmMTUxOTE0MWQyYTA0YjdiYWRmZjc1YzljNDciLCJkZXZpY2VJZCI6IkZCRUI2NEE0QkMwQTREREM5QzE1MUY0OEIyQjMwQTVCZTQyNWI0Y2ZhNjY4NDliY2MwMWJlNDMxM2JlMTljY2EiLCJhcHBJZCI6IjEyMDIzNzI0IiwidmVyc2lvbklkIjoiNTAwMDkzMDAwIiwiZW50ZXJJZCI6IjYiLCJwYWdlSWQiOiIyMDAwMDMiLCJhZElkIjoiMTM0OF8xMzQ4OjBlZTQyMTM4YjVhYjk3ZDc4ZmNjZTQ0YTE1MTE1YTAyIiwidCI6IjE3MTY5ODMxNzQ3NjYiLCJ2IjoidjEifQ%3D%3D"
                            )
                        )
                        add(
                            LinkItem(
                                LinkType.DEEPLINK,
                                clickUrlConTiGo
                            )
                        )
                        // Built from the shared pkg value, so it names the same app as the
                        // download info.
                        add(
                            LinkItem(
                                LinkType.PACKAGE_NAME,
                                pkg
                            )
                        )
                    }
                }).apply {
                // Sets a shared value on ITitleBox, not on this bean, so every effect ad reports
                // Int.MAX_VALUE from showPriority once this test ad has been built.
                ITitleBox.prioritySysaLin = Int.MAX_VALUE
            }
        }



        /**
         * 返回监测数组
         */
        fun getMonitorUrls(): MutableList<String> {
            // A new ArrayList with the same three URLs is built on each call, so a caller may
            // change its copy without touching other tracking entries.
            return ArrayList<String>().apply {
                add("https://10.177.102.21:48825/feeds/monitor/expose/?os=android&os_version=Android8.1.0&model=Acme R11&imei=eee6f8581fefd185cf3a81f4cfb5e329&lang=zh-CN&,country=CN&width=1080&height=2340&pkg=com.android.browser&app_version=&net_type=&brand=Acme&groupid=300296886&planid=200127407&ownerid=1100047381")
                add("http://stats-test.example/feeds/stat/expose?mn=upload&ci=18620_18687_422879_444204&mi=&listPos=__LIST_POS__&v=1-3&d=twu01zLlkaEgPgY9NMG50VVEH9QRLYn1SvmmLl15P0TvgJEUrw%2Bw7CofQaciXzRg7A6sFqDtF5o5neyj9N%2FqfKxGYqz6FXFIIc9S2lGOzfxp%2BZlmlKeu1ocXLRQDJjJ7Vto5jyBQZ9v6Jwo3U5sHaH9EMQVNkCdNDrgDuR9RDHsIADLqXIvjonMYtvlHHrPPrrg5mxJ2jbMTQDa2LzTGsPWOdVc27rZr3jdGFX0uBExLuyUraZwGfF%2B%2BXx2sZ%2FbicuNedgDTlEJ1EVE9ILT7KFslClma3Uwiyk7sdZ8V0%2FvRzEgjPVe%2FNtb4JRcnFCXznANVlnLhrP%2BcfRPj1l7FW54IuJyuBqg2diL%2FhLJvo76zXz6JbissdaRP2lpCjzmcxfaVbopDij9ZjVBsoB9tS7SB7kbV%2FB%2BD4iMA4pWBj2dOAlBpCge6AL4ZPlgdfhmcxBX%2FU5j%2FD%2F5zroJhqqJHEhtEJJQlSAeACAES8iHuLyR75rHMRpx8q8XN4VT7LF3LbwuIs7evC3FnOEpW6ru9rdE52J5PxI8gryWihVG80Is%2F%2FWlbzor3AvvHej4z2LP0Va43sm3Xoml3wblPChYBD5dM04SY9LzFqOgIc8m2xTyzBqW5ymN5zHdnAyWfGuuwsjOrUh2ZF%2BzL79fUlPa2KjsKp4V6%2FvcreNIMsMtxgPHRG72MlNjGVREpmAR6XCwrm9yh8a7P5Q4mFoiX5DbgXkjKM91OOJb31%2BJr%2F93931EL3yxKeR7hTUTf8Bmg3iHuSgMOmROWZz0OE0CaeXCuZ%2FJN1LHiXX%2BG6k6NqJVuRruaqJ30PhR54wBMtDKuNFHZwTxvFL0RAfR0x3y1tRBQ%2B4JzoNiS0uxnTIAFF%2B80XYlFmcVdPpDllLgc0cu5ooyRjoBK9URdeF7D3M%2FjlK6pv6htsPupFnfx7uc1GU9M7LH7U0LzrAETk7beW1COFmJ5J3pKsZPviXNY0CU96Kq3YQnS0G7Rp42VsZXzyGxw09UEwv9cPsieIAd4pYsI7S%2F%2FLSIbZBUrzV8smAm9X4TKcffN2yuHbaDqbdmEDo11y0vy6rEVwPvU%2FcdhTGAdizrSjeQ8zE8NwZRo0YxKGafcexsg1TB5TDglRVoVyQK%2F4uOoChWeg0qgn5NZrja9zc95Hq3kM6NoJZWnVpXtDXRsaV2tnIvE6XJ8zFic56eIJgLHYDDlVU22gwkRntkalZT0h6X406Tl45GuSg5clClrU20X07M3fuP2elY74e%2F1%2B3d9OS1vmMrHajiPk74gR0QSUIMH%2BYIJWlfVhmbMIzJkay4Z9vkSgGSnC%2FXuuX12Xy6mnnYjn9zxYLF%2BPJjKhOKjZ4oyyJErFRxuCjx2QyCBTSgskqUV4gJEBvn0BO04pOr0lSuRdH6GyT%2BYy7B8qELYY6qNJbEjUA3T6yGFQboqXEn8f9ZHIewr0JLVJZH5GmJkgY%2B37Np35K75or1B6ysooX%2BXGKcSwCh%2FJ2mdDpYv0Tjmxsc0Kji50V%2BV8wlOFkLCv9AZKNdzjwwxNhMppeLi3vh0m%2B%2FRwCxzSAfcxuYlRyBczm%2BiH3BnwJMNPIF4aoobiEck8zjkiT8GSWoLHXrUyY%2Fs52bof%2FoEys1xM%2Baf6RdG9LUl2zFM1yALvOQd0pwnu%2FxFL%2BqWC8%2B3rLf%2BW5SPhHxGqlPiCAOPJjq4DOj7kZRt6%2BV%2BVna7THt31zrEiJTWZxMDzZgXOI87yRgn2WqzWMk2jOFoLsHAu2KantO%2BOaEkKCseKHjsCCR41fIvOThubrEP7fRNW8WAcV1iIGPbievHuJy%2FJW8QGh7Txw5Gn%2Be7fnkH3kgPKHSdjJeCTKUj2jPxbV2OXs%2Fcals0S51NQV7liAwNyC71yA9fHudg7WWapb%2FYylF1hdoykSN%2BYpODLwrOFPOLx9Hx8d%2BG5dKrl1%2BlmQhUUjOPY3LuuIJZhWQQfGflbqHmDl0ESM72y8LDV%2FOyCcPHJvxPgLG2f%2BL5GPGCaWydrQk7d%2FP56ECWB2mbhKhYLaOANQFmawengn%2BRdbJYSaXFWT35ToTPSNCSa9JZHmJNHfBI1nphXWpM9%2BtTdsBpq6l1QP0eHJ2ukgfyWWXB%2BAyXBfB2aejvWqBqQJy3jJgrEtJyqT5%2Fd4OOeuL2ewP8Sk2AuOflTWJVaodFTs9bmeHRDLAdcyNwKT2se4fLtGaP8%2FgNgDdKvDjvgOCOixdQdrmJtrbv9p1D56g%2F8n115npXCIzCpY7H01CaVMUd0Au28IwYgrHm0JuQrnyTNqfR9LrvyFofJDn0gs37KbR0id7b949BZwFQizcekjtasqYivkbWaqp03RSY7Ho5%2FtgwnZ3VrnhkHyffqiRaWhCQ9GLZHVKmBJ2k8zYBQfsSq%2FWrGLFD5JrkhCzatwSpgEj%2FfWuayV%2FKbBlGo9bu1sv7xtjAFDPkAcOcT0sHucO8qLzEpeZ4%2BI7BmRYt2%2B5X%2FD0Za%2BfQUrnmq4w%2FpN3HkGw6gXCQ1lC6zTtZGLymbzyKPJEoFxdoXIX1wKnUpOYDzh7djkFA56pPvzrkcx%2F4%2B0HkUSYbVtEYnBh6j7h%2BGm0dSwXMFZfusqbSA0Y5OUUgwFfYch2p8Bfsj5a9VtHJPXwMGJ8kTd%2Fwe6vZ6n25SPMiC1cwxzQz6g6Y44RRkwTgt2gQdDlimJRT9it8QE68obn22MfbHp0OBCu00eK4DO%2BQOFFfrMPJpkLcmcqx7xgML91sWW4pyUTzXzLerqZ2UGLIVYI5nwOAFRBQG2UK%2BXr3iQXd7iq3Qh1m0HpebBBTD67zFncEeTp6oVbF785byiT8Mxf%2FD1vxibpQTmCgvEF%2BjOp6YNAGl1NvKctjSTlL%2BuqCcHVSNg0AQVOmEaiHuTiSOQ5sbwNchOxIdWEDsAvP%2BxODdF8%2FJnqm1kSTmESSlRVwG6TwLLi%2FyIjVIPmrICcCBNAUW6khM%2Be0mBBtldt5Wu3KZ0s11WqY96H53LfDXvyHJHplsISyP7XIuCy2JJsgJV7gDm2iy03wFpvUKRFTawes7YKpnuk6SsUya23axYOI2BDWd27r%2FrvcfHfoox%2BVlBAnmTj9r43cYvL2B10e9STRFKEcNlv4TKGo0SqMLsuY7wt%2FG8cUFrJmRRKNeZ5pM8rxaZKPT0wmu5qtmCuaX0WYwOVQE7ahBMtKw6g6BmOXoTP6SWwHvuHK04bVgE6f0Sk59GWX%2B%2F1JlSQq%2BbrW6skhuQc3qMMto0mh3PwkQQIvHdwXeYKgH3KEnN5JpHa9Do%2BIGCeOeXhURv9vwsiA71sVSriFCztlm5NN%2Bn9RSn4lG6Ps2r9ozpJX42Jz5Dze3NIbxg2mlExaRGZVVoHDKmH1Dq2VAl9zZf%2FvBMObnFDUeLNB3oTEVXLzpfe3PVRwNzesoqhX2nX8sMeyAkoATgvkBG38PTOY7xgYM9deKxUQGJq185trJGbYo65xmnD%2BXZ8IOB4HAFECCWKznDvMmGjiNwpY7NtjQVTtFQR2gR7oSqSfxlg22zX1APkD0gU8a9QEKNEtM0fp8cVI3Vf0qgypPnTb0jXW2RqZ59CJXaEvkAHd0eRkGjuIfMXY0xSIcqKibV1IaBGcU5sO4FrgaRuK1ejxD4ZRs4Nhchan6uk%2Bs1eAXGjoRU94Hiisy5iZeIQ3t5HhIiNmcm3lBokDIDfTFUIX2azSqpGTwKj1jRFgcYaAb2fK%2BvqTY%2FFFut4dGpBaMGIMlKnrPJC7EOahMDdpFfiHRfhY%2FxDGMmygpTJX96g2iX2oSSWB5XVUhO1%2FUdxvtrtDXYDrUbd0zQmLZSjXUsLuEc0BOTjHOe7fu%2BP3boeJtrjQ20FvwbAWFnrJFyHqpFiBc6%2BOe4F4T4%2B5O2iYlakPy2y3HaIUZaXaVZsc9%2BiXLr0HCW5NX3L1IcX2g1hc7u8PdX7JqHQacKQMqNc5Qo9jYg3F0T%2Bzhx9Ug6Zmg%2FHtYRN2RuGLqKc8T4pwdrv65EtgxsdL7si1RMgLOE1sdMVt6cGXX7tm8id%2FnwzbCl7cp1CpmkxiG95SAxc4hiPl94J0QZqeT%2FO0a8Oh61qwj0ZDqhGzC6AhA8UvN%2BCf75xxhSWiKoTj9JwopszqA0kg8Cur7okDX9JES3JwT8vypaAPV7nqKSMq6tLV7q5iVMd4VhTLxqD9No%2BUIWffXEONzRG28E2p3oSc1Tk%2FyZgizsFuljWsDV2C9FCYtYsTuFqzmwoIoZSAGyJj%2B8EVMx5Rb8OiGXpxoCkbtZ%2B%2FxzPkKvxZH1frvrooyFs6Kw6wgdfVBtw%2BxJDOUdxqLzITureihawfS4ydouqY851PuRoQyNxL2kGrRLqgo8hDrXGUq5%2FoAWtMtL4aNLiOJ4fFqScjSqyi8RPRr%2FkgCSnwjMFgU23esydHzbAjgp9MYl%2F00W8U%2FHRSpPJGk3uC6wTPobxFmdsQAr4rvArND%2FFTFjBY%2BiSjvNzHS%2Bt3Ejnx1k4VQXex%2Fe5AzNDIHjfGuLzBvLe%2Br6JJaAaDDmS4%2Fm5VbC0FTKdatDaJWK5yfD09b9m1%2B9mpIwq5LroBU4wiF0uM1rQ7zsvyFI6Gi46n0tvmGZwRIib0U7iXGlfSHi%2BLQCEo0c%2F6MsKjdwAIVimH17qGTJL04DBlTWcmqnrWERDtwNo%2B9uufugjSDI9PlafBhJsIBmP7tNKGbdsJDlyZ1R%2BZoiWIrOejEAnPmp8Q6ZHg5ca8g41Iov9RfZ0QFA%3D%3D")
                add("http://proxy-test.example/magzineStatistic/actionLog?logType=1&version=blank&adId=400985194&posId=18620_18687_422879_444204&keyguardVersion=3")
            }
        }

        /**
         * Unlike createDefault, this leaves ITitleBox.prioritySysaLin untouched, so the priority
         * of beans built here stays whatever was last set.
         */
        fun createFromPb(groupId: String, pb: PbPromoteInfo.PromoteInfo): SysaLinBean {
            // groupId goes to parseItem together with the protobuf message, so the parsed promote
            // info can use it as well.
            val item = ImagePromoteInfo.parseItem(groupId, pb)
            // groupId is set again on the bean itself, since it is a body property that the
            // constructor does not take and that parseItem cannot reach.
            return SysaLinBean(item).also { it.groupId = groupId }
        }
    }
}
