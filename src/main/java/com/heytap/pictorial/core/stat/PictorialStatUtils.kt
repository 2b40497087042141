package com.heytap.pictorial.core.stat

import com.heytap.pictorial.PicImageActionInfo
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.stats.units.category10001.InterestClickUnit

/**
 * Static entry points for the stats that the pages fire without a report manager of their own.
 */
object PictorialStatUtils {

    /**
     * The click on an interaction card's image or button (clickType names which): reported as
     * "interaction_pictorial_click" with [caseType] as its case (2 from a pictorial page, 3 from
     * elsewhere), the link type opened and the inherit state as the source type.
     */
    @JvmStatic
    fun reportInteractionClick(
        info: BasePictorialData,
        caseType: Int,
        linkType: LinkType,
        clickType: String,
        inheritState: String
    ) {
        val actionInfo = PicImageActionInfo().apply {
            setImageId(info.imageId)
            setGroupId(info.groupId)
            setPictorialData(info)
            setCaseType(caseType)
            setLinkType(linkType)
            setLinkTypeCode(LinkType.getIntTypeForStat(linkType))
            setClickType(clickType)
            setSourceType(inheritState)
        }
        ImageDataActionReportManager().reportInteractionClick(actionInfo)
    }

    /**
     * The interest-area popup's click stat (10001_interest): [case] the button (see
     * InterestClickUnit), [reason] the skip reason, [delay] 1 when closing is delayed else 2,
     * [type] the popup type.
     */
    @JvmStatic
    fun reportInterestArea(case: Int, reason: String, delay: Int, type: Int) {
        InterestClickUnit().apply {
            initStatIdAndCategory()
            this.case = case
            this.reason = reason
            this.delay = delay
            this.type = type
        }.fire()
    }
}
