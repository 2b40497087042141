/*
 * Works out which click link a pictorial item, or a group of items, exposes, and reads one cached
 * layout switch. Single-item lookups ask PictorialLinkHelper.resolver for each link type in a
 * fixed order and wrap the first valid hit in a LinkPair. Group lookups scan every tab item for
 * one type before trying the next type. getGroupFirstLink also writes the found item into the
 * group's bottomLinkPair, which getGroupLinkType later reads back. The layout switch is held in
 * two nullable cache slots that resetNewLayoutFlag clears.
 */
package com.heytap.pictorial.core.utils

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.PictorialLinkHelper
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.core.repo.LinkPair
import app.poll.ServerConfigManager
import app.ralraren.VersionController

object PictorialLayoutCheckUtil {
    private val TAG: String = "PictorialLayoutCheckUtil"
    /**
     * Null means not read yet; isNewLayoutEnabled fills this slot for configType 0 and the Alt
     * slot below for any other configType.
     */
    private var cachedNewLayoutFlag: Boolean? = null
    private var cachedNewLayoutFlagAlt: Boolean? = null

    /**
     * 判断当前数据配置下是否存在合法的点击链接。
     */
    fun hasValidLink(info: BasePictorialData?, groupResultData: LinkPair?): Boolean {
        val resolver = PictorialLinkHelper.resolver
        val titleItem = resolver.resolveLinkType(info, "title")
        val textItem = resolver.resolveLinkType(info, "text")
        val moreItem = resolver.resolveLinkType(info, "more")

        val titleType = titleItem.type
        val textType = textItem.type
        val hasExistContent = (info?.showContent) == true
        // 控制开关开启 或 数据要求展示内容
        val showContentWithState =
            ServerConfigManager.getInstance().getCachedIntConfig("showContentControl", 0) == 1 || hasExistContent

        // A group result outranks the item's own links and is judged only by a non-empty URL; the
        // three resolves above run anyway.
        if (groupResultData != null) {
            return groupResultData.getUrl().length > 0
        } else if (showContentWithState) {
            // The first valid type decides alone: a valid title with an empty URL returns false
            // without looking at text or more.
            return when {
                titleType != LinkType.INVALID -> titleItem.url.isNullOrEmpty().not()
                textType != LinkType.INVALID -> textItem.url.isNullOrEmpty().not()
                else -> moreItem.url.isNullOrEmpty().not()
            }
        } else {
            // Without shown content the text link is skipped, so an item with only a text link
            // falls through to the more link.
            return when {
                titleType != LinkType.INVALID -> titleItem.url.isNullOrEmpty().not()
                else -> moreItem.url.isNullOrEmpty().not()
            }
        }
    }

    /**
     * A null or empty tab list falls back to currentData's own links, including the weather-bar
     * link; otherwise only title, text and more are searched across the tabs.
     */
    fun getGroupFirstLink(tabList: List<PictorialDataInfo>? = null, currentData: BasePictorialData?): LinkPair? {
        val groupFirstLink =
            if (tabList == null || tabList.isEmpty()) getSingleLinkResult(currentData) else findGroupFirstLink(
                tabList.map { it.data }
            )
        PictorialLog.logInfo(TAG, "[getGroupFirstLink] groupFirstLink: $groupFirstLink")
        val groupData =
            currentData?.group ?: return groupFirstLink
        // A null is written here too when nothing resolves, clearing any earlier pair.
        groupData.bottomLinkPair = groupFirstLink?.item
        return groupFirstLink
    }

    fun getGroupLinkType(data: BasePictorialData, dataList: List<BasePictorialData?>?): LinkType =
        if (dataList.isNullOrEmpty()) {
            getSingleLinkResult(data)?.linkType ?: LinkType.WEB_VIEW
        } else {
            PictorialLog.logInfo(TAG, "getGroupLinkType groupSize ${dataList.size}")
            // A pair stored earlier by getGroupFirstLink wins over scanning the list again;
            // WEB_VIEW is the fallback when nothing resolves.
            data.group?.bottomLinkPair?.type
                ?: findGroupFirstLink(dataList)?.linkType
                ?: LinkType.WEB_VIEW
        }

    fun getLinkPair(tabInfoList: List<BasePictorialData?>?, baseData: BasePictorialData?): LinkPair? =
        getGroupResultData(tabInfoList, baseData)

    fun getBottomLink(data: BasePictorialData?): LinkPair? = getSingleLinkResult(data)

    fun getGroupResultData(tabInfoList: List<BasePictorialData?>?, baseData: BasePictorialData?): LinkPair? =
        if (tabInfoList.isNullOrEmpty()) getSingleLinkResult(baseData) else findGroupFirstLink(tabInfoList)

    /**
     * Type priority beats list position: a title on the third item is returned before a text link
     * on the first.
     */
    fun findGroupFirstLink(tabList: List<BasePictorialData?>): LinkPair? =
        findGroupLinkByType(tabList, "title") ?: findGroupLinkByType(tabList, "text")
        ?: findGroupLinkByType(tabList, "more")

    private fun findGroupLinkByType(tabList: List<BasePictorialData?>, type: String): LinkPair? {
        tabList.forEach { item ->
            val linkItem = PictorialLinkHelper.resolver.resolveLinkType(item, type)
            if (linkItem.type != LinkType.INVALID) {
                // The key is the type string, and the pair keeps the item it was found on.
                return LinkPair(type, linkItem, item)
            }
        }
        return null
    }

