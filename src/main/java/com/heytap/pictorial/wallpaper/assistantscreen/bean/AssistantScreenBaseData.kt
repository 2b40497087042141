package com.heytap.pictorial.wallpaper.assistantscreen.bean

import android.os.Parcelable

/**
 * @Description 助手屏基础数据父类
 */
sealed interface AssistantScreenBaseData : Parcelable {
    // 是否显示骨架屏
    var isShowSkeleton: Boolean
    // 列表项类型
    val itemType: Int
}
