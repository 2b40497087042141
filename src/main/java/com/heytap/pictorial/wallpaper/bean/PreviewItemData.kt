/*
 * Mutable preview item whose integer type selects one of five companion constants, and each
 * is-method compares type against one or two of them. Every field has a default, so an empty
 * constructor gives a system-wallpaper item with no count, text, cover or extra data, not applied.
 */
package com.heytap.pictorial.wallpaper.bean

/**
 * 预览项数据对象
 */
data class PreviewItemData(
     // 预览类型
    var type: Int = 0,

    // 数量
    var imageCount: Int = 0,

    // 文字描述
    var imageDes: String? = null,

    // 封面图片
    var imageCoverUrl: String? = null,

    // 附加数据
    var extraData: Any? = null,

    var isApplied: Boolean = false
) {


    /**
     * 是否是设置过的历史系列
     */
    fun isHistorySeries():Boolean = type == TYPE_HISTORY_SERIES

    /**
     * 特定的某一系列壁纸
     */
    fun isOnlineSeries():Boolean = type == TYPE_SERIES

    /**
     * 手机原有的自身的壁纸
     */
    fun isLocalWallpaperType():Boolean = type == TYPE_SELF_WALLPAPER

    /**
     * 是否是选择设置过的壁纸或者是系列壁纸
     */
    fun isChoiceWallpaperType():Boolean = (type == TYPE_SERIES || type == TYPE_HISTORY_SERIES)

    /**
     * 发现更多壁纸
     */
    fun isFindMoreType() :Boolean = type == TYPE_FIND_MORE

    /**
     * 画一张
     */
    fun isSketchType() :Boolean = type == TYPE_SKETCH

    /**
     * Type codes run from 0 to 4, and isChoiceWallpaperType accepts both 1 and 2.
     */
    companion object {
        //  系统壁纸
        const val TYPE_SELF_WALLPAPER = 0

        // 系列壁纸
        const val TYPE_SERIES = 1

        // 设置过的系列壁纸
        const val TYPE_HISTORY_SERIES = 2

        // 发现更多
        const val TYPE_FIND_MORE = 3

        // 画一张
        const val TYPE_SKETCH = 4


    }
}