    /**
     * Uses configType 1, so it reads and fills the Alt cache slot.
     */
    fun isNavigationConfigEnabled(): Boolean =
        isNewLayoutEnabled(1, "key_navigation_config", "1")

    private fun getLinkResultOfType(data: BasePictorialData, type: String): LinkPair? {
        val linkItem = PictorialLinkHelper.resolver.resolveLinkType(data, type)
        return if (linkItem.type != LinkType.INVALID) LinkPair(type, linkItem, data) else null
    }

    fun getSingleLinkResult(data: BasePictorialData?): LinkPair? {
        data ?: return null
        // The weather-bar link is tried only here and in the slide variant, never in group scans.
        return getLinkResultOfType(data, "title")
            ?: getLinkResultOfType(data, "text")
            ?: getLinkResultOfType(data, "more")
            ?: getLinkResultOfType(data, "click_weather_bar")
    }

    /**
     * Same as getGroupFirstLink, except the single-item fallback tries the slide link before all
     * others; the group scan ignores slide.
     */
    fun getGroupFirstLinkWithSlide(tabList: List<PictorialDataInfo>?, currentData: BasePictorialData?): LinkPair? {
        val groupFirstLink =
            if (tabList == null || tabList.isEmpty()) getSingleLinkResultWithSlide(currentData) else findGroupFirstLink(
                tabList.map { it.data }
            )
        PictorialLog.logInfo(TAG, "[getGroupFirstLink] groupFirstLink: $groupFirstLink")
        val groupData =
            currentData?.group ?: return groupFirstLink
        groupData.bottomLinkPair = groupFirstLink?.item
        return groupFirstLink
    }

    fun getSingleLinkResultWithSlide(data: BasePictorialData?): LinkPair? {
        data ?: return null
        return getLinkResultOfType(data, "slide")
            ?: getLinkResultOfType(data, "title")
            ?: getLinkResultOfType(data, "text")
            ?: getLinkResultOfType(data, "more")
            ?: getLinkResultOfType(data, "click_weather_bar")
    }

    /**
     * Only the config value is cached; the version check below runs on every call, so a cached
     * true still returns false off the first decoupling version.
     */
    private fun isNewLayoutEnabled(configType: Int, configKey: String, defaultValue: String): Boolean {
        val isNewLayoutEnabled = if (configType == 0) cachedNewLayoutFlag else cachedNewLayoutFlagAlt
        PictorialLog.logDebug(TAG, "value $isNewLayoutEnabled type $configType")
        var isNewLayoutEnabled1 = isNewLayoutEnabled
        if (isNewLayoutEnabled == null) {
            val configValue =
                ServerConfigManager.getInstance().getCachedConfigOrDefault(configKey, defaultValue)
            PictorialLog.logDebug(TAG, "configValue=$configValue defaultValue $defaultValue")
            // Only the exact string "1" enables the flag; "true" or "01" give false.
            val newState = configValue == "1"
            if (configType == 0) {
                cachedNewLayoutFlag = newState
            } else {
                cachedNewLayoutFlagAlt = newState
            }
            isNewLayoutEnabled1 = newState
        }
        if (isNewLayoutEnabled1 == true) {
            if (VersionController.getInstance().isFirstDecouplingVersion) {
                return true
            } else {
                return false
            }
        } else {
            return false
        }
    }

    /**
     * 重置布局标识缓存，下次读取时重新从配置获取。
     */
    fun resetNewLayoutFlag() {
        cachedNewLayoutFlag = null
        cachedNewLayoutFlagAlt = null
        PictorialLog.logDebug(TAG, "resetNewLayoutFlag")
    }

    /**
     * 通过链接结构，解析出第一个可用链接的 key。
     */
    fun getFirstLinkKey(info: BasePictorialData?, groupResultData: LinkPair?): String {
        val resolver = PictorialLinkHelper.resolver
        val titleItem = resolver.resolveLinkType(info, "title")
        val textItem = resolver.resolveLinkType(info, "text")
        val hasExistContent = (info?.showContent) == true
        val showContentWithState =
            ServerConfigManager.getInstance()
                .getCachedIntConfig("showContentControl", 0) == 1 || hasExistContent
        // Follows the same branch order as hasValidLink but returns the key, and falls back to
        // "more" even when the more link is invalid.
        if (groupResultData != null) return groupResultData.key
        return if (showContentWithState) {
            when {
                titleItem.type != LinkType.INVALID -> "title"
                textItem.type != LinkType.INVALID -> "text"
                else -> "more"
            }
        } else when {
            titleItem.type != LinkType.INVALID -> "title"
            else -> "more"
        }
    }
}

/**
 * Names shared by the app's hosts for what they pass between processes and screens: the intent
 * extra that carries the image id (as PictorialSlideActivity reads it).
 */
object AgentHost {
    private const val IMAGE_ID_KEY = "imageId"

    /**
     * Lets Java callers use AgentHost.getImageIdKey() without going through INSTANCE.
     */
    @JvmStatic
    fun getImageIdKey(): String = IMAGE_ID_KEY
}
