/*
 * Bottom-text item of the hot-list section, defaulting to type 7, topicType 2 and the hot-list
 * title; only topicOrder must be supplied.
 */
package com.heytap.pictorial.wallpaper.shortcut.bean

import com.heytap.pictorial.wallpaper.R

data class HotListBottomTextData(
    override val type: Int = 7,
    override val titleResId: Int = R.string.common_ui_hot_list_section_title,
    override val topicOrder: Int,
    override val contentOrder: Int = -1,
    override val isShowSkeletonDiagram: Boolean = false,
    override val topicType: Int = 2
) : SectionItem
