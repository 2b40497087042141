/*
 * Section entry for the hot list; callers must supply topicOrder, and every other value has a
 * default.
 */
package com.heytap.pictorial.wallpaper.shortcut.bean

import com.heytap.pictorial.wallpaper.R

class HotListSection(
    override val type: Int = 5,
    override val titleResId: Int = R.string.common_ui_hot_list_section_title,
    override val topicOrder: Int,
    override val contentOrder: Int = -1,
    override val isShowSkeletonDiagram: Boolean = false,
    override val topicType: Int = 2
): SectionItem
