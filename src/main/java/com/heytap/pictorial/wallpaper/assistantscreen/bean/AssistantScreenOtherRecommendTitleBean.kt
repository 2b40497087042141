package com.heytap.pictorial.wallpaper.assistantscreen.bean

import kotlinx.parcelize.Parcelize

/**
 * @Description 其他推荐标题
 */
@Parcelize
class AssistantScreenOtherRecommendTitleBean(
    override var isShowSkeleton: Boolean = false,
    override val itemType: Int = 1,

    var title: String? = null

) : AssistantScreenBaseData
