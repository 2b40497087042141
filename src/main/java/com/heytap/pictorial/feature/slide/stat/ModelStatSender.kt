/*
 * Fills and sends the slide's model stat units through stats.base.fireStat, one method per event:
 * picture shows and show ends, self-reported exposures, ad and magazine-picture clicks, tab
 * clicks, and the search entry and result clicks. Each method builds its unit inside the fireStat
 * block, copying ids, group ids and card type from the BasePictorialData and from the caller's
 * arguments. ExposeInfo fields equal to NOT_SET are left off the unit. The two defaulted click
 * forms share fillClick for their common fields and differ only in unit type and in which StatUtil
 * filler runs first. No state is kept between calls.
 */
package com.heytap.pictorial.feature.slide.stat

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.stat.StatUtil
import com.heytap.pictorial.stats.ExposeInfo
import com.heytap.pictorial.stats.base.fireStat
import com.heytap.pictorial.stats.units.base.OpStubUnit
import com.heytap.pictorial.stats.units.category10000.SearchShowUnit
import com.heytap.pictorial.stats.units.category10000.ShowEndUnit
import com.heytap.pictorial.stats.units.category10000.ShowUnit
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.stats.units.category10001.ClickUnit
import com.heytap.pictorial.stats.units.category10001.MagPicClickUnit
import com.heytap.pictorial.stats.units.category10001.SearchClickUnit
import com.heytap.pictorial.stats.units.category10010.SearchResultClickUnit
import com.heytap.pictorial.utils.PictorialDataUtils

/**
 * Model stats of the slide: shows and show ends of a picture, clicks (ad "click" or magazine
 * picture "mag_pic_click"), tab clicks and the search entry and results.
 */
object ModelStatSender {

    /**
     * Sentinel the ExposeInfo fields are compared against; a field holding it is not copied, so
     * the unit keeps that field unset.
     */
    private const val NOT_SET = -10086

    fun statSlideShow(
        data: BasePictorialData,
        slideType: Int,
        queueType: String,
        channelName: String?,
        channelId: Long,
        exposeInfo: ExposeInfo?
    ) {
        // Inside the block the ShowUnit is the receiver, so bare names such as id and queue are
        // its fields.
        fireStat<ShowUnit> {
            id = data.imageId
            groupId = data.groupId
            slidetype = slideType
            pictype = PictorialDataUtils.getCardType(data)
            queue = queueType
            channel_name = channelName
            channel_id = channelId
            // Null when the data has no group or the group has no jsonData; the unit then gets
            // null.
            transparent = data.group?.jsonData?.transparent
            // Each expose field is checked on its own, so one may be set while the other stays off
            // the unit.
            exposeInfo?.let {
                if (it.mLightAppExpose != NOT_SET) lightapp_expose = it.mLightAppExpose
                if (it.mDraneMexType != NOT_SET) dranemex_type = it.mDraneMexType
            }
            // Runs last, after the show fields are in place; sendExpose does not call it.
            OpStubUnit.handleCommonOp(this, data)
        }
    }

    fun statSlideEnd(
        data: BasePictorialData,
        slideType: Int,
        duration: Long,
        type: Int,
        queueType: String,
        videoProgress: Int,
        channelName: String?,
        channelId: Long,
        exposeInfo: ExposeInfo?
    ) {
        fireStat<ShowEndUnit> {
            id = data.imageId
            groupId = data.groupId
            slidetype = slideType
            // duration is the stay time passed by the caller; unlike the show, the show end also
            // carries type and the rpk-load field.
            stay_duration = duration
            this.type = type
            pictype = PictorialDataUtils.getCardType(data)
            queue = queueType
            channel_name = channelName
            channel_id = channelId
            transparent = data.group?.jsonData?.transparent
            exposeInfo?.let {
                if (it.mLightAppExpose != NOT_SET) lightapp_expose = it.mLightAppExpose
                if (it.mLightAppRpkLoad != NOT_SET) lightapp_rpk_load = it.mLightAppRpkLoad
                if (it.mDraneMexType != NOT_SET) dranemex_type = it.mDraneMexType
            }
            OpStubUnit.handleCommonOp(this, data)
        }
    }

    /**
     * The show of an item that reports its own exposure (an interaction card): [case] is where the
     * slide was entered from, [parentIndex] its place in the list.
     */
    fun sendExpose(
        data: BasePictorialData,
        case: Int,
        duration: Long,
        type: Int,
        queueType: String,
        videoProgress: Int,
        parentIndex: Int,
        childIndex: Int,
        exposeInfo: ExposeInfo?
    ) {
        fireStat<ShowEndUnit> {
            id = data.imageId
            groupId = data.groupId
            // This form fills case and cur_position instead of slidetype and the channel fields,
            // and skips transparent and the common op step.
            this.case = case
            stay_duration = duration
            this.type = type
            pictype = PictorialDataUtils.getCardType(data)
            queue = queueType
            cur_position = parentIndex
            exposeInfo?.let {
                if (it.mLightAppExpose != NOT_SET) lightapp_expose = it.mLightAppExpose
                if (it.mDraneMexType != NOT_SET) dranemex_type = it.mDraneMexType
            }
        }
    }

    /**
     * An ad click ("click") with its stay time, link type and inherit state.
     */
    fun statClickDetail(
        case: Int,
        info: BasePictorialData?,
        method: String,
        duration: Long,
        linkType: LinkType,
        inheritState: String,
        clickSceneSeq: ClickSceneSeq,
        title: String? = null,
        itemId: String? = null,
        linkItem: LinkItem? = null
    ) {
        fireStat<ClickUnit> {
            // Base fields come from the data first; the assignments below run after it, so they
            // win for any field both set.
            StatUtil.run { fillClickUnit(info) }
            this.case = case
            type = method
            stay_duration = duration
            linktype = LinkType.getIntTypeForStat(linkType)
            queue = inheritState
            // The link's url, or an empty string when there is no linkItem or its url is null.
            url = linkItem?.url ?: ""
            // label and cards_id are touched only when given, otherwise keeping whatever
            // fillClickUnit put there.
            title?.let { label = it }
            itemId?.let { cards_id = it }
            setClickScene(clickSceneSeq)
        }
    }

