/*
 * Holds one immutable card record whose fields fall into groups: app download details, deeplink
 * and image banner details, and video or program details such as cast, year and score. Every field
 * has a default: -1 for numbers, an empty string, an empty JSONArray, or an empty-target LinkItem.
 * Callers can therefore fill any subset by named arguments, and the rest keep those sentinel
 * values.
 */
package app.desktop

import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import org.json.JSONArray

/**
 * As a data class, copy() hands the same tags JSONArray to the new instance, so mutating it
 * through one card changes the other. Note that dpLinkItem defaults to an INVALID link while
 * linkItem defaults to a DEEPLINK one.
 */
data class DetailCardData(
    val cardType: Int = -1,
    val appId: Int = -1,
    val appName: String = "",
    val pkgName: String = "",
    val category: String = "",
    val descUrl: String = "",
    val iconUrl: String = "",
    val trackId: String = "",
    val trackContent: String = "",
    val status: Int = -1,
    val verName: String = "",
    val privacyJump: String = "",
    val pkgPermiss: String = "",

    val linkType: Int = -1,
    val magazineConfigMarketDp: String = "",
    val developer: String = "",
    val dpLinkItem: LinkItem = LinkItem(LinkType.INVALID, ""),
    val imgTitle: String = "",
    val imgCopywriting: String = "",
    val dplink: String = "",
    val imgUrl: String = "",
    val btnText: String = "",
    val standbyUrl: String = "",
    val mainDpValid: Boolean = false,

    val actor: String = "",// 主演
    val area: String = "",
    val brief: String = "",
    val cardColor: String = "",
    val director: String = "",
    val featureType: Int = -1,
    val horizontalIcon: String = "",
    val horizontalImage: String = "",
    val information: String = "",
    val linkItem: LinkItem = LinkItem(LinkType.DEEPLINK, ""),
    val title: String = "",
    val verticalIcon: String = "",
    val verticalImage: String = "",
    val videoResourceId: String = "",
    val year: String = "",

    val sourceScore: String = "",
    val showTime: String = "",
    val buttonText: String = "",
    val programInfo: String = "",
    val completed: Int = -1,
    val language: String = "",
    val programType: String = "",
    val source: String = "",
    val tags: JSONArray = JSONArray()
) {
    // Only a subset of the fields is printed
    override fun toString(): String {
        // The output covers 20 fields. Tags, both LinkItems and most video fields are left out, so
        // two cards differing only there print identically.
        return "DetailCardData(cardType='$cardType', appId=$appId,appName=$appName,pkgName=$pkgName,trackId=${trackId}trackContent=${trackContent}status=${status}linkType=${linkType}magazineConfigMarketDp=${magazineConfigMarketDp}imgTitle=${imgTitle}imgCopywriting=${imgCopywriting}dplink=${dplink}imgUrl=${imgUrl}btnText=${btnText}standbyUrl=${standbyUrl}developer=${developer}year=${year}buttonText=${buttonText}programType=${programType}verticalIcon=$verticalIcon)"
    }
}
