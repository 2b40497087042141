/*
 * Sealed shape shared by every section, so when-expressions over sections can be exhaustive.
 */
package com.heytap.pictorial.wallpaper.shortcut.bean

sealed interface SectionItem {

    val type: Int

    val titleResId: Int

    val topicOrder: Int

    val contentOrder: Int

    val isShowSkeletonDiagram: Boolean

    val topicType: Int

}
