/*
 * Turns the link fields of a BasePictorialData into lists of LinkItem and picks one link from such
 * a list by a fixed type priority. buildLinkItems reads one field family chosen by an area key.
 * pickPreferredLink, pickPreferredPbLink and pickFallbackPbLink index a list by type and return
 * the first type in their order that is present; findItem, findWebViewItem and hasWebView look up
 * single types. getUrlOrDefault and getLinkUrl turn an item into a string and route
 * LinkType.WECHAT items through toWeChatJson, so the app id goes with the url. setDetailWebUrl
 * writes a web url back into a data object's detail list.
 */
package com.heytap.pictorial.common_ui.utils

import com.google.gson.JsonObject
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.data.model.protobuf.response.PbLinkItem

object LinkItemUtils {

    /**
     * Adds one item per link type whether or not the field holds a value, in the order WEB_VIEW,
     * QUICK_APP, PACKAGE_NAME, DEEPLINK, WECHAT, WECHAT_NATIVE; only the WECHAT item carries an
     * app id and a fallback link. An unknown area key gives an empty list.
     */
    @JvmStatic
    public fun buildLinkItems(type: String, data: BasePictorialData): MutableList<LinkItem> {
        val linkItems: MutableList<LinkItem> = ArrayList()
        // Area keys are matched as exact strings.
        when (type) {
            "DETAIL_STR" -> {
                linkItems.add(LinkItem(LinkType.WEB_VIEW, data.webUrl))
                linkItems.add(LinkItem(LinkType.QUICK_APP, data.instantAppLink))
                linkItems.add(LinkItem(LinkType.PACKAGE_NAME, data.packageNameLink))
                linkItems.add(LinkItem(LinkType.DEEPLINK, data.deepLink))
                linkItems.add(
                    LinkItem(
                        LinkType.WECHAT,
                        data.weChatAppLink,
                        data.weChatAppId,
                        data.weChatFallbackLink
                    )
                )
                linkItems.add(LinkItem(LinkType.WECHAT_NATIVE, data.weChatNativeLink))
            }

            "IMAGE_AREA_STR" -> {
                linkItems.add(LinkItem(LinkType.WEB_VIEW, data.imageAreaWebUrl))
                linkItems.add(LinkItem(LinkType.QUICK_APP, data.imageAreaInstantAppLink))
                linkItems.add(LinkItem(LinkType.PACKAGE_NAME, data.imageAreaPackageNameLink))
                linkItems.add(LinkItem(LinkType.DEEPLINK, data.imageAreaDeepLink))
                linkItems.add(
                    LinkItem(
                        LinkType.WECHAT,
                        data.imageAreaWeChatAppLink,
                        data.imageAreaWeChatAppId,
                        data.imageAreaWeChatFallbackLink
                    )
                )
                linkItems.add(
                    LinkItem(
                        LinkType.WECHAT_NATIVE,
                        data.imageAreaWeChatNativeLink
                    )
                )
            }

            "TITLE_STR" -> {
                linkItems.add(LinkItem(LinkType.WEB_VIEW, data.titleWebUrl))
                linkItems.add(LinkItem(LinkType.QUICK_APP, data.titleInstantAppLink))
                linkItems.add(LinkItem(LinkType.PACKAGE_NAME, data.titlePackageNameLink))
                linkItems.add(LinkItem(LinkType.DEEPLINK, data.titleDeepLink))
                linkItems.add(
                    LinkItem(
                        LinkType.WECHAT,
                        data.titleWeChatAppLink,
                        data.titleWeChatAppId,
                        data.titleWeChatFallbackLink
                    )
                )
                linkItems.add(LinkItem(LinkType.WECHAT_NATIVE, data.titleWechatNativeLink))
            }

            "MEDIA_NAME_STR" -> {
                linkItems.add(LinkItem(LinkType.WEB_VIEW, data.mediaNameWebUrl))
                linkItems.add(LinkItem(LinkType.QUICK_APP, data.mediaNameInstantAppLink))
                linkItems.add(LinkItem(LinkType.PACKAGE_NAME, data.mediaNamePackageNameLink))
                linkItems.add(LinkItem(LinkType.DEEPLINK, data.mediaNameDeepLink))
                linkItems.add(
                    LinkItem(
                        LinkType.WECHAT,
                        data.mediaWeChatAppLink,
                        data.mediaWeChatAppId,
                        data.mediaWeChatFallbackLink
                    )
                )
                linkItems.add(LinkItem(LinkType.WECHAT_NATIVE, data.mediaWechatNativeLink))
            }

            "CONTENT_STR" -> {
                linkItems.add(LinkItem(LinkType.WEB_VIEW, data.contentWebUrl))
                linkItems.add(LinkItem(LinkType.QUICK_APP, data.contentInstantAppLink))
                linkItems.add(LinkItem(LinkType.PACKAGE_NAME, data.contentPackageNameLink))
                linkItems.add(LinkItem(LinkType.DEEPLINK, data.contentDeepLink))
                linkItems.add(
                    LinkItem(
                        LinkType.WECHAT,
                        data.contentWeChatAppLink,
                        data.contentWeChatAppId,
                        data.contentWeChatFallbackLink
                    )
                )
                linkItems.add(LinkItem(LinkType.WECHAT_NATIVE, data.contentWechatNativeLink))
            }
            "DOWNLOAD_BTN_STR" -> {
                // This area has no WECHAT_NATIVE item, so its list holds five entries, and
                // pickPreferredLink returns its QUICK_APP item first.
                linkItems.add(LinkItem(LinkType.WEB_VIEW, data.downloadBtnWebUrl))
                linkItems.add(LinkItem(LinkType.QUICK_APP, data.downloadBtnInstantAppLink))
                linkItems.add(LinkItem(LinkType.PACKAGE_NAME, data.downloadBtnPackageNameLink))
                linkItems.add(LinkItem(LinkType.DEEPLINK, data.downloadBtnDeepLink))
                linkItems.add(
                    LinkItem(
                        LinkType.WECHAT,
                        data.downloadBtnWeChatAppLink,
                        data.downloadBtnWeChatAppId,
                        data.downloadBtnWeChatFallbackLink
                    )
                )
            }
          }
        return linkItems
    }


