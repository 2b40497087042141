/*
 * Base for all list entries: each subclass fixes its type and wrapped data, while title, arrow,
 * skeleton and summary fields are shared mutable settings.
 */
package com.heytap.pictorial.wallpaper.bean

/**
 * 所有显示在壁纸列表上的数据实体的父类
 */
abstract class WallPaperMainBaseData<Data>(var data: Data) {

    abstract val type: Int
    open fun isFixed() = false

    var hasArrow: Boolean = false
    var title: String? = null
    var isSkeletonDiagram: Boolean = false

    var summaryText: String? = null
}
