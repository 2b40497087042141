/*
 * Wraps a built-in wallpaper list as the type 4 entry, which overrides isFixed to return true,
 * unlike atlas and daily entries.
 */
package com.heytap.pictorial.wallpaper.bean

import com.heytap.pictorial.core.bean.BasePictorialData

/**
 * 内置的壁纸列表
 */
class WallPaperMainBuiltInData(data: List<BasePictorialData>) : WallPaperMainBaseData<List<BasePictorialData>>(data) {

    override val type: Int = 4
    override fun isFixed() = true
}