    /**
     * The priority is WECHAT_NATIVE, QUICK_APP, WECHAT, DEEPLINK, PACKAGE_NAME, WEB_VIEW. A type
     * counts as present even when its url is null, so a DETAIL_STR list from buildLinkItems yields
     * its WECHAT_NATIVE item even when that url is null. A null list, an empty list or a list with
     * none of these types gives null.
     */
    @JvmStatic
    public fun pickPreferredLink(linkItemList: List<LinkItem>?): LinkItem? {
        linkItemList?.let {
            val linkItemMap = mutableMapOf<LinkType, LinkItem>()
            linkItemList.forEach {
                // A repeated type overwrites the earlier entry, so the last item of each type
                // wins.
                linkItemMap.put(it.type, it)
            }
            when {
                linkItemMap.containsKey(LinkType.WECHAT_NATIVE) -> {
                    return linkItemMap.get(LinkType.WECHAT_NATIVE)
                }

                linkItemMap.containsKey(LinkType.QUICK_APP) -> {
                    return linkItemMap.get(LinkType.QUICK_APP)
                }

                linkItemMap.containsKey(LinkType.WECHAT) -> {
                    return linkItemMap.get(LinkType.WECHAT)
                }

                linkItemMap.containsKey(LinkType.DEEPLINK) -> {
                    return linkItemMap.get(LinkType.DEEPLINK)
                }

                linkItemMap.containsKey(LinkType.PACKAGE_NAME) -> {
                    return linkItemMap.get(LinkType.PACKAGE_NAME)
                }

                linkItemMap.containsKey(LinkType.WEB_VIEW) -> {
                    return linkItemMap.get(LinkType.WEB_VIEW)
                }
            }
        }
        return null
    }

