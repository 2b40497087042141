/*
 * Holds the details of one image click, such as the link and click types, stay duration, queue and
 * channel. At construction it reads the ranking type from the image when the image is a ranking
 * light app card.
 */
package com.heytap.pictorial.core.bean

class ImageClickDetailBean(
    var imageInfo: BasePictorialData?,
    var caseState: Int?,
    var linkType: LinkType?,
    var clickType: String?,
    var stayDuration: Int?,
    var queueType: String?,
    var actionStart: String? = "",
    var clickTypeForStat: String? = clickType,
    var channelName: String? = "",//频道名称
    var channelId: Long? = 0L,//频道id
    var draneMexType: Int = -1,//快应用类型
    var draneMexTypeSort: Int = -1,//快应用排序
    var isExposeSuccess: Boolean = false, //是否已经发送过卡片曝光事件
) {
    /**
     * Stays -1 unless the init block finds a ranking light app card.
     */
    var rankingListType: Int = -1//快应用榜单类型
    var clickResult: Int = -1//快应用点击结果

    init {
        // A null imageInfo, or data of any other type, leaves rankingListType at -1.
        imageInfo?.let {
            if (it is LightAppData) {
                if (it.isRankingLightAppCard()) {
                    this.rankingListType = it.getRankingType()
                }
            }
        }
    }

}
