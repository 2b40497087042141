/*
 * Large-image section with no image data that reuses the large-image title; type defaults to 1 and
 * contentOrder to -1.
 */
package com.heytap.pictorial.wallpaper.shortcut.bean

import com.heytap.pictorial.wallpaper.R

 class PlainLargeImageSection(
    override val type: Int = 1,
    override val titleResId: Int = R.string.common_ui_large_image_section_title,
    override val topicOrder: Int,
    override val contentOrder: Int = -1,
    override val isShowSkeletonDiagram: Boolean = false,
    override val topicType: Int = 1
 ): SectionItem