    /**
     * Only DEEPLINK, PACKAGE_NAME and WEB_VIEW count, in that order. Protobuf items are keyed by
     * their int type and matched against LinkType.intType, so a list holding only QUICK_APP or
     * WECHAT items gives null.
     */
    @JvmStatic
    public fun pickFallbackPbLink(linkItemList: MutableList<PbLinkItem.LinkItem>?): PbLinkItem.LinkItem? {
        linkItemList?.let {
            val linkItemMap = mutableMapOf<Int, PbLinkItem.LinkItem>()
            linkItemList.forEach {
                linkItemMap.put(it.type, it)
            }
            when {
                linkItemMap.containsKey(LinkType.DEEPLINK.intType) -> {
                    return linkItemMap.get(LinkType.DEEPLINK.intType)
                }

                linkItemMap.containsKey(LinkType.PACKAGE_NAME.intType) -> {
                    return linkItemMap.get(LinkType.PACKAGE_NAME.intType)
                }

                linkItemMap.containsKey(LinkType.WEB_VIEW.intType) ->{
                    return linkItemMap.get(LinkType.WEB_VIEW.intType)
                }
            }
        }
        return null
    }

    /**
     * Uses the same priority and last-wins rule as pickPreferredLink, but on protobuf items
     * matched by LinkType.intType.
     */
    @JvmStatic
    public fun pickPreferredPbLink(linkItemList: MutableList<PbLinkItem.LinkItem>?): PbLinkItem.LinkItem? {
        linkItemList?.let {
            val linkItemMap = mutableMapOf<Int, PbLinkItem.LinkItem>()
            linkItemList.forEach {
                linkItemMap.put(it.type, it)
            }
            when {
                linkItemMap.containsKey(LinkType.WECHAT_NATIVE.intType) -> {
                    return linkItemMap.get(LinkType.WECHAT_NATIVE.intType)
                }

                linkItemMap.containsKey(LinkType.QUICK_APP.intType) -> {
                    return linkItemMap.get(LinkType.QUICK_APP.intType)
                }

                linkItemMap.containsKey(LinkType.WECHAT.intType) -> {
                    return linkItemMap.get(LinkType.WECHAT.intType)
                }

                linkItemMap.containsKey(LinkType.DEEPLINK.intType) -> {
                    return linkItemMap.get(LinkType.DEEPLINK.intType)
                }

                linkItemMap.containsKey(LinkType.PACKAGE_NAME.intType) -> {
                    return linkItemMap.get(LinkType.PACKAGE_NAME.intType)
                }

                linkItemMap.containsKey(LinkType.WEB_VIEW.intType) -> {
                    return linkItemMap.get(LinkType.WEB_VIEW.intType)
                }
            }
        }
        return null
    }

    /**
     * Scans in list order and returns the first match. The map-based pickers and findWebViewItem
     * keep the last one instead: with WEB_VIEW items u1 then u2, this returns u1 and
     * findWebViewItem returns u2.
     */
    @JvmStatic
    public fun findItem(linkItemList: List<LinkItem>?, type: LinkType): LinkItem? {
        linkItemList?.let {
            linkItemList.forEach {
                if (type == it.type) {
                    return it
                }
            }
        }
        return null
    }

    @JvmStatic
    public fun getUrlOrDefault(
        linkItemList: List<LinkItem>?,
        type: LinkType,
        defValue: String?
    ): String? {
        val linkItem = findItem(linkItemList, type)
        // A WECHAT item with app id a1 and url u1 becomes {"app_id":"a1","url":"u1"}, which is
        // never empty. For WECHAT, defValue is therefore used only when the list has no such item.
        var linkUrl = if (type == LinkType.WECHAT) {
            toWeChatJson(linkItem)
        } else {
            linkItem?.url
        }
        // A null string and an empty one both fall back to defValue.
        if (linkUrl.isNullOrEmpty()) {
            linkUrl = defValue
        }
        return linkUrl
    }

