/*
 * Extends a platform-independent ad with detail fields: button copy, click button copy and url,
 * remind notification info, click and expose url lists, and a transparent string. It wraps a
 * source TitleBoxAdData and copies part of that ad's state into its own inherited fields when it
 * is built.
 */
package com.heytap.pictorial.api.titleBoxCard

import com.heytap.pictorial.core.bean.RemindNotifyInfo

/**
 *
 * 和具体广告平台无关的标题盒子引擎广告详情数据
 *
 */
@Suppress("EqualsOrHashCode")
class TitleBoxAdDetail(
    val adData: TitleBoxAdData,
    val operationIdLong: Long?,
    var buttonCopy: String?,
    var clickButtonCopy: String?,
    var clickButtonUrl: String?,
    var notifyInfo: RemindNotifyInfo?,
    var clickUrls: List<String>?,
    var exposeUrls: List<String>?,
    val transparent: String?
) : TitleBoxAdData() {

    /**
     * Copies thirteen inherited fields once, at construction. index, operationId, unifiedParams,
     * isOffline, channel, weChatAppId, buttonLinks, dislikeReasonList and developerInfo keep the
     * superclass defaults, and promoteInfo stays null. Later assignments to adData's fields do not
     * reach these copies, though trackingDataList points to the same list object.
     */
    init {
        adId = adData.adId
        iconUrl = adData.iconUrl
        title = adData.title
        desc = adData.desc
        appName = adData.appName
        packageName = adData.packageName
        appSize = adData.appSize
        jumpType = adData.jumpType
        jumpLink = adData.jumpLink
        requestDuration = adData.requestDuration
        trackingDataList = adData.trackingDataList
        showType = adData.showType
        status = adData.status
    }

    /**
     * Compares the nine constructor fields, not the inherited copies. TitleBoxAdData declares no
     * equals, so a plain adData matches only the very same instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TitleBoxAdDetail) return false

        if (adData != other.adData) return false
        if (operationIdLong != other.operationIdLong) return false
        if (buttonCopy != other.buttonCopy) return false
        if (clickButtonCopy != other.clickButtonCopy) return false
        if (clickButtonUrl != other.clickButtonUrl) return false
        if (notifyInfo != other.notifyInfo) return false
        if (clickUrls != other.clickUrls) return false
        if (exposeUrls != other.exposeUrls) return false
        if (transparent != other.transparent) return false

        return true
    }

    /**
     * Mirrors equals over the same nine fields, each null adding 0, so two details with equal
     * fields always share a hash.
     */
    override fun hashCode(): Int {
        var result = adData.hashCode()
        result = 31 * result + (operationIdLong?.hashCode() ?: 0)
        result = 31 * result + (buttonCopy?.hashCode() ?: 0)
        result = 31 * result + (clickButtonCopy?.hashCode() ?: 0)
        result = 31 * result + (clickButtonUrl?.hashCode() ?: 0)
        result = 31 * result + (notifyInfo?.hashCode() ?: 0)
        result = 31 * result + (clickUrls?.hashCode() ?: 0)
        result = 31 * result + (exposeUrls?.hashCode() ?: 0)
        result = 31 * result + (transparent?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints the inherited copies plus the click and expose urls across several lines. adData,
     * operationIdLong, the button copies, notifyInfo and transparent are left out.
     */
    override fun toString(): String {
        return "adId=$adId, iconUrl=$iconUrl, title=$title, desc=$desc, appName=$appName, " +
                "packageName=$packageName, jumpType=$jumpType, showType=$showType, status=$status\n" +
                "jumpLink=$jumpLink, requestDuration=$requestDuration, trackingDataList=$trackingDataList\n" +
                "clickurls=$clickUrls\nexposeurls=$exposeUrls"
    }

}
