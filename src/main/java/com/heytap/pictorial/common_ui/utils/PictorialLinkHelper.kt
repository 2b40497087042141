/*
 * Works out how a tap on a pictorial item should open its target, by returning a LinkItem that
 * pairs a link type with a URL or package name. For each click area, one private getter per link
 * type reads the matching per-area list of typed link items and falls back to that area's plain
 * link field. resolveLinkType then tries those getters in a fixed order and returns the first
 * candidate that passes its check, or an INVALID item with an empty URL. getLinkItem adds the
 * rules for the item's bottom link on top of resolveLinkType. Separate routes handle ad promote
 * info and web-only URLs; the class keeps no state between calls.
 */
package com.heytap.pictorial.common_ui.utils

import android.text.TextUtils
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GroupData
import com.heytap.pictorial.core.bean.ImagePromoteInfo
import com.heytap.pictorial.core.bean.InteractionData
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.utils.PackageUtils
import com.heytap.pictorial.utils.DeepLinkSchemeChecker
import com.heytap.pictorial.utils.PictorialDataLogger
import com.heytap.pictorial.utils.addSupportV10Version
import app.config3.OptionConfig

class PictorialLinkHelper {
    companion object {
        /**
         * Log tag shared by every log line in this helper.
         */
        private const val TAG = "GenLinkPair"
        /**
         * Package name passed to PackageUtils.checkInstalled before a WECHAT item may be chosen,
         * and read for logging in the ad and click resolvers.
         */
        private const val WE_CHAT_PACKAGE_NAME = "com.tencent.mm"

        /** The link resolution functions below, as callers reach them (PictorialLinkHelper.resolver.resolveLinkType). */
        val resolver: Companion
            get() = this

        /**
         * Deep-link URL for a click area: the first DEEPLINK item in that area's list if there is
         * one, else the area's plain deep-link field. "slide", "more", "click_fake_media" and
         * "more_panel_operation" all read the detail links. Interaction areas read the
         * InteractionData button info, so any other data type yields null, as do unknown areas
         * such as "click_weather_bar".
         */
        private fun getDeepLinkUrl(clickArea: String, picInfo: BasePictorialData): String? {
            return when (clickArea) {
                "click_fake_media", "slide", "more" ->
                    LinkItemUtils.findItem(picInfo.detailLinkItems, LinkType.DEEPLINK)?.url ?: picInfo.deepLink

                "click_bar" ->
                    LinkItemUtils.findItem(picInfo.downloadBtnLinkItems, LinkType.DEEPLINK)?.url ?: picInfo.downloadBtnDeepLink

                "pic" ->
                    LinkItemUtils.findItem(picInfo.imageAreaLinkItems, LinkType.DEEPLINK)?.url ?: picInfo.imageAreaDeepLink

                "text" ->
                    LinkItemUtils.findItem(picInfo.contentLinkItems, LinkType.DEEPLINK)?.url ?: picInfo.contentDeepLink

                "more_panel_operation" ->
                    LinkItemUtils.findItem(picInfo.detailLinkItems, LinkType.DEEPLINK)?.url ?: picInfo.deepLink

                "title" ->
                    LinkItemUtils.findItem(picInfo.titleLinkItems, LinkType.DEEPLINK)?.url ?: picInfo.titleDeepLink

                "click_media" ->
                    LinkItemUtils.findItem(picInfo.mediaNameLinkItems, LinkType.DEEPLINK)?.url ?: picInfo.mediaNameDeepLink

                "operation" ->
                    LinkItemUtils.findItem(picInfo.jsonData?.imagePromoteInfo?.linkItems, LinkType.DEEPLINK)?.url
                            ?: picInfo.jsonData?.imagePromoteInfo?.clickUrlInfo?.appLink

                "interaction_pictorial_image_click" ->
                    (picInfo as? InteractionData)?.button?.imageClickInfo?.linkUrl

                "interaction_pictorial_button_one_click", "interaction_pictorial_one_button_click" ->
                    (picInfo as? InteractionData)?.button?.buttonOneClickInfo?.linkUrl

                "interaction_pictorial_button_two_click" ->
                    (picInfo as? InteractionData)?.button?.buttonTwoClickInfo?.linkUrl

                else -> null
            }
        }

        /**
         * Returns the whole WECHAT LinkItem rather than only its URL, so resolveLinkType can check
         * its type and the item keeps its extra fields such as weChatAppId. Unlike the other
         * getters, there is no fallback to a plain field: if the area's list has no WECHAT item,
         * the result is null.
         */
        private fun getWeChatInstantAppLinkItem(clickArea: String, info: BasePictorialData): LinkItem? {
            return when (clickArea) {
                "click_bar" -> LinkItemUtils.findItem(info.downloadBtnLinkItems, LinkType.WECHAT)
                "click_fake_media" -> LinkItemUtils.findItem(info.detailLinkItems, LinkType.WECHAT)
                "pic" -> LinkItemUtils.findItem(info.imageAreaLinkItems, LinkType.WECHAT)
                "more" -> LinkItemUtils.findItem(info.detailLinkItems, LinkType.WECHAT)
                "text" -> LinkItemUtils.findItem(info.contentLinkItems, LinkType.WECHAT)
                "slide" -> LinkItemUtils.findItem(info.detailLinkItems, LinkType.WECHAT)
                "title" -> LinkItemUtils.findItem(info.titleLinkItems, LinkType.WECHAT)
                "more_panel_operation" -> LinkItemUtils.findItem(info.detailLinkItems, LinkType.WECHAT)
                "interaction_pictorial_image_click" -> {
                    // interaction buttons never resolve to a WeChat link item
                    (info as? InteractionData)?.button
                    null
                }

                "interaction_pictorial_button_one_click",
                "interaction_pictorial_one_button_click",
                "interaction_pictorial_button_two_click" -> {
                    (info as? InteractionData)?.button
                    null
                }

                "operation" -> LinkItemUtils.findItem(info.jsonData?.imagePromoteInfo?.linkItems, LinkType.WECHAT)
                "click_media" -> LinkItemUtils.findItem(info.mediaNameLinkItems, LinkType.WECHAT)
                else -> null
            }
        }

        /**
         * Web URL for a click area, found the same way as the other getters (typed WEB_VIEW item
         * first, then the plain field). It is the only click-area getter with a
         * "click_weather_bar" branch.
         */
        private fun getWebUrlForClick(clickArea: String, picInfo: BasePictorialData): String? {
            return when (clickArea) {
                "click_bar" ->
                    LinkItemUtils.findItem(picInfo.downloadBtnLinkItems, LinkType.WEB_VIEW)?.url ?: picInfo.downloadBtnWebUrl

                "click_fake_media", "slide", "more" ->
                    LinkItemUtils.findItem(picInfo.detailLinkItems, LinkType.WEB_VIEW)?.url ?: picInfo.webUrl

                "pic" ->
                    LinkItemUtils.findItem(picInfo.imageAreaLinkItems, LinkType.WEB_VIEW)?.url ?: picInfo.imageAreaWebUrl

                "text" ->
                    LinkItemUtils.findItem(picInfo.contentLinkItems, LinkType.WEB_VIEW)?.url ?: picInfo.contentWebUrl

                "more_panel_operation" ->
                    LinkItemUtils.findItem(picInfo.detailLinkItems, LinkType.WEB_VIEW)?.url ?: picInfo.webUrl

                "title" ->
                    LinkItemUtils.findItem(picInfo.titleLinkItems, LinkType.WEB_VIEW)?.url ?: picInfo.titleWebUrl

                "click_media" ->
                    LinkItemUtils.findItem(picInfo.mediaNameLinkItems, LinkType.WEB_VIEW)?.url ?: picInfo.mediaNameWebUrl

                "click_weather_bar" -> {
                    // A weather-bar click has a URL only when the item belongs to a group flagged
                    // isWeatherCard; in every other case this branch yields null.
                    val group: GroupData? = picInfo.group
                    if (group != null && group.isWeatherCard) {
                        picInfo.group?.jsonData?.operationCardData?.weatherCard?.h5Url
                    } else null
                }

                "operation" ->
                    LinkItemUtils.findItem(picInfo.jsonData?.imagePromoteInfo?.linkItems, LinkType.WEB_VIEW)?.url
                            ?: picInfo.jsonData?.imagePromoteInfo?.clickUrlInfo?.webUrl

                "interaction_pictorial_image_click" ->
                    (picInfo as? InteractionData)?.button?.imageClickInfo?.link

                "interaction_pictorial_button_one_click", "interaction_pictorial_one_button_click" ->
                    (picInfo as? InteractionData)?.button?.buttonOneClickInfo?.link

                "interaction_pictorial_button_two_click" ->
                    (picInfo as? InteractionData)?.button?.buttonTwoClickInfo?.link

                else -> null
            }
        }

        /**
         * Quick-app URL for a click area. Interaction areas use the button info's actionUrl, while
         * the deep-link and web getters read linkUrl and link from the same info.
         */
        private fun getInstantAppUrl(clickArea: String, info: BasePictorialData): String? {
            return when (clickArea) {
                "click_bar" ->
                    LinkItemUtils.findItem(info.downloadBtnLinkItems, LinkType.QUICK_APP)?.url ?: info.downloadBtnInstantAppLink

                "click_fake_media", "more", "slide" ->
                    LinkItemUtils.findItem(info.detailLinkItems, LinkType.QUICK_APP)?.url ?: info.instantAppLink

                "pic" ->
                    LinkItemUtils.findItem(info.imageAreaLinkItems, LinkType.QUICK_APP)?.url ?: info.imageAreaInstantAppLink

                "text" ->
                    LinkItemUtils.findItem(info.contentLinkItems, LinkType.QUICK_APP)?.url ?: info.contentInstantAppLink

                "more_panel_operation" ->
                    LinkItemUtils.findItem(info.detailLinkItems, LinkType.QUICK_APP)?.url ?: info.instantAppLink

                "title" ->
                    LinkItemUtils.findItem(info.titleLinkItems, LinkType.QUICK_APP)?.url ?: info.titleInstantAppLink

                "operation" ->
                    LinkItemUtils.findItem(info.jsonData?.imagePromoteInfo?.linkItems, LinkType.QUICK_APP)?.url
                            ?: info.jsonData?.imagePromoteInfo?.clickUrlInfo?.instantAppLink

                "click_media" ->
                    LinkItemUtils.findItem(info.mediaNameLinkItems, LinkType.QUICK_APP)?.url
                            ?: info.mediaNameInstantAppLink

                "interaction_pictorial_image_click" ->
                    (info as? InteractionData)?.button?.imageClickInfo?.actionUrl

                "interaction_pictorial_button_one_click", "interaction_pictorial_one_button_click" ->
                    (info as? InteractionData)?.button?.buttonOneClickInfo?.actionUrl

                "interaction_pictorial_button_two_click" ->
                    (info as? InteractionData)?.button?.buttonTwoClickInfo?.actionUrl

                else -> null
            }
        }

        /**
         * Package-name link for a click area, looked up the same way as the other getters. It
         * differs in one step: an empty result is turned into null before it is returned.
         */
        private fun getPackageNameUrl(clickArea: String, picInfo: BasePictorialData): String? {
            val packageNameUri: String? = when (clickArea) {
                "click_fake_media", "more", "slide" ->
                    LinkItemUtils.findItem(picInfo.detailLinkItems, LinkType.PACKAGE_NAME)?.url
                            ?: picInfo.packageNameLink

                "click_bar" ->
                    LinkItemUtils.findItem(picInfo.downloadBtnLinkItems, LinkType.PACKAGE_NAME)?.url
                            ?: picInfo.downloadBtnPackageNameLink

                "pic" ->
                    LinkItemUtils.findItem(picInfo.imageAreaLinkItems, LinkType.PACKAGE_NAME)?.url
                            ?: picInfo.imageAreaPackageNameLink

                "text" ->
                    LinkItemUtils.findItem(picInfo.contentLinkItems, LinkType.PACKAGE_NAME)?.url
                            ?: picInfo.contentPackageNameLink

                "more_panel_operation" ->
                    LinkItemUtils.findItem(picInfo.detailLinkItems, LinkType.PACKAGE_NAME)?.url
                            ?: picInfo.packageNameLink

                "title" ->
                    LinkItemUtils.findItem(picInfo.titleLinkItems, LinkType.PACKAGE_NAME)?.url
                            ?: picInfo.titlePackageNameLink

                "operation" ->
                    LinkItemUtils.findItem(picInfo.jsonData?.imagePromoteInfo?.linkItems, LinkType.PACKAGE_NAME)?.url
                            ?: picInfo.jsonData?.imagePromoteInfo?.clickUrlInfo?.packageNameLink

                "click_media" ->
                    LinkItemUtils.findItem(picInfo.mediaNameLinkItems, LinkType.PACKAGE_NAME)?.url
                            ?: picInfo.mediaNamePackageNameLink

                "interaction_pictorial_image_click" ->
                    (picInfo as? InteractionData)?.button?.imageClickInfo?.packageName

                "interaction_pictorial_button_one_click", "interaction_pictorial_one_button_click" ->
                    (picInfo as? InteractionData)?.button?.buttonOneClickInfo?.packageName

                "interaction_pictorial_button_two_click" ->
                    (picInfo as? InteractionData)?.button?.buttonTwoClickInfo?.packageName

                else -> null
            }

            // TextUtils.isEmpty is true for both null and "", so a blank field such as "" comes
            // back as null, the same as a missing one.
            if (TextUtils.isEmpty(packageNameUri)) {
                PictorialLog.logVerbose(TAG, "getPackageNameData packageName uri is null, return null")
                return null
            }
            return packageNameUri
        }

        /**
         * Picks the best item from a bare list, without a click area. The order is QUICK_APP, then
         * WECHAT, DEEPLINK, PACKAGE_NAME and WEB_VIEW. Unlike resolveLinkType, it never considers
         * WECHAT_NATIVE.
         */
        @JvmStatic
        fun selectBestLinkItem(mList: List<LinkItem>?): LinkItem {
            // A null or empty list gives an INVALID item with an empty URL rather than null, so
            // callers can always read type and url.
            if (mList.isNullOrEmpty()) {
                return LinkItem(LinkType.INVALID, "")
            }

            // Only the first QUICK_APP item in the list is tested. If it is not openable, later
            // QUICK_APP items are skipped and the search moves on to WECHAT.
            findLinkItemByType(mList, LinkType.QUICK_APP)?.let { linkItem ->
                if (JumpLinkApiUtil.isLinkOpenable(linkItem)) {
                    PictorialLog.logInfo(TAG, "--open by quick app")
                    return linkItem
                }
            }

            // A WECHAT item must pass the openable check and the package must be installed on the
            // device. If either test fails, the search moves on to deep links.
            findLinkItemByType(mList, LinkType.WECHAT)?.let { linkItem ->
                if (JumpLinkApiUtil.isLinkOpenable(linkItem) &&
                    PackageUtils.checkInstalled(WE_CHAT_PACKAGE_NAME)
                ) {
                    PictorialLog.logInfo(TAG, "-- open by wechat app")
                    return linkItem
                }
            }

            // Deep links are checked by scheme with DeepLinkSchemeChecker rather than by
            // isLinkOpenable.
            findLinkItemByType(mList, LinkType.DEEPLINK)?.let { linkItem ->
                if (DeepLinkSchemeChecker.isValidDeepLink(linkItem.url)) {
                    PictorialLog.logInfo(TAG, "-- open by deeplink")
                    return linkItem
                }
            }

            findLinkItemByType(mList, LinkType.PACKAGE_NAME)?.let { linkItem ->
                if (JumpLinkApiUtil.isLinkOpenable(linkItem)) {
                    PictorialLog.logInfo(TAG, "-- open by packageName")
                    return linkItem
                }
            }

            // The web-view step only needs a non-blank URL. For example, an item with url "  " is
            // rejected and the result is INVALID.
            findLinkItemByType(mList, LinkType.WEB_VIEW)?.let { linkItem ->
                if (!linkItem.url.isNullOrBlank()) {
                    return linkItem
                }
            }

            // Reached when no candidate passed its check, including when the list holds only types
            // outside the five above.
            return LinkItem(LinkType.INVALID, "")
        }

        /**
         * Main click resolver. It tries WECHAT_NATIVE, then QUICK_APP, WECHAT, DEEPLINK,
         * PACKAGE_NAME and WEB_VIEW in that order, and returns the first that passes. For example,
         * a "pic" tap whose image area has both an openable quick-app link and a web URL resolves
         * to QUICK_APP, and the web URL is used only if every earlier step fails.
         */
        @JvmStatic
        fun resolveLinkType(info: BasePictorialData?, clickAreaTemp: String): LinkItem {
            // "click_film_lable" is handled as "title" in every getter below, because none of them
            // has a branch of its own for it.
            val clickArea = if (clickAreaTemp == "click_film_lable") "title" else clickAreaTemp
            PictorialLog.logInfo(TAG, "[getLinkType] clickArea: $clickArea, info: ${info?.displayContent}")
            // A null info gives INVALID with an empty URL rather than null, so callers never need
            // a null check.
            if (info == null) {
                PictorialLog.logInfo(TAG, "-- info == null")
                return LinkItem(LinkType.INVALID, "")
            }
            // For theme items on a device without the theme store, a WEB_VIEW item in the title
            // links wins over every other route, whatever the click area. If the title list has no
            // such item, resolution goes on normally.
            if (info.isTheme && !ThemeStoreUninstallUtils.isThemeStoreInstalled(BaseApplication.getInstance())) {
                if (LinkItemUtils.hasWebView(info.titleLinkItems) == true) {
                    return LinkItem(LinkType.WEB_VIEW, LinkItemUtils.findWebViewItem(info.titleLinkItems)?.url)
                }
            }
            // Default items on a screen that OptionConfig does not report as adaptive always open
            // the fixed introduction page. This check comes before the typed link getters are
            // read.
            if (info.isDefault && !OptionConfig.isScreenAdaptive()) {
                return LinkItem(
                    LinkType.WEB_VIEW,
                    "https://static.example/userfiles/cms/magazine/magazine_new_introduction/index.html"
                )
            }
            PictorialDataLogger.logPictorialData(TAG, info)

            val weChatInstalled = PackageUtils.checkInstalled(WE_CHAT_PACKAGE_NAME)

            // The WECHAT_NATIVE candidate is built even when the URL is null, and JumpLinkApiUtil
            // decides whether it can open.
            val wechatNativePageUri = getWeChatNativeUrl(clickArea, info)
            PictorialLog.logInfo(TAG, "[getLinkType] wechatNativeLink: $wechatNativePageUri,installed=$weChatInstalled")
            val wechatNativeLinkItem = LinkItem(LinkType.WECHAT_NATIVE, wechatNativePageUri)
            if (JumpLinkApiUtil.isLinkOpenable(wechatNativeLinkItem)) {
                PictorialLog.logInfo(TAG, "-- open by wechat native page")
                // Returns a new item with the same type and URL as the one that was checked.
                return LinkItem(LinkType.WECHAT_NATIVE, wechatNativePageUri)
            }

            val instantAppLink = getInstantAppUrl(clickArea, info)
            PictorialLog.logInfo(TAG, "[getLinkType] instantAppLink: $instantAppLink")
            // As with the native page above, a quick-app candidate is built from a possibly null
            // URL and left to the openable check.
            val instantAppLinkItem = LinkItem(LinkType.QUICK_APP, instantAppLink)
            if (JumpLinkApiUtil.isLinkOpenable(instantAppLinkItem)) {
                PictorialLog.logInfo(TAG, "-- open by quick app")
                return LinkItem(LinkType.QUICK_APP, instantAppLink!!)
            }

            val weChatInstantAppLinkItem = getWeChatInstantAppLinkItem(clickArea, info)
            PictorialLog.logInfo(TAG, "[getLinkType] weChatInstantApp: $weChatInstantAppLinkItem,installed=$weChatInstalled")
            // The item comes from a typed list, but its type is still checked so that only a
            // WECHAT item can be returned from this step.
            if (weChatInstantAppLinkItem != null && weChatInstantAppLinkItem.type == LinkType.WECHAT && JumpLinkApiUtil.isLinkOpenable(weChatInstantAppLinkItem)) {
                PictorialLog.logInfo(TAG, "-- open by wechat app")
                return weChatInstantAppLinkItem
            }

            val deepLinkUrl = getDeepLinkUrl(clickArea, info)
            PictorialLog.logInfo(TAG, "[getLinkType] deeplink: $deepLinkUrl")
            // Deep links must pass the scheme check; the !! below relies on that check having
            // accepted a non-null URL.
            if (DeepLinkSchemeChecker.isValidDeepLink(deepLinkUrl)) {
                PictorialLog.logInfo(TAG, "-- open by deeplink")
                return LinkItem(LinkType.DEEPLINK, deepLinkUrl!!)
            }

            val appPkg = getPackageNameUrl(clickArea, info)
            PictorialLog.logInfo(TAG, "[getLinkType] appPkg: $appPkg")
            // appPkg is already null when the package field was empty (see getPackageNameUrl).
            val packageNameLinkItem = LinkItem(LinkType.PACKAGE_NAME, appPkg)
            if (JumpLinkApiUtil.isLinkOpenable(packageNameLinkItem)) {
                PictorialLog.logInfo(TAG, "-- open by packageName")
                return LinkItem(LinkType.PACKAGE_NAME, appPkg!!)
            }

            val h5 = getWebUrlForClick(clickArea, info)
            PictorialLog.logInfo(TAG, "[getLinkType] h5: $h5")
            // The last real step only needs a non-empty URL, with no openable check, so any
            // non-empty web URL is accepted here.
            if (!h5.isNullOrEmpty()) {
                PictorialLog.logInfo(TAG, "-- open by webview")
                return LinkItem(LinkType.WEB_VIEW, h5)
            }

            // INVALID with an empty URL marks "nothing to open", which
            // getValidLinkItemWithFallback checks for.
            return LinkItem(LinkType.INVALID, "")
        }

        /**
         * Returns the first item of the given type in list order, or null when there is none.
         */
        private fun findLinkItemByType(linkItems: List<LinkItem>, type: LinkType): LinkItem? {
            return linkItems.find { it.type == type }
        }


        /**
         * Click types that open the item's precomputed bottomLinkPair directly in getLinkItem,
         * skipping resolveLinkType. "click_film_lable" is in this set even though resolveLinkType
         * would map it to "title".
         */
        private fun isBottomLinkType(clickType: String): Boolean {
            return "more" == clickType
                    || "title" == clickType
                    || "text" == clickType
                    || "click_film_lable" == clickType
                    || "slide" == clickType
        }

        /**
         * WECHAT_NATIVE URL for a click area. There is no "click_bar" branch and no interaction
         * branches, so taps on the download bar and on interaction buttons never get a native-page
         * link from here.
         */
        private fun getWeChatNativeUrl(clickArea: String, picInfo: BasePictorialData): String? {
            return when (clickArea) {
                "slide", "click_fake_media", "more" ->
                    LinkItemUtils.findItem(picInfo.detailLinkItems, LinkType.WECHAT_NATIVE)?.url
                        ?: picInfo.weChatNativeLink
                "pic" ->
                    LinkItemUtils.findItem(picInfo.imageAreaLinkItems, LinkType.WECHAT_NATIVE)?.url
                        ?: picInfo.imageAreaWeChatNativeLink
                "text" ->
                    LinkItemUtils.findItem(picInfo.contentLinkItems, LinkType.WECHAT_NATIVE)?.url
                        ?: picInfo.contentWechatNativeLink
                "title" ->
                    LinkItemUtils.findItem(picInfo.titleLinkItems, LinkType.WECHAT_NATIVE)?.url
                        ?: picInfo.titleWechatNativeLink
                "more_panel_operation" ->
                    LinkItemUtils.findItem(picInfo.detailLinkItems, LinkType.WECHAT_NATIVE)?.url
                        ?: picInfo.weChatNativeLink
                "operation" ->
                    LinkItemUtils.findItem(picInfo.jsonData?.imagePromoteInfo?.linkItems, LinkType.WECHAT_NATIVE)?.url
                        ?: picInfo.jsonData?.imagePromoteInfo?.clickUrlInfo?.weChatLandPageLink
                "click_media" ->
                    LinkItemUtils.findItem(picInfo.mediaNameLinkItems, LinkType.WECHAT_NATIVE)?.url
                        ?: picInfo.mediaWechatNativeLink
                else -> null
            }
        }

        /**
         * Returns only a web URL for a click type. It does not run the link-type priority, and
         * every type falls back to the detail web URL.
         */
        fun getH5UrlForClick(basePictorialData: BasePictorialData?, type: String?, referer: String?): String? {
            if (basePictorialData == null) return null

            // isDefault is checked before the referer, so default items return the fixed
            // introduction page even from the topic page.
            if (basePictorialData.isDefault) {
                return "https://static.example/userfiles/cms/magazine/magazine_new_introduction/index.html"
            } else if ("topic_page" == referer) {
                return basePictorialData.webUrl
            }
            var h5Url: String? = null

            // "title" and "click_film_lable" both read the title links, matching the alias in
            // resolveLinkType.
            if (type == "title" || type == "click_film_lable") {
                h5Url = LinkItemUtils.findItem(basePictorialData.titleLinkItems, LinkType.WEB_VIEW)?.url
                    ?: basePictorialData.titleWebUrl
            } else {
                when (type) {
                    "click_focus_article" -> {
                        h5Url = LinkItemUtils.findItem(basePictorialData.detailLinkItems, LinkType.WEB_VIEW)?.url
                            ?: basePictorialData.webUrl
                    }
                    "text" -> {
                        h5Url = LinkItemUtils.findItem(basePictorialData.contentLinkItems, LinkType.WEB_VIEW)?.url
                            ?: basePictorialData.contentWebUrl
                    }
                    "operation" -> {
                        // Here "operation" reads the detail links. getWebUrlForClick reads the
                        // promote info's links for the same area.
                        h5Url = LinkItemUtils.findItem(basePictorialData.detailLinkItems, LinkType.WEB_VIEW)?.url
                            ?: basePictorialData.webUrl
                    }
                    "pic" -> {
                        // On the first page of a mixed focus article, an image tap takes the
                        // title's web URL instead of the image area's.
                        h5Url = if (!basePictorialData.isMixFocusArticleFirstPage()) {
                            LinkItemUtils.findItem(basePictorialData.imageAreaLinkItems, LinkType.WEB_VIEW)?.url
                                ?: basePictorialData.imageAreaWebUrl
                        } else {
                            LinkItemUtils.findItem(basePictorialData.titleLinkItems, LinkType.WEB_VIEW)?.url
                                ?: basePictorialData.titleWebUrl
                        }
                    }
                    "click_weather_bar" -> {
                        // h5Url stays null when the group is missing or is not a weather card, so
                        // the detail fallback below applies.
                        val group = basePictorialData.group
                        if (group != null && group.isWeatherCard) {
                            h5Url = basePictorialData.group?.jsonData
                                ?.operationCardData?.weatherCard?.h5Url
                        }
                    }
                    "interaction_pictorial_image_click" -> {
                        if (basePictorialData is InteractionData) {
                            h5Url = basePictorialData.button?.imageClickInfo?.link
                        }
                    }
                    "interaction_pictorial_button_one_click", "interaction_pictorial_one_button_click" -> {
                        if (basePictorialData is InteractionData) {
                            h5Url = basePictorialData.button?.buttonOneClickInfo?.link
                        }
                    }
                    "interaction_pictorial_button_two_click" -> {
                        if (basePictorialData is InteractionData) {
                            h5Url = basePictorialData.button?.buttonTwoClickInfo?.link
                        }
                    }
                    else -> { }
                }
            }

            // Any type that left h5Url null or empty, including types with no branch such as
            // "click_bar", falls back to the first detail WEB_VIEW item, then to webUrl.
            if (TextUtils.isEmpty(h5Url)) {
                h5Url = (LinkItemUtils.findItem(basePictorialData.detailLinkItems, LinkType.WEB_VIEW)?.url
                    ?: basePictorialData.webUrl)
            }

            // Only non-empty URLs go through addSupportV10Version; otherwise the caller gets null.
            if (!h5Url.isNullOrEmpty()) {
                return addSupportV10Version(h5Url)
            }
            PictorialLog.logInfo(TAG, "-- url is null")
            return null
        }

        /** The link item a click on targetSource opens: the same as getLinkItem. */
        @JvmStatic
        fun getClickLinkItem(info: BasePictorialData?, targetSource: String): LinkItem = getLinkItem(info, targetSource)

        /**
         * Resolves a tap using the item's bottom link. Bottom-link types return bottomLinkPair as
         * it is. Other types go through resolveLinkType, with extra rules for "pic" taps that can
         * swap in the bottom link.
         */
        fun getLinkItem(info: BasePictorialData?, clickType: String): LinkItem {
            if (info == null) {
                PictorialLog.logInfo(TAG, "[getLinkItem] info == null")
                return LinkItem(LinkType.INVALID, "")
            }

            // For example, "more" is a bottom link type, so the result is bottomLinkPair, or
            // INVALID when it is null.
            val isBottomLink = isBottomLinkType(clickType)
            PictorialLog.logInfo(TAG, "[getLinkItem] isBottomLink $isBottomLink")

            // Precomputed on the data object and read only here. It can be null, and then every
            // branch that picks it ends up INVALID at the return.
            val bottomLinkVectorUrl = info.bottomLinkPair
            val linkItem: LinkItem? =
                if (isBottomLink) {
                    bottomLinkVectorUrl
                } else {
                    // On the first page of a mixed focus article, an image tap uses the bottom
                    // link when there is one, and calls resolveLinkType only when there is none.
                    val linkType = if (clickType == "pic" && info.isMixFocusArticleFirstPage()) {
                        bottomLinkVectorUrl ?: resolveLinkType(info, clickType)
                    } else {
                        resolveLinkType(info, clickType)
                    }

                    val jsonData = info.jsonData
                    val supportWholeClicked = jsonData?.supportWholeClicked
                    PictorialLog.logInfo(TAG, "supportWholeClicked $supportWholeClicked")
                    // True only for a "pic" tap on an image item whose JSON marks it as clickable
                    // as a whole (supportWholeClicked == 1) and whose resolved link cannot open.
                    // For example, if the resolved link is INVALID and bottomLinkPair is a web
                    // link, the image tap uses that web link.
                    val isPicNeedUseBottomLink =
                        clickType == "pic" && info.isImage() && supportWholeClicked != null
                                && supportWholeClicked == 1 && !JumpLinkApiUtil.isLinkOpenable(linkType)
                    PictorialLog.logInfo(
                        TAG, "[getLinkItem] " + "supportWholeClicked " + supportWholeClicked + " isPicNeedUseBottomLink " + isPicNeedUseBottomLink
                                + " bottomLinkTypeUrl " + bottomLinkVectorUrl?.url + " linkItemUrl " + linkType.url
                    )
                    // Even when the flag is true, a null bottom link leaves the resolved link in
                    // place.
                    val result = if (isPicNeedUseBottomLink && bottomLinkVectorUrl != null) {
                        bottomLinkVectorUrl
                    } else {
                        linkType
                    }

                    // promoted apk downloads keep the bottom link when its type differs
                    if (clickType == "pic" && info.isNewAd() && info.isPromoteDownloadApkType()
                        && bottomLinkVectorUrl != null && bottomLinkVectorUrl.type != result.type
                    ) {
                        // The swap is logged with both types so the chosen path can be traced.
                        PictorialLog.logInfo(
                            TAG, "[getLinkItem] linkItem.type: ${result.type}, " + "bottomLink.type: ${bottomLinkVectorUrl.type}"
                        )
                        bottomLinkVectorUrl
                    } else {
                        result
                    }
                }

            // Maps a null bottom link to INVALID, so the function never returns null.
            return linkItem ?: LinkItem(LinkType.INVALID, "")
        }

        /**
         * 获取按钮打开链接的方式
         */
        @JvmStatic
        fun getPerformanceAdButtonLinkItem(imagePromoteInfo: ImagePromoteInfo?): LinkItem {
            // Resolves an ad button from promote info alone. It only considers a deep link, then
            // the download package, then a web URL; quick-app and WECHAT items are ignored here.
            PictorialLog.logInfo(TAG, "[getPerformanceAdOpenButtonLinkType] imagePromoteInfo: $imagePromoteInfo")
            if (imagePromoteInfo == null) {
                PictorialLog.logInfo(TAG, "-- info == null")
                return LinkItem(LinkType.INVALID, "")
            }

            var deepLink: String? = null
            var h5: String? = null

            val linkItems = imagePromoteInfo.linkItems
            // If the list holds several items of one type, the last one wins. For example,
            // [DEEPLINK a, DEEPLINK b] leaves deepLink = b.
            linkItems?.forEach { linkItem ->
                when (linkItem.type) {
                    LinkType.DEEPLINK -> {
                        deepLink = linkItem.url
                    }
                    LinkType.WEB_VIEW -> {
                        h5 = linkItem.url
                    }
                    else -> {
                    }
                }
            }

            val clickUrlInfo = imagePromoteInfo.clickUrlInfo
            // Values from clickUrlInfo are used only when the list gave no value or a blank one.
            // For example, a DEEPLINK item with url "" is replaced by clickUrlInfo.appLink.
            if (clickUrlInfo != null) {
                if (h5.isNullOrBlank()) {
                    h5 = clickUrlInfo.webUrl
                }
                if (deepLink.isNullOrBlank()) {
                    deepLink = clickUrlInfo.appLink
                }
            }

            PictorialLog.logInfo(TAG, "[getPerformanceAdOpenButtonLinkType] deeplink: $deepLink")
            if (DeepLinkSchemeChecker.isValidDeepLink(deepLink)) {
                PictorialLog.logInfo(TAG, "-- open by deeplink")
                return LinkItem(LinkType.DEEPLINK, deepLink)
            }

            val downloadItemAction = imagePromoteInfo.downloadInfo
            PictorialLog.logInfo(TAG, "[getPerformanceAdOpenButtonLinkType] appPkg: ${downloadItemAction?.appPackage}")
            // The package comes from downloadInfo.appPackage, not from any PACKAGE_NAME link item,
            // so a missing downloadInfo means this step cannot match.
            if (JumpLinkApiUtil.isLinkOpenable(LinkItem(LinkType.PACKAGE_NAME, imagePromoteInfo.downloadInfo?.appPackage))) {
                PictorialLog.logInfo(TAG, "-- open by packageName")
                return LinkItem(LinkType.PACKAGE_NAME, imagePromoteInfo.downloadInfo?.appPackage)
            }

            PictorialLog.logInfo(TAG, "[getPerformanceAdOpenButtonLinkType] h5: $h5")

            // The final check only tests for empty, not blank, unlike the replacement step above.
            if (!h5.isNullOrEmpty()) {
                PictorialLog.logInfo(TAG, "-- open by weiview")
                return LinkItem(LinkType.WEB_VIEW, h5)
            }

            return LinkItem(LinkType.INVALID, "")
        }

        /**
         * 获取广告打开链接的方式
         */
        fun getPerformanceAdLinkItem(imagePromoteInfo: ImagePromoteInfo?): LinkItem {
            // Resolves a whole ad from its promote info. It uses the same priority as
            // resolveLinkType: WECHAT_NATIVE, QUICK_APP, WECHAT, DEEPLINK, PACKAGE_NAME, WEB_VIEW.
            // It reads only the typed link items and never the clickUrlInfo fields.
            PictorialLog.logInfo(TAG, "[getPerfAdLinkItem] imagePromoteInfo: $imagePromoteInfo")
            if (imagePromoteInfo == null) {
                PictorialLog.logInfo(TAG, "imagePromoteInfo == null")
                return LinkItem(LinkType.INVALID, "")
            }

            var instantAppLinkItem: LinkItem? = null
            var deepLinkItem: LinkItem? = null
            var h5LinkItem: LinkItem? = null
            var appPkgLinkItem: LinkItem? = null
            var weChatInstantAppLinkItem: LinkItem? = null
            var weChatNativeLinkItem: LinkItem? = null

            val linkItems = imagePromoteInfo.linkItems
            // As in the button resolver, the last item of each type in the list replaces any
            // earlier one.
            linkItems?.forEach { linkItem ->
                when (linkItem.type) {
                    LinkType.DEEPLINK -> deepLinkItem = linkItem
                    LinkType.WEB_VIEW -> h5LinkItem = linkItem
                    LinkType.QUICK_APP -> instantAppLinkItem = linkItem
                    LinkType.PACKAGE_NAME -> appPkgLinkItem = linkItem
                    LinkType.WECHAT -> weChatInstantAppLinkItem = linkItem
                    LinkType.WECHAT_NATIVE -> weChatNativeLinkItem = linkItem
                    else -> {
                    }
                }
            }

            val weChatInstalled = PackageUtils.checkInstalled(WE_CHAT_PACKAGE_NAME)

            PictorialLog.logInfo(TAG, "[getPerfAdLinkItem] weChatNativeLinkItem=${weChatNativeLinkItem?.url}")
            // The elvis fallback keeps the return type non-null; it can only apply if
            // isLinkOpenable accepts a null item.
            if (JumpLinkApiUtil.isLinkOpenable(weChatNativeLinkItem)) {
                PictorialLog.logInfo(TAG, "-- open by wechat native page")
                return weChatNativeLinkItem ?: LinkItem(LinkType.INVALID, "")
            }

            PictorialLog.logInfo(TAG, "[getPerfAdLinkItem] instantAppLink=${instantAppLinkItem?.url}")
            if (JumpLinkApiUtil.isLinkOpenable(instantAppLinkItem)) {
                PictorialLog.logInfo(TAG, "-- open by quick app")
                return instantAppLinkItem ?: LinkItem(LinkType.INVALID, "")
            }

            PictorialLog.logInfo(TAG, "[getPerfAdLinkItem] weChatInstantApp=${weChatInstantAppLinkItem?.url}, "
                        + "weChatInstalled=$weChatInstalled, weChatAppId=${weChatInstantAppLinkItem?.weChatAppId}")
            // A WECHAT item here passes on the openable check alone. This step has no install
            // check of its own, unlike selectBestLinkItem.
            if (JumpLinkApiUtil.isLinkOpenable(weChatInstantAppLinkItem)) {
                return weChatInstantAppLinkItem ?: LinkItem(LinkType.INVALID, "")
            }

            PictorialLog.logInfo(TAG, "[getPerfAdLinkItem] deepLink: ${deepLinkItem?.url}")
            // Deep links are checked by scheme, as in the other resolvers.
            if (DeepLinkSchemeChecker.isValidDeepLink(deepLinkItem?.url)) {
                PictorialLog.logInfo(TAG, "-- open by deeplink")
                return deepLinkItem ?: LinkItem(LinkType.INVALID, "")
            }

            PictorialLog.logInfo(TAG, "[getPerfAdLinkItem] appPkg: ${appPkgLinkItem?.url}")

            if (JumpLinkApiUtil.isLinkOpenable(appPkgLinkItem)) {
                PictorialLog.logInfo(TAG, "-- open by packageName")
                return appPkgLinkItem ?: LinkItem(LinkType.INVALID, "")
            }

            PictorialLog.logInfo(TAG, "[getPerfAdLinkItem] h5: ${h5LinkItem?.url}")

            // Unlike resolveLinkType, the web step here also goes through isLinkOpenable instead
            // of a plain emptiness check.
            if (JumpLinkApiUtil.isLinkOpenable(h5LinkItem)) {
                PictorialLog.logInfo(TAG, "-- open by webview")
                return h5LinkItem ?: LinkItem(LinkType.INVALID, "")
            }

            return LinkItem(LinkType.INVALID, "")
        }

        /**
         * Runs getLinkItem, and if that yields INVALID, tries resolveLinkType for "slide",
         * "title", "text" and "more" in that order, returning the first non-INVALID result. For
         * example, a "pic" tap with no image-area links but a detail web URL resolves through
         * "slide" to that WEB_VIEW item.
         */
        fun getValidLinkItemWithFallback(data: BasePictorialData?, actionType: String): LinkItem {
            val linkItem = getLinkItem(data, actionType)
            if (linkItem.type == LinkType.INVALID) {
                val fallbackTypes = listOf(
                    "slide",
                    "title",
                    "text",
                    "more"
                )
                // With null data, every fallback call returns INVALID, so the original INVALID
                // item is returned.
                for (type in fallbackTypes) {
                    val fallbackLinkItem = resolveLinkType(data, type)
                    if (fallbackLinkItem.type != LinkType.INVALID) {
                        PictorialLog.logDebug(TAG, "[getValidLinkItemWithFallback] Found valid linkItem with actionType=$type, type=${fallbackLinkItem.type}")
                        return fallbackLinkItem
                    }
                }
            }
            return linkItem
        }

        /** Same as resolveLinkType, under the name ImageDataActionReportManager calls. */
        @JvmStatic
        fun convertToLinkInfo(info: BasePictorialData?, clickAreaTemp: String): LinkItem = resolveLinkType(info, clickAreaTemp)

        /** Same as getPerformanceAdLinkItem, under the name DownloadViewModel calls. */
        fun createLinkItem(imagePromoteInfo: ImagePromoteInfo?): LinkItem = getPerformanceAdLinkItem(imagePromoteInfo)

        /** How an ad's promote info opens, under the name the title box card reads. */
        fun parseJumpInfoByString(imagePromoteInfo: ImagePromoteInfo?): LinkItem = getPerformanceAdLinkItem(imagePromoteInfo)

        /** How an ad's promote info opens, under the name the title box layout reads. */
        fun toLinkItem(imagePromoteInfo: ImagePromoteInfo?): LinkItem = getPerformanceAdLinkItem(imagePromoteInfo)
    }
}
