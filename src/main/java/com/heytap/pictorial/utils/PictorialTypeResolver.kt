/*
 * Classifies pictorial content into types 1 to 4 from its image id, wallpaper list membership and
 * group type, returning -1 for null input.
 */
package com.heytap.pictorial.utils

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GroupType
import com.heytap.pictorial.core.vm.LightWallpaperVM

/**
 * 图片内容类型解析工具。
 */
object PictorialTypeResolver {

   @JvmStatic
   fun getPictorialType(data: BasePictorialData?): Int {
      data ?: return -1
      // Checks run in order, so an id with the wpi_ prefix yields 3 even when it is also in the
      // wallpaper list.
      val imageId = data.imageId

      // 图片ID以"wpi_"开头的，类型为 3
      if (imageId.startsWith("wpi_")) {
         return 3
      }

      // 在壁纸列表中的图片，类型为 2
      if (LightWallpaperVM.isImageInWallpaperList(imageId)) {
         return 2
      }

      // 订阅分组中的内容，类型为 4
      val isThemeApply = data.group?.groupType == GroupType.SUBSCRIPTION
      if (isThemeApply) {
         return 4
      }

      return 1
   }
}
