/*
 * One hot-list section entry: type 6 with the hot-list title and topicType 2, optional exploration
 * content, and a skeleton flag that stays mutable after creation.
 */
package com.heytap.pictorial.wallpaper.shortcut.bean

import com.heytap.pictorial.core.bean.ExplorationModelContent
import com.heytap.pictorial.wallpaper.R

data class HotListSectionData(
    override val type: Int = 6,
    override val titleResId: Int = R.string.common_ui_hot_list_section_title,
    override val topicOrder: Int,
    override val contentOrder: Int,
    val explorationModelContent: ExplorationModelContent? = null,
    override var isShowSkeletonDiagram: Boolean = false,
    override val topicType: Int = 2
) : SectionItem