    /**
     * Does the same conversion as getUrlOrDefault but without a default; a null item gives null.
     */
    @JvmStatic
    public fun getLinkUrl(linkItem: LinkItem?): String? {
        return if (linkItem?.type == LinkType.WECHAT) {
            toWeChatJson(linkItem)
        } else {
            linkItem?.url
        }
    }

    /**
     * Declared nullable, but it returns only true or false; a null list gives false.
     */
    @JvmStatic
    public fun hasWebView(linkItemList: List<LinkItem>?): Boolean? {
        linkItemList?.let {
            val linkItemMap = mutableMapOf<LinkType, LinkItem>()
            linkItemList.forEach {
                linkItemMap.put(it.type, it)
            }
            when {
                linkItemMap.containsKey(LinkType.WEB_VIEW) -> {
                    return true;
                }
                else -> {
                    return false;
                }
            }
        }
        return false
    }

    /**
     * Each item is written by its toString and followed by a comma, so two items give [a,b,] and a
     * null or empty list gives [].
     */
    @JvmStatic
    public fun describeItems(items: List<LinkItem>?): String {
        var chain = "[";
        items?.let {
            items.forEach {
                chain += "$it,";
            }
        }
        chain += "]";
        return chain;
    }

    /**
     * Returns the last WEB_VIEW item in the list, or null if it has none.
     */
    @JvmStatic
    public fun findWebViewItem(linkItemList: List<LinkItem>?): LinkItem? {
        linkItemList?.let {
            val linkItemMap = mutableMapOf<LinkType, LinkItem>()
            linkItemList.forEach {
                linkItemMap.put(it.type, it)
            }
            when {
                linkItemMap.containsKey(LinkType.WEB_VIEW) -> {
                    return linkItemMap[LinkType.WEB_VIEW];
                }
                else -> {
                }
            }
        }
        return null;
    }

    /**
     * Changes the given object in place. A null or empty detail list is replaced by a new list
     * holding one WEB_VIEW item. Otherwise every WEB_VIEW item already in the list gets the new
     * url, and a list without one is left unchanged.
     */
    @JvmStatic
    public fun setDetailWebUrl(basePictorialData: BasePictorialData?, webUrl: String) {
        basePictorialData?.let {
            val detailLinkItems = basePictorialData.detailLinkItems
            if (detailLinkItems.isNullOrEmpty()) {
                val mutableListOf = mutableListOf<LinkItem>()
                mutableListOf.add(LinkItem(LinkType.WEB_VIEW, webUrl))
                basePictorialData.detailLinkItems = mutableListOf
            } else {
                basePictorialData.detailLinkItems?.forEach {
                    if (LinkType.WEB_VIEW == it.type) {
                        it.url = webUrl
                    }
                }
            }
        }
    }

    /**
     * Writes weChatAppId under the key app_id and url under the key url in one JSON object; a null
     * item gives null.
     */
    @JvmStatic
    public fun toWeChatJson(linkItem: LinkItem?): String? {
        if (linkItem == null) {
            return null
        }
        val jsonObject = JsonObject()
        jsonObject.addProperty("app_id", linkItem.weChatAppId)
        jsonObject.addProperty("url", linkItem.url)
        return jsonObject.toString()
    }

    /** The preferred link of a list, under the name the space repo reads. */
    fun getPrimaryLink(linkItemList: MutableList<PbLinkItem.LinkItem>?): PbLinkItem.LinkItem? = pickPreferredPbLink(linkItemList)

    /** The fallback link of a list, under the name the space repo reads. */
    fun getSpareLink(linkItemList: MutableList<PbLinkItem.LinkItem>?): PbLinkItem.LinkItem? = pickFallbackPbLink(linkItemList)

    /** The preferred link of a list, under the name the title box download controller reads. */
    fun getFirstOfAllLinks(linkItemList: List<LinkItem>?): LinkItem? = pickPreferredLink(linkItemList)
}
