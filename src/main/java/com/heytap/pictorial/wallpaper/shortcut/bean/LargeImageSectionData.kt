/*
 * Large-image section that carries its image data; unlike the plain variants, both topicOrder and
 * contentOrder are required, and imageGroup may stay null.
 */
package com.heytap.pictorial.wallpaper.shortcut.bean

import com.heytap.pictorial.core.repo.ImageGroup
import com.heytap.pictorial.wallpaper.R

data class LargeImageSectionData(
    override val type: Int = 2,
    override val titleResId: Int = R.string.common_ui_large_image_section_title,
    override val topicOrder: Int,
    override val contentOrder: Int,
    val imageGroup: ImageGroup? = null,
    override val isShowSkeletonDiagram: Boolean = false,
    override val topicType: Int = 1
) : SectionItem
