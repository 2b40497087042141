/*
 * Hot-list header item: type 8, with -1 defaults for title, orders and topic type, and the
 * skeleton flag off.
 */
package com.heytap.pictorial.wallpaper.shortcut.bean

class HotListHeaderData(
    override val type: Int = 8,
    override val titleResId: Int = -1,
    override val topicOrder: Int = -1,
    override val contentOrder: Int = -1,
    override val isShowSkeletonDiagram: Boolean = false,
    override val topicType: Int = -1
) : SectionItem
