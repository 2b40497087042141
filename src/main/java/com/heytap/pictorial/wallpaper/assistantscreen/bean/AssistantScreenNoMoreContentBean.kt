package com.heytap.pictorial.wallpaper.assistantscreen.bean

import kotlinx.parcelize.Parcelize

/**
 * 没有更多内容
 */
@Parcelize
class AssistantScreenNoMoreContentBean(
    override var isShowSkeleton: Boolean = false,
    override val itemType: Int = 3,
) : AssistantScreenBaseData