    /**
     * A click reported as "click" whose fields past [ts] (the browse time) default when unknown.
     */
    fun statClickDetailWithDefaults(
        case: Int,
        info: BasePictorialData?,
        method: String?,
        label: String? = null,
        clickSceneSeq: ClickSceneSeq,
        ts: Long,
        position: Int = 0,
        url: String? = null,
        dpJump: Int = 0,
        linkItem: LinkItem? = null,
        extraParams: Map<String, Any?>? = null
    ) {
        fireStat<ClickUnit> {
            StatUtil.run { fillClickUnit(info) }
            // Runs after fillClickUnit, so case, type, label and the rest replace its values;
            // label is overwritten even when null.
            fillClick(this, case, method, label, ts, position, url, dpJump, linkItem, extraParams)
            // linktype is set only when a linkItem is given.
            linkItem?.let { linktype = LinkType.getIntTypeForStat(it.type) }
            setClickScene(clickSceneSeq)
        }
    }

    /**
     * A click on a magazine picture ("mag_pic_click"); same fields as [statClickDetailWithDefaults].
     */
    fun statClick(
        case: Int,
        info: BasePictorialData?,
        method: String?,
        label: String? = null,
        clickSceneSeq: ClickSceneSeq,
        ts: Long,
        position: Int = 0,
        url: String? = null,
        dpJump: Int = 0,
        linkItem: LinkItem? = null,
        extraParams: Map<String, Any?>? = null
    ) {
        fireStat<MagPicClickUnit> {
            // Same steps as statClickDetailWithDefaults, but on a MagPicClickUnit filled by
            // fillMagPicClickUnit.
            StatUtil.run { fillMagPicClickUnit(info) }
            fillClick(this, case, method, label, ts, position, url, dpJump, linkItem, extraParams)
            linkItem?.let { linktype = LinkType.getIntTypeForStat(it.type) }
            setClickScene(clickSceneSeq)
        }
    }

    /**
     * Writes the fields both click units share through their ClickBaseUnit base, so either unit
     * type can be passed.
     */
    private fun fillClick(
        unit: com.heytap.pictorial.stats.units.category10001.base.ClickBaseUnit,
        case: Int,
        method: String?,
        label: String? = null,
        ts: Long,
        position: Int,
        url: String?,
        dpJump: Int,
        linkItem: LinkItem?,
        extraParams: Map<String, Any?>?
    ) {
        unit.case = case
        unit.type = method
        unit.label = label
        // ts lands in stay_duration.
        unit.stay_duration = ts
        unit.position = position
        // An explicit url wins, then the linkItem's, then empty: a null url with a linkItem whose
        // url is "a" gives "a", and both null give "".
        unit.url = url ?: linkItem?.url ?: ""
        unit.dpjump = dpJump
        // Each extra pair, null values included, is handed to with after the fixed fields are set.
        extraParams?.forEach { (key, value) -> unit.with(key, value) }
    }

    /**
     * A click on a tab of an image group ([index]) that opens the picture at [position].
     */
    fun statPageClick(index: Int, position: Int, data: BasePictorialData?, clickSceneSeq: ClickSceneSeq) {
        fireStat<ClickUnit> {
            StatUtil.run { fillClickUnit(data) }
            // Marks the click as a tab click; position is the picture the tab opens.
            type = "tab"
            this.position = position
            setClickScene(clickSceneSeq)
        }
    }

    fun statSearchShow(case: String, appSource: String) {
        fireStat<SearchShowUnit> {
            this.case = case
            app_source = appSource
        }
    }

    fun statSearchClick(case: String, appSource: String) {
        fireStat<SearchClickUnit> {
            this.case = case
            app_source = appSource
        }
    }

    fun statSearchResultClick(
        pageId: Int,
        type: String,
        query: String?,
        position: Int = 0,
        groupId: String? = null,
        id: String? = null
    ) {
        // Fields not passed go out as their defaults: position 0, groupid and id null.
        fireStat<SearchResultClickUnit> {
            pageid = pageId
            this.type = type
            this.query = query
            this.position = position
            groupid = groupId
            this.id = id
        }
    }

    /** Reports the slide's search show, under the name the space controller calls. */
    fun reportSlideStat(case: String, appSource: String) = statSearchShow(case, appSource)

    /** Reports a list entry click, under the name the atlas search calls. */
    fun statListEntry(pageId: Int, type: String, query: String?, position: Int = 0) =
        statSearchResultClick(pageId, type, query, position)

    /** Reports a web search click, under the name the web search result calls. */
    fun statWebSearch(pageId: Int, type: String, query: String?) = statSearchResultClick(pageId, type, query)

    /** The click stat, under the name the direct display holder reports a large image click with. */
    fun statTestLargeImageClickDetail(
        case: Int,
        info: BasePictorialData?,
        method: String?,
        label: String? = null,
        clickSceneSeq: ClickSceneSeq,
        ts: Long,
        position: Int = 0,
        url: String? = null,
        dpJump: Int = 0,
        linkItem: LinkItem? = null,
        extraParams: Map<String, Any?>? = null
    ) = statClick(case, info, method, label, clickSceneSeq, ts, position, url, dpJump, linkItem, extraParams)
}
