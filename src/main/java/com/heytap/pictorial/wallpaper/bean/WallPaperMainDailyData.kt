/*
 * Wraps a content-pool wallpaper as the type 2 entry; the companion constant gives a placeholder
 * image id.
 */
package com.heytap.pictorial.wallpaper.bean

/**
 * 壁纸页面的每日一图
 */
class WallPaperMainDailyData(data: ContentPoolWallPaper) : WallPaperMainBaseData<ContentPoolWallPaper>(data) {

    override val type: Int = 2

    companion object {
        const val IMAGE_ID_PLACE_HOLDER = "placeholder"
    }
}
